/*
 * Shows a splash screen with a locally stored ad image and a countdown label, then moves on to the
 * next screen. initView picks the stored image path, asks the presenter for the current ad and
 * fires the first countdown tick directly. Each tick reposts itself through handler until min
 * reaches zero, then calls startView. getSplashADSuccess logs the ad and writes its route, value
 * and image file into shared preferences. onViewClicked reads those same keys when the ad is
 * tapped to choose a browser page, web view, game or news screen.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.ui.main.contract.SplashContract;
import com.cyberia.game.ui.main.presenter.SplashPresenter;
import com.cyberia.game.ui.main.videogame.VideosActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * mPresenter and mContext, used throughout, come from BasefActivity; the presenter reports back
 * through the two SplashContract.View callbacks below.
 */
public class SplashActivity extends BasefActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.bottom_img)
    ImageView bottomImg;
    @BindView(R.id.ad_img)
    ImageView adImg;
    @BindView(R.id.skip_text)
    TextView skipText;
    @BindView(R.id.splash_parent)
    LinearLayout splashParent;
    /**
     * Stays null until the presenter returns a non-null bean, and taps on the ad image are ignored
     * while it is null.
     */
    IndexBannerInfo indexBannerInfo;
    /**
     * Seconds left on the countdown. Starting at 4, the ticks at 0, 1, 2 and 3 seconds show 3s,
     * 2s, 1s and 0s. The tick at 4 seconds finds min at 0 and calls startView.
     */
    int min = 4;
    /**
     * Built during activity construction on the main thread, so it posts ticks to the main looper,
     * where they may update skipText.
     */
    Handler handler = new Handler() {
    };
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (min > 0) {
                    min--;
                    // The label is the yytg string followed by the remaining seconds, for example
                    // that string then "2s".
                    skipText.setText(getString(R.string.yytg) + min + "s");
                    // onDestroy removes a pending tick, so a skip is not followed by a second
                    // startView.
                    handler.postDelayed(timeRunnable, 1000);
                } else {
                    startView();
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void initView() {
        // Written as true on every launch of this screen.
        SPUtils.setSharedBooleanData(mContext, "sp_key_first_new_gamemec", true);

        // The new-value key wins, and the plain value key is only a fallback; with both empty,
        // adImg keeps the layout's own image. Either string is treated as a local file path.
        String localData = SPUtils.getSharedStringData(mContext, "sp_key_splash_new_value");

        if (!TextUtils.isEmpty(localData)) {
            adImg.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(localData));
        } else {
            String localData1 = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");

            if (!TextUtils.isEmpty(localData1)) {
                adImg.setImageBitmap(ImageLoaderUtils.getLoacalBitmap(localData1));
            }

        }
        bottomImg.setImageResource(R.mipmap.super9917_bottom_bg);
        skipText.setBackgroundResource(R.drawable.black_shape_bg);
        // mutate gives skipText its own drawable state, so setting alpha to 150 of 255 (about 59%
        // opaque) leaves other views using black_shape_bg unchanged.
        skipText.getBackground().mutate().setAlpha(150);

        // Runs before the ad request, so its setup precedes the getHomeImagPath calls made when
        // the response arrives.
        Configuration.initDirectoryPath();

        mPresenter.getSplashAD();

        // Calling run directly shows the first value at once instead of a second later.
        timeRunnable.run();

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    /**
     * A null bean changes nothing, and the countdown goes on. A bean without an image ends the
     * splash at once. With an image and an empty sp_key_splash_value, the remote thumb is shown,
     * downloaded with flag true, and sp_key_splash_new_value is filled. Otherwise a game_info
     * route downloads with flag false, and any other route just replaces the stored route and
     * value.
     */
    @Override
    public void getSplashADSuccess(IndexBannerInfo bean) {
        // 请求打开屏广告成功
        if (bean != null) {
            indexBannerInfo = bean;
            if (indexBannerInfo != null && indexBannerInfo.getImage() != null) {
                // Attributes mix user profile fields from Constants with this ad's game name and
                // route; only age is converted to a string.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                map.put("id", indexBannerInfo.getGame_name());
                map.put("type", indexBannerInfo.getLink_route());
                MobclickAgent.onEventObject(mContext, "ShowOpenScreenAd", map);
                if (TextUtils.isEmpty(SPUtils.getSharedStringData(mContext, "sp_key_splash_value"))) {
                    ImageLoaderUtils.display(mContext, adImg, indexBannerInfo.getImage().getThumb(), R.drawable.splash_default_bg);
                    // For a link value of 123, this is the home image path followed by
                    // "#123%.jpg".
                    String filename = Configuration.getHomeImagPath() + "#" + indexBannerInfo.getLink_value() + "%.jpg";
                    DataUtil.downLoads(mContext, indexBannerInfo.getImage().getThumb(), indexBannerInfo.getLink_route(), filename, indexBannerInfo.getGame_name(), true);
                    // Reads sp_key_splash_value again after the download call and copies whatever
                    // it holds into the key that initView and the game_info tap check first.
                    SPUtils.setSharedStringData(mContext, "sp_key_splash_new_value", SPUtils.getSharedStringData(mContext, "sp_key_splash_value"));
                } else {
                    if ("game_info".equals(indexBannerInfo.getLink_route())) {
                        String filename = Configuration.getHomeImagPath() + "#" + indexBannerInfo.getLink_value() + "%.jpg";
                        Log.e("asdasds", "fileToPath: " + indexBannerInfo.getImage().getThumb());
                        Log.e("asdasds", "filename: " + filename);
                        Log.e("asdasds", "不存在");
                        DataUtil.downLoads(mContext, indexBannerInfo.getImage().getThumb(), indexBannerInfo.getLink_route(), filename, indexBannerInfo.getGame_name(), false);
                    } else {
                        // No download for other routes; onViewClicked reads these two keys on the
                        // next tap.
                        SPUtils.setSharedStringData(mContext, "sp_key_splash_route", indexBannerInfo.getLink_route());
                        SPUtils.setSharedStringData(mContext, "sp_key_splash_value", indexBannerInfo.getLink_value());
                    }
                }
            } else {
                startView();
            }
        }
    }

    @Override
    public void getSplashADFail() {
        // 请求打开屏广告失败
    }

    private void initData() {
    }

    /**
     * Handles both bound views. An ad tap logs an event built from stored preferences, then routes
     * by the stored route. An empty or "0" route or value, or an unknown route, goes to startView.
     * For the four known routes, a true android_store_code makes the tap a no-op while the
     * countdown continues. Otherwise MainActivity is started first, the target opens above it and
     * the splash finishes.
     */
    @OnClick({R.id.ad_img, R.id.skip_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ad_img:
                if (indexBannerInfo != null) {
                    String link_route = SPUtils.getSharedStringData(mContext, "sp_key_splash_route");
                    String link_value = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");
                    String link_gamename = SPUtils.getSharedStringData(mContext, "sp_key_splash_gamename");
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("age1", String.valueOf(Constants.age));
                    map.put("sex", Constants.sex);
                    map.put("level", Constants.level);
                    map.put("username", Constants.username);
                    map.put("id", link_value);
                    map.put("gameName", link_gamename);
                    map.put("type", link_route);
                    MobclickAgent.onEventObject(mContext, "ClickOpenTheScreenAd", map);
                    if (StringUtil.isEmpty(link_route) || "0".equals(link_route) || StringUtil.isEmpty(link_value) || "0".equals(link_value)) {
                        startView();
                        return;
                    }
                    // The outer and inner web cases, and the news case, use the freshly fetched
                    // value while its route is the stored one, else the stored value that goes
                    // with that route. The game case uses the stored values.
                    String link_key = link_route.equals(indexBannerInfo.getLink_route()) ? indexBannerInfo.getLink_value() : link_value;
                    // Any route other than the four names keeps -1 and falls to the default
                    // branch.
                    int i = -1;
                    switch (link_route) {
                        case "outer_web":
                            i = 0;
                            break;
                        case "inner_web":
                            i = 1;
                            break;
                        case "game_info":
                            i = 2;
                            break;
                        case "news_info":
                            i = 3;
                            break;
                    }
                    switch (i) {
                        case 0:
                            // 外部网页
                            if (DataUtil.android_store_code(mContext)) {
                                return;
                            }
                            startActivity(MainActivity.class);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // Appending "" turns a null link_key into the text "null" before
                            // parsing; the view intent goes to whichever app handles the URI.
                            Uri content_url = Uri.parse(link_key + "");
                            intent.setData(content_url);
                            mContext.startActivity(intent);
                            finish();
                            break;
                        case 1:
                            // 内部网页
                            if (DataUtil.android_store_code(mContext)) {
                                return;
                            }
                            startActivity(MainActivity.class);
                            AdWebViewActivity.startAction(mContext, "" + link_key);
                            finish();
                            break;
                        case 2:
                            // 游戏详情页
                            if (DataUtil.android_store_code(mContext)) {
                                return;
                            }
                            // Uses the new-value key first and the plain value key second, passing
                            // what InterceptMiddle returns as GameDetailActivity's first argument.
                            // With both keys empty, the tap does nothing and the countdown keeps
                            // running.
                            String sp_key_splash_new_value = SPUtils.getSharedStringData(mContext, "sp_key_splash_new_value");
                            if (TextUtils.isEmpty(sp_key_splash_new_value)) {
                                String sp_key_splash_value = SPUtils.getSharedStringData(mContext, "sp_key_splash_value");
                                if (!TextUtils.isEmpty(sp_key_splash_value)) {
                                    startActivity(MainActivity.class);
                                    GameDetailActivity.startAction(mContext, "" + FileUtil.InterceptMiddle(sp_key_splash_value), "", true);
                                    finish();
                                }
                            } else {
                                startActivity(MainActivity.class);
                                GameDetailActivity.startAction(mContext, "" + FileUtil.InterceptMiddle(sp_key_splash_new_value), "", true);
                                finish();
                            }
                            break;
                        case 3:
                            // 资讯详情页
                            if (DataUtil.android_store_code(mContext)) {
                                return;
                            }
                            startActivity(MainActivity.class);
                            NewsDetailGameActivity.startAction(mContext, "" + link_key, "", "", true, false, null);
                            finish();
                            break;
                        default:
                            startView();
                            break;
                    }

                }
                break;
            case R.id.skip_text:
                startView();
                break;
        }
    }

    /**
     * The single exit from the splash: VideosActivity when android_store_code is true,
     * otherwise MainActivity. It stops the countdown, so it runs once.
     */
    private void startView() {
        handler.removeCallbacks(timeRunnable);
        // The same android_store_code check that blocks ad taps chooses VideosActivity here.
        if (DataUtil.android_store_code(mContext)) {
            startActivity(new Intent(this, VideosActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that bypass startView, such as the ad routes and back navigation.
        handler.removeCallbacks(timeRunnable);
    }
}
