/*
 * Runs the app's bottom-tab shell: a TabActivity whose TabHost embeds one child activity per tab,
 * while a custom row of five buttons switches tabs and sends EventBus strings to the child
 * screens. Startup is a fixed chain: onCreate saves any deep-link data into fields and asks the
 * server through getMarket whether to build the three-tab or five-tab layout. Next, initNewUI
 * shows a privacy popup or checks permissions, and gotoHomeActivity either shows an interest popup
 * or posts the Integer event 16. Handling 16 hides the splash image, starts the skip countdown on
 * the opening ad and opens the stored deep-link target. Other screens post Integer events to
 * onEventMainThread, link-SDK callbacks go to umlinkAdapter, and every resume checks for a newer
 * app version.
 */
package com.cyberia.game.ui.main.activity;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cyberia.common.commonutils.DownFileUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.JsonUtils;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.common.commonutils.NetWorkUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StatusBarUtil;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.ToastUitl;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.OpenPageAdvInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.interfaces.AppTionCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.interfaces.OpenPageAdv;
import com.cyberia.game.interfaces.SignCallBack;
import com.cyberia.game.interfaces.VersionCallBack;
import com.cyberia.game.ui.fragment.jifen.utils.Game9917DataUtils;
import com.cyberia.game.ui.main.activity.jifen.PointsMallActivity;
import com.cyberia.game.ui.main.activity.jifen.utils.BTwPreferenceManager;
import com.cyberia.game.ui.main.popup.CustomFullScreenPopup;
import com.cyberia.game.ui.manager.activity.AccountSafeActivitys;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.WelfareActivity;
import com.cyberia.game.ui.manager.activity.adapter.EarnGoldWebContract;
import com.cyberia.game.ui.manager.activity.adapter.EarnWebPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.ui.user.provider.GameFileUtils;
import com.cyberia.game.util.AppUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DeviceUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.IntentUtils;
import com.cyberia.game.util.JumpPermissionManagement;
import com.cyberia.game.util.ParamUtils;
import com.cyberia.game.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Extends the framework TabActivity, so getTabHost() supplies the host that loadIntent or
 * loadIntents fills. It also acts as the View for EarnWebPresenter, which returns the earn-gold
 * data used by the sign-in routes, and as the click listener for the opening ad and its skip
 * label.
 */
public class MainActivity extends TabActivity implements EarnGoldWebContract.View, View.OnClickListener {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first back press always counts as more than 2000 ms ago and shows the toast instead of
     * exiting.
     */
    long firstTime = 0;
    /**
     * When true, selecting the first tab uses the dark bar style instead of the white one. Integer
     * events 101 and 102 set it to false and true. Every setCurrentTabChecked call passes it, but
     * only the first-tab branch reads it.
     */
    boolean isvideos = false;
    private static final String TAG = "MainActivity";
    /**
     * Length of the multi-tap window in milliseconds. A tap on the tab that is already selected
     * schedules a check this long afterwards, and every tap that lands inside that window adds to
     * clickCount.
     */
    private static int timeout = 400;
    /**
     * Counts repeated taps on the current tab inside one timeout window. All five buttons share
     * this single counter, and the delayed check resets it to 0 after reading it.
     */
    private int clickCount = 0;
    @BindView(R.id.menu_parent)
    LinearLayout menuParent;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    /**
     * Last earn-gold result delivered to getEarnGoldSuccess. It stays null until the presenter
     * answers, which only happens when a user is logged in. The "sign" routes fall back to the
     * mobile-number check while it, or its sign info, is null.
     */
    private EarnGoldBean earnGoldBeans;

    @BindView(R.id.first_radio_img)
    ImageView firstRadioImg;
    @BindView(R.id.first_radio_text)
    TextView firstRadioText;
    @BindView(R.id.first_radio_btn)
    LinearLayout firstRadioBtn;
    @BindView(R.id.second_radio_img)
    ImageView secondRadioImg;
    @BindView(R.id.second_radio_text)
    TextView secondRadioText;
    @BindView(R.id.second_radio_btn)
    LinearLayout secondRadioBtn;
    @BindView(R.id.three_radio_img)
    ImageView threeRadioImg;
    @BindView(R.id.three_radio_text)
    TextView threeRadioText;
    @BindView(R.id.three_radio_btn)
    LinearLayout threeRadioBtn;
    @BindView(R.id.four_radio_img)
    ImageView fourRadioImg;
    @BindView(R.id.four_radio_text)
    TextView fourRadioText;
    @BindView(R.id.four_radio_btn)
    LinearLayout fourRadioBtn;
    /**
     * Created in onClicks. It runs the delayed multi-tap checks for the tab buttons and for the
     * "service" branch of event 16.
     */
    private Handler handler;
    private Handler handlers;
    /**
     * Request code passed to ActivityCompat.requestPermissions. onRequestPermissionsResult ignores
     * results that arrive with any other code.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;
    TabHost tabhost;
    /**
     * Tags and labels of the first three tabs, set in the getMarket callback before the tabs are
     * added. setCurrentTabChecked selects tabs by these tags, while the fourth and fifth tabs use
     * fixed literal tags.
     */
    String first, second, three;
    /**
     * Index of the selected tab, from 0 to 4, written only by setCurrentTabChecked. Each button
     * compares it with its own index to decide between switching tabs and counting a repeated tap.
     */
    private int jilu = 0;
    /**
     * Set to false by the reduced three-tab layout and to true by the full five-tab layout in the
     * getMarket callback.
     */
    boolean islogin = true;

    TabWidget tabWidget;
    @BindView(R.id.im_zhan)
    ImageView im_zhan;
    private EarnWebPresenter mPresenter;
    /**
     * Permission-explanation dialogs, built on first use and then reused. Because they are cached,
     * a second request while one is already showing does not stack a second dialog.
     */
    AlertDialog openAppDetDialog = null;
    AlertDialog openMiuiAppDetDialog = null;
    ConfirmPopupView privacyPopup;//确认
    /**
     * Checkbox-style text view inside the privacy popup, found in its onCreated callback. Its
     * selected state is the agreement flag that onConfirm reads before it accepts.
     */
    TextView tv_selector;
    LinearLayout ll_select;
    private String action;
    /**
     * Pending deep-link target. onCreate fills it from the launch data, for example "service",
     * "task/day", "trade/detail?id=7" or a full https address. Event 16 reads it to decide which
     * screen to open, and most branches clear it to null so the same link is not opened again.
     */
    private String fromType;
    /**
     * userparam query value from a webview link. When it equals "0", event 16 opens the https
     * target without requiring a login. Otherwise a logged-out user is sent to LoginActivity.
     */
    private String userparam;
    /**
     * Starts true and becomes false once onInstall has run. onLink uses it to choose which "gh_"
     * keys to store: those whose suffix starts with "w" while it is true, and those starting with
     * "i" after an install callback.
     */
    private boolean isOpenLink = true;
    /**
     * Game id from a "game?" launch link. Event 16 prefers it over mid and clears it to "" after
     * opening the game detail screen.
     */
    private String id;
    private String mid;
    /**
     * Trade id and game name from a "trade/detail" link. onCreate fills them from the launch data
     * and onLink fills them from link parameters, and both then pass them to TradeDetailActivity.
     */
    private String tradeID;
    private String tradeGameName;
    @BindView(R.id.adv_image)
    ImageView adv_image;
    @BindView(R.id.advert_time)
    TextView advert_time;
    /**
     * Opening-ad data from getOpenPageAdvInfo. onClick reads its link route and link value when
     * the ad image is tapped.
     */
    private OpenPageAdvInfo openPageAdvInfo;
    @BindView(R.id.five_radio_img)
    ImageView five_radio_img;
    @BindView(R.id.five_radio_text)
    TextView five_radio_text;
    @BindView(R.id.five_radio_btn)
    LinearLayout five_radio_btn;
    @BindView(R.id.adv_layout)
    RelativeLayout advLayout;

    /**
     * Starts the shell with NEW_TASK and CLEAR_TOP. With these flags a caller outside an activity
     * can launch it, and activities stacked above an existing instance in the task are cleared.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The order of steps matters. Deep-link data is parsed into fields first, ButterKnife binds
     * the views next, and only after that do the callbacks touch views. Tabs are not created here:
     * they appear only when the getMarket callback picks a layout, so setCurrentTabChecked cannot
     * run before that callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_main);

        // When the activity is not the task root and was started as a plain launcher MAIN intent,
        // finishing at once brings back the task that already exists instead of stacking a second
        // shell on top of it.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        mContext = this;

        // A link-SDK URI in the launch intent is passed to umlinkAdapter, whose onLink then routes
        // it by path.
        Uri uri = getIntent().getData();
        if (uri != null) {
            MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
        }

        // Install parameters are asked for only until onInstall stores the
        // "key_Has_Get_InstallParams" flag. The request is delayed by 2000 ms after startup, and
        // once the flag is set this block never runs again.
        if (!mContext.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE).getBoolean("key_Has_Get_InstallParams", false)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickLink.getInstallParams(mContext, umlinkAdapter);
                }
            }, 2000);

        }

        action = getIntent().getAction();
        // The presenter reports back through getEarnGoldSuccess. The request is made only when a
        // user is logged in, so earnGoldBeans stays null for guests.
        mPresenter = new EarnWebPresenter(this);
        if (DataUtil.isLogin(MainActivity.this)) {
            mPresenter.getEarnGold();
        }

        // Only data strings that contain "box9917" and do not contain "//umeng" are parsed here.
        // Links that contain "//umeng" are left to the link-SDK handler above. The results are
        // kept in fields and acted on later, when event 16 arrives.
        String data = getIntent().getDataString();
        LogUtils.loge("getIsActivity==text  " + data);
        if (data != null && !TextUtils.isEmpty(data) && data.contains("box9917") && !data.contains("//umeng")) {
            if (data.contains("webview?url")) {
                Uri uri1 = Uri.parse(data);
                fromType = uri1.getQueryParameter("url");
                userparam = uri1.getQueryParameter("userparam");
                LogUtils.loge("getIsActivity==url  " + fromType);
            } else if (data.contains("game?")) {
                String[] strs = data.split("//");
                Uri uri1 = Uri.parse(data);
                Log.i("mob getIsActivity ", "key text  " + data);
                id = uri1.getQueryParameter("id");
                mid = uri1.getQueryParameter("mid");
                if (strs.length > 1 && strs[1] != null) {
                    fromType = strs[1];
                }
            } else if (data.contains("trade/detail")) {
                String[] strs = data.split("//");
                Uri uri1 = Uri.parse(data);
                Log.i("mob getIsActivity ", "key text  " + data);
                tradeID = uri1.getQueryParameter("id");
                tradeGameName = uri1.getQueryParameter("name");
                if (strs.length > 1 && strs[1] != null) {
                    fromType = strs[1];
                }
            } else {
                String[] strs = data.split("//");
                if (strs.length > 1 && strs[1] != null) {
                    fromType = strs[1];
                }
            }
        }

        // Fills every @BindView field. Any code that touches those views must run after this line,
        // which is why the parsing above uses only plain fields.
        ButterKnife.bind(this);
        im_zhan.setImageResource(R.mipmap.splash_btw_bg);
        // The ad layout is shown only when the server returns an image. When both the source and
        // the thumb are empty, the layout is hidden and the countdown started later has nothing
        // visible to count down.
        DataRequestUtil.getInstance(mContext).getOpenPageAdvInfo(new OpenPageAdv() {
            @Override
            public void getCallBack(OpenPageAdvInfo openAdvInfo) {
                Log.d(TAG, "getCallBack() called with: openPageAdvInfo = [" + openAdvInfo.toString() + "]");
                openPageAdvInfo = openAdvInfo;
                if (TextUtils.isEmpty(openAdvInfo.getImage().getSource()) && TextUtils.isEmpty(openAdvInfo.getImage().getThumb())) {
                    advLayout.setVisibility(View.GONE);
                } else {
                    advLayout.setVisibility(View.VISIBLE);
                    // The thumb address is used when it is present. Otherwise the source address
                    // is loaded.
                    if (TextUtils.isEmpty(openAdvInfo.getImage().getThumb())){
                        ImageLoaderUtils.displayCor(MainActivity.this, adv_image, openAdvInfo.getImage().getSource(), R.mipmap.zhan_banner);
                    }else {
                        ImageLoaderUtils.displayCor(MainActivity.this, adv_image, openAdvInfo.getImage().getThumb(), R.mipmap.zhan_banner);
                    }
                }
            }
        });
        DataRequestUtil.getInstance(mContext).getConfigData();
        DataRequestUtil.getInstance(mContext).getActivity();
        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");

        Log.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
        EventBus.getDefault().register(this);


        StatusBarUtil.setRootViewFitsSystemWindows(MainActivity.this, false);
        StatusBarUtil.setTranslucentStatus(MainActivity.this);

        DataRequestUtil.getInstance(mContext).getisDownload();

        // The server's down_status chooses the layout. A value of 1 builds the reduced layout:
        // three tabs, with the third and fourth buttons hidden. Any other value builds the full
        // five-tab layout and restores the download queue.
        DataRequestUtil.getInstance(mContext).getMarket(new AppTionCallBack() {
            @Override
            public void getCallBack(int down_status) {
                LogUtils.loge(" appKey==type" + down_status);

                // Reduced layout: the tabs are HomeTradeActivity, DealActivity and
                // AccountSafeActivitys under the tag "我的". That last tag is the one the fifth
                // button selects, so the five_radio_btn still works here.
                if (1 == down_status) {
                    fourRadioBtn.setVisibility(View.GONE);
                    threeRadioBtn.setVisibility(View.GONE);
                    initNewUI();
                    newUISPS();
                    onClicks();
                    first = "首页";
                    second = "收藏";

                    firstRadioText.setText(first);
                    secondRadioText.setText(second);
                    threeRadioText.setText(three);
                    loadIntents();
                    islogin = false;
                } else {
                    fourRadioBtn.setVisibility(View.VISIBLE);
                    threeRadioBtn.setVisibility(View.VISIBLE);
                    DataRequestUtil.getInstance(mContext).getConfigData();
                    //配置SP缓存
                    newUISPS();
                    //恢复下载队列
                    OkDownload.getInstance().setFolder(Configuration.getInstallGamePath());
                    // Up to five downloads run at once. restore re-registers every task that
                    // DownloadManager has stored, so downloads from earlier sessions reappear in
                    // the queue.
                    OkDownload.getInstance().getThreadPool().setCorePoolSize(5);
                    OkDownload.restore(DownloadManager.getInstance().getAll());
                    onClicks();
                    initNewUI();
                    first = "首页";
                    second = "游戏";
                    three = "福利中心";
                    firstRadioText.setText(first);
                    secondRadioText.setText(second);
                    threeRadioText.setText(three);
                    loadIntent();
                    islogin = true;
                }
            }

        });
        adv_image.setOnClickListener(this);
        advert_time.setOnClickListener(this);
    }

    /**
     * Fetches the first page of 20 video games with an empty filter and caches the game list in
     * SharedPreferences under "sp_key_is_video". Other screens can then read it without a new
     * request.
     */
    private void newUISPS() {
        Pagination myPaginations = new Pagination(1, 20);
        DataRequestUtil.getInstance(mContext).allGameVideoList("", myPaginations, new GameListCallBack() {
            @Override
            public void getCallBack(GameInfo gameInfo) {
                SPUtils.setSharedObjectData(mContext, "sp_key_is_video", gameInfo.getGame_list());
            }
        });
    }

    /**
     * Selects a tab and restyles the whole button row. It expects exactly one tab flag to be true.
     * Each true flag sets jilu, switches tabhost by tag and redraws all five icons and text
     * colors, so if several flags were true the last one processed would win. tabhost must already
     * be set by loadIntent or loadIntents.
     */
    private void setCurrentTabChecked(boolean firstTab, boolean secondTab, boolean thirdTab, boolean fourthTab, boolean fifthTab, boolean video) {

        if (firstTab) {
            tabhost.setCurrentTabByTag(first);
            jilu = 0;
            // Video mode gives the bar the color_28 background, makes the first label white and
            // shows the alternate icon set with grey labels. The normal mode uses a white bar with
            // color_28 labels.
            if (video) {
                menuParent.setBackgroundColor(getResources().getColor(R.color.color_28));
                firstRadioText.setTextColor(getResources().getColor(R.color.white));
                firstRadioImg.setImageResource(R.mipmap.homes_icon);
                secondRadioImg.setImageResource(R.mipmap.gameb_icon);
                threeRadioImg.setImageResource(R.mipmap.zhuanb_icon);
                fourRadioImg.setImageResource(R.mipmap.kefub_icon);
                five_radio_img.setImageResource(R.mipmap.myb_icon);

                secondRadioText.setTextColor(getResources().getColor(R.color.color_99));
                threeRadioText.setTextColor(getResources().getColor(R.color.color_99));
                fourRadioText.setTextColor(getResources().getColor(R.color.color_99));
                five_radio_text.setTextColor(getResources().getColor(R.color.color_99));

            } else {
                menuParent.setBackgroundColor(getResources().getColor(R.color.white));
                firstRadioText.setTextColor(getResources().getColor(R.color.color_28));
                firstRadioImg.setImageResource(R.mipmap.homes_icon);
                secondRadioImg.setImageResource(R.mipmap.gamen_icon);
                threeRadioImg.setImageResource(R.mipmap.zhaunjn);
                fourRadioImg.setImageResource(R.mipmap.kefun_icon);
                five_radio_img.setImageResource(R.mipmap.myn_icon);

                secondRadioText.setTextColor(getResources().getColor(R.color.color_28));
                threeRadioText.setTextColor(getResources().getColor(R.color.color_28));
                fourRadioText.setTextColor(getResources().getColor(R.color.color_28));
                five_radio_text.setTextColor(getResources().getColor(R.color.color_28));

            }

        }
        if (secondTab) {
            jilu = 1;
            tabhost.setCurrentTabByTag(second);
            menuParent.setBackgroundColor(getResources().getColor(R.color.white));
            firstRadioImg.setImageResource(R.mipmap.homen_icon);
            secondRadioImg.setImageResource(R.mipmap.games_icon);
            threeRadioImg.setImageResource(R.mipmap.zhaunjn);
            fourRadioImg.setImageResource(R.mipmap.kefun_icon);
            five_radio_img.setImageResource(R.mipmap.myn_icon);

            firstRadioText.setTextColor(getResources().getColor(R.color.color_28));
            secondRadioText.setTextColor(getResources().getColor(R.color.color_28));
            threeRadioText.setTextColor(getResources().getColor(R.color.color_28));
            fourRadioText.setTextColor(getResources().getColor(R.color.color_28));
            five_radio_text.setTextColor(getResources().getColor(R.color.color_28));
        }
        if (thirdTab) {
            jilu = 2;
            tabhost.setCurrentTabByTag(three);
            menuParent.setBackgroundColor(getResources().getColor(R.color.white));
            firstRadioImg.setImageResource(R.mipmap.homen_icon);
            secondRadioImg.setImageResource(R.mipmap.gamen_icon);
            threeRadioImg.setImageResource(R.mipmap.zhaunjs);
            fourRadioImg.setImageResource(R.mipmap.kefun_icon);
            five_radio_img.setImageResource(R.mipmap.myn_icon);

            firstRadioText.setTextColor(getResources().getColor(R.color.color_28));
            secondRadioText.setTextColor(getResources().getColor(R.color.color_28));
            threeRadioText.setTextColor(getResources().getColor(R.color.color_28));
            fourRadioText.setTextColor(getResources().getColor(R.color.color_28));
            five_radio_text.setTextColor(getResources().getColor(R.color.color_28));
        }
        // The "客服" tag is added only by loadIntent, the full layout. In the reduced layout this
        // tag matches no tab.
        if (fourthTab) {
            jilu = 3;
            tabhost.setCurrentTabByTag("客服");
            menuParent.setBackgroundColor(getResources().getColor(R.color.white));
            firstRadioImg.setImageResource(R.mipmap.homen_icon);
            secondRadioImg.setImageResource(R.mipmap.gamen_icon);
            threeRadioImg.setImageResource(R.mipmap.zhaunjn);
            fourRadioImg.setImageResource(R.mipmap.kefus_icon);
            five_radio_img.setImageResource(R.mipmap.myn_icon);

            firstRadioText.setTextColor(getResources().getColor(R.color.color_28));
            secondRadioText.setTextColor(getResources().getColor(R.color.color_28));
            threeRadioText.setTextColor(getResources().getColor(R.color.color_28));
            fourRadioText.setTextColor(getResources().getColor(R.color.color_28));
            five_radio_text.setTextColor(getResources().getColor(R.color.color_28));
        }

        if (fifthTab) {
            jilu = 4;
            tabhost.setCurrentTabByTag("我的");
            menuParent.setBackgroundColor(getResources().getColor(R.color.white));
            firstRadioImg.setImageResource(R.mipmap.homen_icon);
            secondRadioImg.setImageResource(R.mipmap.gamen_icon);
            threeRadioImg.setImageResource(R.mipmap.zhaunjn);
            fourRadioImg.setImageResource(R.mipmap.kefun_icon);
            five_radio_img.setImageResource(R.mipmap.mys_icon);

            firstRadioText.setTextColor(getResources().getColor(R.color.color_28));
            secondRadioText.setTextColor(getResources().getColor(R.color.color_28));
            threeRadioText.setTextColor(getResources().getColor(R.color.color_28));
            fourRadioText.setTextColor(getResources().getColor(R.color.color_28));
            five_radio_text.setTextColor(getResources().getColor(R.color.color_28));
        }
    }

    /**
     * Adds the three tabs of the reduced layout. Tags must match what setCurrentTabChecked
     * selects: first, second and "我的".
     */
    private void loadIntents() {
        tabhost = getTabHost();
        tabhost.addTab(tabhost.newTabSpec(first).setIndicator(first).setContent(new Intent(mContext, HomeTradeActivity.class)));
        tabhost.addTab(tabhost.newTabSpec(second).setIndicator(second).setContent(new Intent(mContext, DealActivity.class)));
        tabhost.addTab(tabhost.newTabSpec("我的").setIndicator("我的").setContent(new Intent(mContext, AccountSafeActivitys.class)));
    }

    /**
     * Adds the five tabs of the full layout, in the order of the five buttons.
     * setCurrentTabChecked relies on the tags first, second, "福利中心", "客服" and "我的"; three is set
     * to "福利中心" just before this call.
     */
    private void loadIntent() {
        tabhost = getTabHost();
        tabhost.addTab(tabhost.newTabSpec(first).setIndicator(first).setContent(new Intent(mContext, HomeActivity.class)));
        tabhost.addTab(tabhost.newTabSpec(second).setIndicator(second).setContent(new Intent(mContext, HandPickActivity.class)));
        tabhost.addTab(tabhost.newTabSpec("福利中心").setIndicator("福利中心").setContent(new Intent(mContext, WelfareActivity.class)));
        tabhost.addTab(tabhost.newTabSpec("客服").setIndicator("客服").setContent(new Intent(mContext, ServiceActivity.class)));
        tabhost.addTab(tabhost.newTabSpec("我的").setIndicator("我的").setContent(new Intent(mContext, MenuFourActivity.class)));
    }

    /**
     * Views of the update dialog, captured in showUpdateAppView and updated by the download
     * callbacks in downLoadAPK. That is why downLoadAPK must only run after the dialog has been
     * built.
     */
    DialogPlus dialogPlus;
    ProgressBar update_bar;
    TextView progress_precent;
    RelativeLayout ll_update;
    Button ensureBtn;
    Context mContext;
    /**
     * Measured width of the update progress bar. The global-layout listener in showUpdateAppView
     * records it once, after the first layout.
     */
    int width;


    /**
     * Wires the five tab buttons. A tap on a different tab switches to it. A tap on the tab
     * already shown counts toward a multi-tap: one tap posts the tab's "…置顶" string and two or
     * more post its "…刷新" string through EventBus, for the child screen to act on.
     */
    private void onClicks() {
        handler = new Handler();
        firstRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jilu != 0) {
                    setCurrentTabChecked(true, false, false, false, false, isvideos);
                } else {

                    clickCount++;
                    // Trace of a double tap: the first tap sets clickCount to 1 and schedules a
                    // check; a second tap 200 ms later sets it to 2 and schedules another. 400 ms
                    // after the first tap the check sees 2 and posts "首页刷新".
                    // removeCallbacksAndMessages then drops the second pending check, and
                    // clickCount goes back to 0.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {
                                EventBus.getDefault().post("首页置顶");
                                //在这里实现单击事件
                            } else if (clickCount >= 2) {
                                EventBus.getDefault().post("首页刷新");
                                //在这里实现双击事件
                            }
                            // Removing every pending callback here is what stops the later checks
                            // queued by extra taps from firing again after the count has been
                            // reset.
                            handler.removeCallbacksAndMessages(null);
                            //重置点击次数
                            clickCount = 0;
                        }
                    }, timeout);

                }
            }
        });
        secondRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jilu != 1) {
                    setCurrentTabChecked(false, true, false, false, false, isvideos);
                } else {
                    /**连击次数**/
                    clickCount++;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {
                                EventBus.getDefault().post("游戏置顶");
                                //在这里实现单击事件
                            } else if (clickCount >= 2) {
                                EventBus.getDefault().post("游戏刷新");
                                //在这里实现双击事件
                            }
                            handler.removeCallbacksAndMessages(null);
                            //重置点击次数
                            clickCount = 0;
                        }
                    }, timeout);

                }
            }
        });
        threeRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to LoginActivity instead of this tab. For a logged-in user on
                // this tab, a single tap posts nothing; only two or more taps post "积分刷新".
                if (DataUtil.isLogin(mContext)) {
                    if (jilu != 2) {
                        setCurrentTabChecked(false, false, true, false, false, isvideos);

                    } else {
                        /**连击次数**/
                        clickCount++;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (clickCount >= 2) {
                                    EventBus.getDefault().post("积分刷新");

                                }
                                handler.removeCallbacksAndMessages(null);
                                //重置点击次数
                                clickCount = 0;
                            }
                        }, timeout);

                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));

                }


            }
        });
        fourRadioBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jilu != 3) {
                    setCurrentTabChecked(false, false, false, true, false, isvideos);

                } else {
                    /**连击次数**/
                    clickCount++;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {

                                EventBus.getDefault().post("客服置顶");
                                //在这里实现单击事件
                            } else if (clickCount >= 2) {
                                EventBus.getDefault().post("客服刷新");
                                //在这里实现双击事件
                            }
                            handler.removeCallbacksAndMessages(null);
                            //重置点击次数
                            clickCount = 0;
                        }
                    }, timeout);

                }

            }
        });
        five_radio_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jilu != 4) {
                    setCurrentTabChecked(false, false, false, false, true, isvideos);
                } else {
                    /**连击次数**/
                    clickCount++;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCount == 1) {
                                EventBus.getDefault().post("我的置顶");

                            } else if (clickCount >= 2) {
                                EventBus.getDefault().post("我的刷新");

                            }
                            handler.removeCallbacksAndMessages(null);
                            //重置点击次数
                            clickCount = 0;
                        }
                    }, timeout);

                }
            }
        });

    }

    /**
     * greenrobot EventBus calls this method on the main thread for each Integer posted while the
     * activity is registered (from onCreate until onDestroy). Each number either selects a tab and
     * often forwards a string event to that tab's screen, or opens a popup, or, for 16, finishes
     * startup.
     */
    public void onEventMainThread(Integer event) {
        // "sp_yinsi_tanchuang" stays true until the privacy popup is accepted. Cases 8 and 11 read
        // it, so the activity popup is not shown before the user has agreed.
        boolean isFirst = SPUtils.getSharedBooleanData(mContext, "sp_yinsi_tanchuang", true);
        switch (event) {
            // Case 3 switches to the second tab and then posts "开服表" so that screen can act on it.
            // Cases 7, 12 and 14 follow the same pattern with their own strings.
            case 3:
                setCurrentTabChecked(false, true, false, false, false, isvideos);
                EventBus.getDefault().post("开服表");
                break;
            case 4:
                DataRequestUtil.getInstance(mContext).recordTask("browseMenuCenter", "");
                break;
            case 5:
                setCurrentTabChecked(false, false, true, false, false, isvideos);

                break;

            case 6:
                setCurrentTabChecked(false, true, false, false, false, isvideos);
                break;
            case 7:
                setCurrentTabChecked(false, true, false, false, false, isvideos);
                EventBus.getDefault().post("排行榜");
                break;
            case 8:
                LogUtils.loge("getIsActivity==22222222  " + isFirst);
                // Popup shown at most once per day: the day flag for today's date must be unset
                // and the privacy popup must already be accepted. getIsActivity picks the activity
                // popup, which opens the ad web page, or the other popup, which opens the third
                // tab. The day flag is set whichever popup is shown.
                boolean dayShareRate = BTwPreferenceManager.getInstance(MainActivity.this).getDayShareRate(Game9917DataUtils.getDataTime());
                if (!dayShareRate && !isFirst) {
                    if (DataUtil.getIsActivity(MainActivity.this)) {
                        DialogUtil.showWuYiActivityView(mContext, new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                if (DataUtil.isLogin(mContext)) {
                                    Map<String, Object> eventParams = new HashMap<>();
                                    eventParams.put("age1", String.valueOf(Constants.age));
                                    eventParams.put("sex", Constants.sex);
                                    eventParams.put("level", Constants.level);
                                    eventParams.put("username", Constants.username);
                                    MobclickAgent.onEventObject(mContext, "ClickPop-upAds", eventParams);
                                    AdWebViewActivity.startAction(mContext, "nulls");
                                } else {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }
                        });
                    } else {
                        DialogUtil.showShouChongView(mContext, new CommonCallBack() {
                            @Override
                            public void getCallBack() {
                                if (DataUtil.isLogin(mContext)) {
                                    setCurrentTabChecked(false, false, true, false, false, isvideos);
                                } else {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }
                        });
                    }

                    // Storing the flag for today's date means a second event 8 on the same day
                    // falls through without a popup.
                    BTwPreferenceManager.getInstance(MainActivity.this).setDayShareRate(true, Game9917DataUtils.getDataTime());
                }

                break;
            case 10:
                setCurrentTabChecked(true, false, false, false, false, isvideos);

                EventBus.getDefault().post("refreshData");

                break;
            // Unlike case 8, there is no once-per-day limit. The activity popup is used only when
            // getIsActivity is true and the privacy popup is already accepted; every other
            // combination shows the other popup, whose callback opens EarnGoldActivity for
            // logged-in users.
            case 11:
                LogUtils.loge("getIsActivity==00000");
                if (DataUtil.getIsActivity(MainActivity.this) && !isFirst) {
                    DialogUtil.showWuYiActivityView(mContext, new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            if (DataUtil.isLogin(mContext)) {
                                Map<String, Object> eventParams = new HashMap<>();
                                eventParams.put("age1", String.valueOf(Constants.age));
                                eventParams.put("sex", Constants.sex);
                                eventParams.put("level", Constants.level);
                                eventParams.put("username", Constants.username);
                                MobclickAgent.onEventObject(mContext, "ClickPop-upAds", eventParams);
                                AdWebViewActivity.startAction(mContext, "nulls");
                                LogUtils.loge("getIsActivity==22222222");

                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    });

                } else {
                    DialogUtil.showShouChongView(mContext, new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            if (DataUtil.isLogin(mContext)) {
                                startActivity(new Intent(mContext, EarnGoldActivity.class));
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                    });
                }
                break;
            case 12:
                setCurrentTabChecked(false, true, false, false, false, isvideos);
                EventBus.getDefault().post("新游榜");

                break;
            case 13:
                setCurrentTabChecked(false, true, false, false, false, isvideos);

                break;
            case 14:
                //分类
                setCurrentTabChecked(false, true, false, false, false, isvideos);
                EventBus.getDefault().post("首页分类");

                break;
            case 15:
                setCurrentTabChecked(false, false, true, false, false, isvideos);
                EventBus.getDefault().post("首页分类");

                break;
            // Cases 101 and 102 set video mode off or on and then reselect the first tab, so the
            // bar colors change at once.
            case 101:
                isvideos = false;
                setCurrentTabChecked(true, false, false, false, false, isvideos);

                break;
            case 102:
                isvideos = true;
                setCurrentTabChecked(true, false, false, false, false, isvideos);

                break;
            // Event 16 ends startup. It is posted by gotoHomeActivity when no interest popup is
            // needed. It hides the splash image, starts the one-second ad countdown, and then
            // opens whatever target onCreate stored in fromType.
            case 16:
                im_zhan.setVisibility(View.GONE);
                // Starts mRunnable one second from now. Each run lowers time by one until the ad
                // layout is hidden.
                AppUtils.getHandler().postDelayed(mRunnable, 1000);
                LogUtils.loge("getIsActivity=0000=fromType  " + fromType);

                // "service" behaves like a tap on the fourth button: it switches to that tab or,
                // if the tab is already shown, feeds the shared multi-tap counter.
                if (fromType != null && fromType.equals("service")) {
                    fromType = null;
                    if (jilu != 3) {
                        setCurrentTabChecked(false, false, false, true, false, isvideos);
                    } else {
                        /**连击次数**/
                        clickCount++;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (clickCount == 1) {

                                    EventBus.getDefault().post("客服置顶");
                                    //在这里实现单击事件
                                } else if (clickCount >= 2) {
                                    EventBus.getDefault().post("客服刷新");
                                    //在这里实现双击事件
                                }
                                handler.removeCallbacksAndMessages(null);
                                //重置点击次数
                                clickCount = 0;
                            }
                        }, timeout);
                    }

                } else if (fromType != null && fromType.equals("task/novice")) {
                    fromType = null;
                    if (DataUtil.isLogin(mContext)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(MainActivity.this, "ClickNewTask", eventParams);
                        startActivity(new Intent(mContext, NewTaskActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                } else if (fromType != null && fromType.equals("task/day")) {
                    fromType = null;
                    if (DataUtil.isLogin(mContext)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(MainActivity.this, "ClickDailyTask", eventParams);

                        startActivity(new Intent(mContext, DailyTaskActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                } else if (fromType != null && fromType.equals("task")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        startActivity(new Intent(MainActivity.this, EarnGoldActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (fromType != null && fromType.equals("task/success")) {
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(new Intent(mContext, AchievementTaskActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }

                } else
                if (fromType != null && fromType.equals("voucher")) {

                    if (DataUtil.isLogin(mContext)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(mContext, "ClickIcon_CouponCenter", eventParams);

                        BringStockCenterActivity.startAction(mContext);
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    fromType = null;

                } else if (fromType != null && fromType.contains("https")) {
                    LogUtils.loge("getIsActivity==fromType  " + fromType);
                    if (userparam != null && userparam.equals("0")) {
                        AdWebViewActivity.startAction(mContext, fromType);
                    } else if (DataUtil.isLogin(mContext)) {
                        AdWebViewActivity.startAction(mContext, fromType);
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                    userparam = "";
                    fromType = null;
                } else if (fromType != null && fromType.contains("game?")) {

                    LogUtils.logi("getIsActivity==fromType  " + fromType);
                    Log.i("mob getIsActivity ", "key fromType  " + fromType);
                    Log.i("mob getIsActivity ", "key id000  " + id);
                    // When the link carried an id, the game opens with the three-argument call.
                    // Otherwise mid is passed twice to the five-argument call with the source
                    // value "12". The value used is cleared to "" afterwards.
                    if (id != null && !TextUtils.isEmpty(id)) {
                        String gameID = id;
                        Log.i("mob getIsActivity ", "key id  " + id);
                        GameDetailActivity.startAction(mContext, gameID, "");
                        id = "";
                    } else {
                        Log.i("mob getIsActivity ", "key midmid  " + mid);
                        String gameID = mid;

                        GameDetailActivity.startAction(mContext, gameID, gameID, "", "12");
                        mid = "";
                    }
                    fromType = null;
                } else if (fromType != null && fromType.equals("newGame")) {
                    fromType = null;
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put("age1", String.valueOf(Constants.age));
                    eventParams.put("sex", Constants.sex);
                    eventParams.put("level", Constants.level);
                    eventParams.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickIcon_NewGameFirstRelease", eventParams);

                    startActivity(new Intent(mContext, NewGameStartActivity.class));
                } else if (fromType != null && fromType.equals("couponCore")) {
                    fromType = null;
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put("age1", String.valueOf(Constants.age));
                    eventParams.put("sex", Constants.sex);
                    eventParams.put("level", Constants.level);
                    eventParams.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickIcon_CouponCenter", eventParams);

                    BringStockCenterActivity.startAction(mContext);
                } else if (fromType != null && fromType.equals("credit")) {
                    fromType = null;
                    if (DataUtil.isLogin(mContext)) {
                        startActivity(new Intent(mContext, PointsMallActivity.class));
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                } else if (fromType != null && fromType.contains("trade/detail")) {
                    fromType = null;
                    LogUtils.loge("getIsActivity=0000=tradeID  " + tradeID);
                    TradeDetailActivity.startAction(mContext, tradeID, tradeGameName);
                } else if (fromType != null && fromType.equals("trade")) {
                    fromType = null;
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put("age1", String.valueOf(Constants.age));
                    eventParams.put("sex", Constants.sex);
                    eventParams.put("level", Constants.level);
                    eventParams.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickIcon_AccountTransaction", eventParams);
                    startActivity(new Intent(mContext, HomeTradeActivity.class));
                } else if (fromType != null && fromType.equals("todayKaifu")) {
                    fromType = null;
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put("age1", String.valueOf(Constants.age));
                    eventParams.put("sex", Constants.sex);
                    eventParams.put("level", Constants.level);
                    eventParams.put("username", Constants.username);
                    MobclickAgent.onEventObject(mContext, "ClickIcon_OpenServiceToday", eventParams);
                    HomeKFActivity.startAction(mContext);
                } else if (fromType != null && fromType.equals("sign")) {
                    fromType = null;
                    if (DataUtil.isLogin(mContext)) {
                        if (earnGoldBeans != null && earnGoldBeans.getSign_info() != null) {
                            if (earnGoldBeans.getSign_info().getToday_issign() == 1) {
                                SignInActivity.startAction(mContext, "2", earnGoldBeans, null);
                            } else {
                                if (!StringUtil.isEmpty(DataUtil.getMemberInfo(GameApplication.getAppContext()).getMobile())) {
                                    DataRequestUtil.getInstance(MainActivity.this).getSign(new SignCallBack() {
                                        @Override
                                        public void getCallBack(QianDaoBean signInfo) {
                                            SignInActivity.startAction(MainActivity.this, "1", earnGoldBeans, signInfo);
                                        }
                                    });
                                } else {
                                    BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                                    Toast toast = Toast.makeText(mContext, getString(R.string.gybdcnlq), Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                }
                            }
                        } else {
                            if (!StringUtil.isEmpty(DataUtil.getMemberInfo(GameApplication.getAppContext()).getMobile())) {
                                DataRequestUtil.getInstance(MainActivity.this).getSign(new SignCallBack() {
                                    @Override
                                    public void getCallBack(QianDaoBean signInfo) {
                                        SignInActivity.startAction(MainActivity.this, "1", earnGoldBeans, signInfo);
                                    }
                                });
                            } else {
                                BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
                                Toast toast = Toast.makeText(mContext, getString(R.string.gybdcnlq), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        }
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregistering matches the register call in onCreate, so EventBus stops delivering Integer
     * events to this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册
    }

    /**
     * Exit needs two back presses within 2000 ms. For example, a press at t=10000 with firstTime 0
     * differs by more than 2000, so a toast is shown and firstTime becomes 10000; a press at
     * t=11500 differs by 1500, so the tracking SDK is shut down, the activity finishes and the
     * process exits.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast toast = Toast.makeText(mContext, getString(R.string.yyzatccx), Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    firstTime = System.currentTimeMillis();
                } else {
                    // 退出sdk
                    Tracking.exitSdk();
                    finish();
                    System.exit(0);
                }
                // Returning here without calling super means the back key-down is never passed to
                // the superclass, so it never runs the default back handling.
                return false;

            }

        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 检测是否可以更新
     */

    private void updateApp() {
        // Runs on every onResume. The dialog appears only when the server's version code is
        // greater than the installed one. For example, installed 120 and server "121" show the
        // dialog; "120" or lower shows nothing.
        DataRequestUtil.getInstance(mContext).updateApp(new VersionCallBack() {
            @Override
            public void getCallBack(final VersionInfo info) {
                //如果更新版本号大于当前版本号 则提示用户更新
                //获取当前软件版本号
                int currentVersionCode = DeviceUtil.getVersionCode(mContext);
                // version_code comes back as a string and is parsed to int before the comparison.
                int latestVersionCode = Integer.parseInt(info.getVersion_code());

                if (currentVersionCode < latestVersionCode) {
                    showUpdateAppView(mContext, info.getUpdate_content(), new CommonCallBack() {
                        @Override
                        public void getCallBack() {
                            ensureBtn.setVisibility(View.GONE);
                            ll_update.setVisibility(View.VISIBLE);
                            downLoadAPK(info.getDown_url());
                        }
                    });
                }
            }
        });

    }

    /**
     * Builds and shows a dialog that the user cannot cancel, with the release notes. It keeps its
     * views in fields so downLoadAPK can update them. The callback runs when the confirm button is
     * tapped; a null context returns null and shows nothing.
     */
    public DialogPlus showUpdateAppView(Context context, String content, final CommonCallBack commonCallBack) {

        if (context == null) {
            return null;
        }
        dialogPlus = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_update_app))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(false)
                .create();

        // The fields assigned from holderView belong to the newest dialog. Each call replaces
        // them, so the download callbacks always update the dialog built most recently.
        View holderView = dialogPlus.getHolderView();

        //加载布局文件
        TextView contentText = (TextView) holderView.findViewById(R.id.content_text);
        ll_update = (RelativeLayout) holderView.findViewById(R.id.ll_update);
        progress_precent = (TextView) holderView.findViewById(R.id.progress_precent);
        ensureBtn = (Button) holderView.findViewById(R.id.ensure_btn);
        update_bar = (ProgressBar) holderView.findViewById(R.id.update_bar);

        contentText.setText(content);

        ViewTreeObserver viewTreeObserver = update_bar.getViewTreeObserver();
        update_bar.setProgress(0);
        // The listener removes itself on the first layout pass, so width is recorded only once, as
        // soon as the bar has a real size.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                update_bar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = update_bar.getWidth();
            }
        });

        // Besides the double-click filter, the isEnabled check lets the callback run only once.
        // The button stays disabled until onFailure enables it again, which is what allows a
        // retry.
        ensureBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ensureBtn.setVisibility(View.GONE);
                ll_update.setVisibility(View.VISIBLE);
                if (ensureBtn.isEnabled()) {
                    ensureBtn.setEnabled(false);
                    commonCallBack.getCallBack();
                }
            }
        });

        dialogPlus.show();
        return dialogPlus;


    }

    /**
     * Downloads the new APK into the install directory with progress shown in the update dialog,
     * then hands the file to the installer. It stops with a toast when there is no network or the
     * URL is empty. It needs the dialog views that showUpdateAppView sets.
     */
    private void downLoadAPK(String url) {
        //首先判断有没有网络 没有网络无法下载
        if (!NetWorkUtils.isNetConnected(MainActivity.this)) {
            ToastUitl.showShort(getString(R.string.no_net));
            return;
        }
        if (StringUtil.isEmpty(url)) {
            ToastUitl.showShort(getString(R.string.yyxzljbnwk));
            return;
        }
        //获得存储卡的路径
        String sdpath = Configuration.getInstallDirectoryPath();
        // The APK is always saved under the same fixed file name in the install directory. Any
        // file already at that path is deleted first, so a leftover from an earlier attempt is
        // never installed by mistake.
        String mSavePath = sdpath + "985sy" + ".apk";
        //查看该路径是否存在
        boolean fileIsExists = FileUtil.fileIsExists(mSavePath);
        if (fileIsExists) {
            //如果存在 删除
            FileUtil.deleteFile(mSavePath);
        }
        //调用下载工具类

        DownFileUtil.getInstance().downFile(url, mSavePath, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
                try {
                    ensureBtn.setVisibility(View.GONE);
                    ll_update.setVisibility(View.VISIBLE);
                    ensureBtn.setEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                if (current > 0) {
                    try {
                        ensureBtn.setVisibility(View.GONE);
                        ll_update.setVisibility(View.VISIBLE);

                        ensureBtn.setEnabled(false);
                        // Percent shown is current divided by total, as a float, times 100,
                        // truncated. For example, 512000 of 2048000 bytes gives 0.25 × 100 = 25,
                        // displayed as "25%". The bar's maximum and progress use the same byte
                        // counts cast to int.
                        progress_precent.setText((int) (current / ((float) total) * 100) + "%");
                        update_bar.setMax((int) total);
                        update_bar.setProgress((int) current);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onSuccess(File result) {
                // The dialog is dismissed before the installer is launched with the downloaded
                // file.
                dialogPlus.dismiss();
                //下载成功，开启安装
                FileUtil.installApk(mContext, result);
            }

            @Override
            public void onFailure(String paramErrMsg) {
                // On failure the progress row is hidden and the confirm button is shown and
                // enabled again, so a tap restarts the download through the same callback.
                progress_precent.setText("100%");
                ll_update.setVisibility(View.GONE);
                ensureBtn.setVisibility(View.VISIBLE);
                ensureBtn.setEnabled(true);
                ToastUitl.showShort(getString(R.string.yyxzsbcxxz));
            }
        });


    }

    /**
     * getIntent() still returns the intent that created the activity, so the "milusdk" extra read
     * here is the same on every resume. For a logged-in user, a value of "main_zj" reselects the
     * third tab each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String myRegister = getIntent().getStringExtra("milusdk");
        if (DataUtil.isLogin(mContext)) {
            if ("main_zj".equals(myRegister)) {
                setCurrentTabChecked(false, false, true, false, false, isvideos);
            }
        }
        updateApp();

    }

    /**
     * On first run, while "sp_yinsi_tanchuang" is still true, the privacy popup must be accepted
     * before permissions are checked. On later runs the permission check starts at once.
     */
    private void initNewUI() {
        boolean isFirst = SPUtils.getSharedBooleanData(mContext, "sp_yinsi_tanchuang", true);
        if (isFirst) {
            showPrivacyPopup();
        } else {
            initPermission();
        }
    }

    /**
     * Shows a privacy agreement that cannot be dismissed by back, by touching outside, or
     * automatically. Agreement needs the checkbox selected before confirm. Confirm saves the
     * choice, starts the permission flow and initializes analytics. Cancel leaves the flag true,
     * so the popup returns on the next launch, and then ends the process.
     */
    private void showPrivacyPopup() {
        try {
            XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            // tv_selector and ll_select are looked up when the popup is created.
                            // onConfirm reads tv_selector, and tapping ll_select toggles its
                            // selected state.
                            tv_selector = (TextView) privacyPopup.findViewById(R.id.tv_selector);
                            ll_select = (LinearLayout) privacyPopup.findViewById(R.id.ll_select);
                            tv_selector.setSelected(false);
                            privacyPopup.getConfirmTextView().setTextColor(getResources().getColor(R.color.white));
                            privacyPopup.getCancelTextView().setTextColor(getResources().getColor(R.color.color_99));//设置取消按钮的字体颜色
                            privacyPopup.getTitleTextView().setTextColor(getResources().getColor(R.color.orange));//设置标题的字体颜色
                            privacyPopup.getContentTextView().setTextColor(getResources().getColor(R.color.orange));//设置内容的字体颜色
                            privacyPopup.getTitleTextView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdWebViewActivity.startAction(MainActivity.this, "https://app-api.portal.example/v3/userAgreement", "隐私政策");
                                }
                            });
                            privacyPopup.getContentTextView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AdWebViewActivity.startAction(MainActivity.this, "https://api-app.portal.example/v3/privacyPolicy", "隐私政策");
                                }
                            });
                            ll_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tv_selector.setSelected(!tv_selector.isSelected());
                                }
                            });
                        }

                        // Returning true consumes the back press, so back can neither close the
                        // popup nor leave the activity while it is showing.
                        @Override
                        public boolean onBackPressed(BasePopupView popupView) {
                            return true;
                        }
                    });
            // autoDismiss(false) keeps the popup open after a confirm tap. This lets onConfirm
            // leave it showing with a toast when the checkbox is not selected, and dismiss it only
            // after the user agrees.
            privacyPopup = (ConfirmPopupView) builder
                    .autoDismiss(false)
                    .asConfirm(getString(R.string.gyyhxy), getString(R.string.gyyszc),
                            "不同意并退出", "同意", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Analytics is initialized only here, after the user agrees,
                                    // with the channel and app key that DeviceUtil reads.
                                    if (tv_selector.isSelected()) {
                                        initPermission();
                                        privacyPopup.dismiss();
                                        SPUtils.setSharedBooleanData(MainActivity.this, "sp_yinsi_tanchuang", false);
                                        String umChannel = DeviceUtil.getUMChannel(MainActivity.this);
                                        String umcKey = DeviceUtil.getUMCKey(MainActivity.this);
                                        LogUtils.loge(" UM channel: " + umChannel + " appKey: " + umcKey);
                                        UMConfigure.init(getApplicationContext(), umcKey, umChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
                                        UMConfigure.setLogEnabled(true);
                                    } else {
                                        ToastUtil.showToast("请先阅读并同意《用户协议》和《隐私政策》");
                                    }
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Storing true makes the popup appear again on the next
                                    // launch. System.exit then ends the process.
                                    SPUtils.setSharedBooleanData(MainActivity.this, "sp_yinsi_tanchuang", true);
                                    privacyPopup.dismiss();
                                    System.exit(0);
                                }
                            }, false, R.layout.pop_yinsi)
                    .show();
        } catch (Exception e) {
            //显示失败
            e.getStackTrace();
        }

    }

    /**
     * Shows the full-screen interest popup. Closing it clears "sp_xingqu_xuanze", so it appears
     * only once. On close it hides the splash, starts the ad countdown and opens a game detail
     * page when DeviceUtil returns a non-empty game id. This path does not post event 16.
     */
    private void xuanze() {
        new XPopup.Builder(this).hasStatusBarShadow(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Setting the flag to false is what makes gotoHomeActivity post event 16
                        // on later launches instead of showing this popup again.
                        SPUtils.setSharedBooleanData(MainActivity.this, "sp_xingqu_xuanze", false);
                        im_zhan.setVisibility(View.GONE);
                        AppUtils.getHandler().postDelayed(mRunnable, 1000);
                        if(!TextUtils.isEmpty(DeviceUtil.getGameId(mContext))){
                            Log.i("mob getIsActivity ", "key DeviceUtil  ");
                            GameDetailActivity.startAction(mContext, "",  DeviceUtil.getGameId(mContext),"","11");
                        }
                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new CustomFullScreenPopup(this))
                .show();
    }

    /**
     * Runtime permissions exist only from API 23. Below that it goes straight to gotoHomeActivity.
     * With all three permissions held, devices whose manufacturer string matches also pass the
     * app-ops check first. Otherwise the system dialog is shown and the result arrives in
     * onRequestPermissionsResult.
     */
    public void initPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            //判断是否有MainActivity所需权限
            if (isAllGranted()) {

                // Only when isMIUI returns true are the app-ops checks run, and an op set to
                // MODE_IGNORED leads to the settings-guidance dialog instead of the home flow.
                boolean isMIUI = isMIUI();
                if (isMIUI) {               //当前手机是小米手机，需要检查Miui权限
                    boolean permission = initMiuiPermission();
                    if (permission) {
                        gotoHomeActivity();
                    } else {
                        openMiuiAppDetails();
                    }
                } else {                     //非小米手机
                    gotoHomeActivity();
                }

            } else {
                //拉起系统的请求授权弹框
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSION_REQUEST_CODE);
            }
        } else {              //安卓版本小于M不需要授权,直接跳转首页
            gotoHomeActivity();
        }
    }

    /**
     * Last step before the home screen. On the first open, as judged by BTwPreferenceManager, it
     * deletes the box file path once and records that the box has been opened. It then shows the
     * interest popup while "sp_xingqu_xuanze" is still true, and otherwise posts event 16.
     */
    public void gotoHomeActivity() {

        boolean xueqv_xuanze = SPUtils.getSharedBooleanData(mContext, "sp_xingqu_xuanze", true);

        boolean firstOpenBox = BTwPreferenceManager.getInstance(this).getFirstOpenBox();
        if (!firstOpenBox) {
            GameFileUtils.newInstance(this).deleteFileBoxPath();
            BTwPreferenceManager.getInstance(this).setFirstOpenBox(true);
        }
        /**
         * 游戏兴趣弹窗
         * */
        if (xueqv_xuanze) {
            xuanze();
        } else {
            // Event 16 is posted through the AppUtils handler instead of directly. The post
            // therefore runs from that handler's queue, after this call has returned.
            AppUtils.getHandler().post(() -> EventBus.getDefault().post(16));
        }

    }

    /**
     * Returns false at the first permission that is not granted. An empty array returns true.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }


    /**
     * 授权回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for MY_PERMISSION_REQUEST_CODE are handled. All granted leads to
        // gotoHomeActivity; this path does not run the app-ops check that initPermission does. Any
        // denial opens the settings-guidance dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            // isAllGranted starts true, so an empty grantResults array, which the system delivers
            // when the request is interrupted, is treated as all granted.
            boolean isAllGranted = true;

            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                // 所有权限都授予了
                gotoHomeActivity();
            } else {
                // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                openAppDetails();
            }
        }
    }

    /**
     * Explains that permissions are needed. The positive button opens this app's system settings
     * page in a new task that keeps no history and stays out of recents. The negative button
     * finishes the activity, and the dialog cannot be cancelled any other way.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + getString(R.string.yyfwqx));
        builder.setPositiveButton(getString(R.string.yysdsq), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

                startActivity(intent);
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.yycancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // The dialog is built once and then reused. If it is already showing, a second call does
        // nothing.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    //打开小米权限设置
    private void openMiuiAppDetails() {
        // Same dialog as openAppDetails, but the positive button hands off to
        // JumpPermissionManagement.GoToSetting instead of the standard settings intent.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name) + getString(R.string.yyfwqx));
        builder.setPositiveButton(getString(R.string.yysdsq), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JumpPermissionManagement.GoToSetting(MainActivity.this);
            }
        });
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.yycancle), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        if (openMiuiAppDetDialog == null) {
            openMiuiAppDetDialog = builder.create();
        }
        if (openMiuiAppDetDialog != null && !openMiuiAppDetDialog.isShowing()) {
            openMiuiAppDetDialog.show();
        }
    }


    /**
     * Checks the same three permissions that initPermission requests. Keep the two lists
     * identical, or an ungranted permission could be missed or requested again forever.
     */
    public boolean isAllGranted() {         // 判断是否缺少权限
        return checkPermissionAllGranted(
                new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
        );
    }

    //获取手机是否是小米
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    /**
     * Build properties isMIUI looks for. The presence of any one of them is enough.
     */
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

    /**
     * True only when Build.MANUFACTURER matches one fixed string exactly, case included, and the
     * system build.prop contains at least one of the three keys. A read error on build.prop
     * returns false.
     */
    public boolean isMIUI() {
        String manufacturer = Build.MANUFACTURER;
        System.out.println("Build.MANUFACTURER = " + manufacturer);
        if (manufacturer.equals("Xiaomi")) {
            System.out.println("this is a xiaomi device");
            Properties prop = new Properties();
            try {
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                    || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                    || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
        } else {
            return false;
        }
    }

    /**
     * 6.0以上小米手机部分情况下需要手动开启权限
     *
     * @return 所检查的权限均未被忽略时返回 true
     */
    public boolean initMiuiPermission() {
        // Returns false as soon as one op is MODE_IGNORED. Ops are checked in this order: fine
        // location, camera, read phone state, read storage, write storage. Every other mode,
        // allowed or errored, lets the check go on. Outside a Binder call, Binder.getCallingUid()
        // returns this app's own uid.
        AppOpsManager ops = (AppOpsManager) this.getSystemService(Context.APP_OPS_SERVICE);
        String opFineLocation = AppOpsManager.OPSTR_FINE_LOCATION;
        //Binder.getCallingUid() Returns the uid associated with the current thread that is currently running
        //getPackageName()返回您的应用程序包的名称。
        int loc = ops.checkOp(opFineLocation, Binder.getCallingUid(), this.getPackageName());
        if (loc == AppOpsManager.MODE_IGNORED) {
            return false;
        }
        String camera = AppOpsManager.OPSTR_CAMERA;
        if (ops.checkOp(camera, Binder.getCallingUid(), this.getPackageName()) == AppOpsManager.MODE_IGNORED) {
            return false;
        }
        String read_phone_state = AppOpsManager.OPSTR_READ_PHONE_STATE;
        if (ops.checkOp(read_phone_state, Binder.getCallingUid(), this.getPackageName()) == AppOpsManager.MODE_IGNORED) {
            return false;
        }
        String storageOp = AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE;
        if (ops.checkOp(storageOp, Binder.getCallingUid(), this.getPackageName()) == AppOpsManager.MODE_IGNORED) {
            return false;
        }
        storageOp = AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE;
        if (ops.checkOp(storageOp, Binder.getCallingUid(), this.getPackageName()) == AppOpsManager.MODE_IGNORED) {
            return false;
        }

        return true;
    }

    /**
     * A link arriving while the activity is already running is passed only to the link SDK. The
     * "box9917" parsing in onCreate does not run again for it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri uri = intent.getData();
        if (uri != null) {
            MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
        }
    }

    /**
     * Receives link-SDK results. onInstall stores install parameters and marks them as fetched.
     * onLink stores link parameters and opens a screen chosen by the link path. onError only logs.
     */
    UMLinkListener umlinkAdapter = new UMLinkListener() {

        // Keeps keys of the form "gh_i…" as "suffix//value". For example, "gh_i1" with value "abc"
        // becomes "i1//abc". Keys with more than one underscore, such as "gh_i_2", split into
        // three parts and are skipped. The kept list is saved as JSON only when it is non-empty.
        @Override
        public void onInstall(HashMap<String, String> hashMap, Uri uri) {
            Log.i("mob getIsActivity", "-----" + "onLink" + "-----install_params   " + hashMap);
            // From here on, onLink in this instance stores "i" keys instead of "w" keys.
            isOpenLink = false;
            if (!hashMap.isEmpty()) {
                List<String> strings = new ArrayList<>();
                for (String key : hashMap.keySet()) {
                    Log.i("mob getIsActivity ", "key test  " + key + "  install_params query_params  " + hashMap.get(key));
                    if (key.startsWith("gh_")) {
                        String[] strs = key.split("_");
                        if (strs != null && strs.length == 2 && strs[1].startsWith("i")) {
                            strings.add(strs[1] + "//" + hashMap.get(key));
                        }
                    }
                }

                if (strings.size() > 0) {
                    BTwPreferenceManager.getInstance(MainActivity.this).setUmengULink(JsonUtils.toJson(strings));
                }
            }
            // The install URI, when non-empty, is passed back to the link SDK, so it can also be
            // routed through onLink.
            if (!uri.toString().isEmpty()) {
                MobclickLink.handleUMLinkURI(MainActivity.this, uri, umlinkAdapter);

            }

            // commit() writes the flag before the method returns. The next onCreate reads it and
            // skips the delayed install-parameter request.
            SharedPreferences sharedPrefere = mContext.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPrefere.edit();
            editor.putBoolean("key_Has_Get_InstallParams", true);
            editor.commit();

        }


        // Splits the link parameters into two groups. "gh_" keys with one underscore become
        // "suffix//value" entries: "w" suffixes while isOpenLink is true, "i" suffixes afterwards.
        // Other keys not starting with "_" go into map as plain query values. The path then picks
        // the screen, for example "/game?id=42" opens game 42.
        @Override
        public void onLink(String path, HashMap<String, String> hashMap) {
            Log.i("mob getIsActivity ", "-----startsWith----- path  " + path);
            if (!hashMap.isEmpty()) {
                List<String> strings = new ArrayList<>();
                HashMap<String, String> map = new HashMap<>();

                for (String key : hashMap.keySet()) {
                    Log.i("mob getIsActivity ", "key test  " + key + " query_params  " + hashMap.get(key));
                    if (key.startsWith("gh_")) {
                        String[] strs = key.split("_");
                        if (strs != null && strs.length == 2) {
                            if (isOpenLink) {
                                if (strs[1].startsWith("w")) {
                                    Log.i("mob getIsActivity ", "strs[1]   " + strs[1] + " query_params  " + hashMap.get(key));
                                    strings.add(strs[1] + "//" + hashMap.get(key));
                                }
                            } else if (strs[1].startsWith("i")) {
                                strings.add(strs[1] + "//" + hashMap.get(key));
                            }
                        }
                    } else if (!key.startsWith("_")) {
                        Log.i("mob getIsActivity ", "startsWith test  " + key + " query_params  " + hashMap.get(key));
                        // Keys starting with "_" are left out of map.
                        map.put(key, hashMap.get(key));
                    }
                }

                if (strings.size() > 0) {
                    BTwPreferenceManager.getInstance(MainActivity.this).setUmengULink(JsonUtils.toJson(strings));
                }
                // For "/game", id opens the game through the three-argument call and mid through
                // the five-argument call with source "12". Nothing opens when neither key gives a
                // non-empty value.
                if (path.equals("/game")) {
                    if (!map.isEmpty()) {
                        Log.i("mob getIsActivity ", "startsWith game  ");
                        String gameID = "";
                        boolean isMid = false;
                        // map is a HashMap, so its iteration order is not defined. If a link
                        // carries both id and mid, whichever key comes last decides both gameID
                        // and isMid.
                        for (String key : map.keySet()) {
                            if (key.equals("id")) {
                                gameID = map.get(key);
                                isMid = false;
                            } else if (key.equals("mid")) {
                                gameID = map.get(key);
                                isMid = true;
                            }
                        }
                        Log.i("mob getIsActivity ", "startsWith gameID  " + gameID);
                        if (gameID != null && !TextUtils.isEmpty(gameID)) {
                            if (isMid) {
                                GameDetailActivity.startAction(MainActivity.this, gameID, gameID, "", "12");
                                mid = "";
                            } else {
                                GameDetailActivity.startAction(MainActivity.this, gameID, "");
                                id = "";
                            }
                        }
                    }
                } else if (path.equals("/task")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        startActivity(new Intent(MainActivity.this, EarnGoldActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (path.equals("/task/success")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        startActivity(new Intent(MainActivity.this, AchievementTaskActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }

                } else if (path.equals("/sign")) {
                    if (DataUtil.isLogin(MainActivity.this)) {

                        // Same sign-in routing as the "sign" branch of event 16: mode "2" when
                        // today is already signed, a getSign request and mode "1" when a mobile
                        // number is bound, and otherwise phone binding with a toast.
                        if (earnGoldBeans != null && earnGoldBeans.getSign_info() != null) {
                            if (earnGoldBeans.getSign_info().getToday_issign() == 1) {
                                SignInActivity.startAction(MainActivity.this, "2", earnGoldBeans, null);
                            } else {
                                if (!StringUtil.isEmpty(DataUtil.getMemberInfo(GameApplication.getAppContext()).getMobile())) {
                                    DataRequestUtil.getInstance(MainActivity.this).getSign(new SignCallBack() {
                                        @Override
                                        public void getCallBack(QianDaoBean signInfo) {
                                            SignInActivity.startAction(MainActivity.this, "1", earnGoldBeans, signInfo);
                                        }
                                    });
                                } else {
                                    BindPhoneActivity.startAction(MainActivity.this, false, DataUtil.getMemberInfo(MainActivity.this).getMobile(), 0);
                                    Toast toast = Toast.makeText(MainActivity.this, getString(R.string.gybdcnlq), Toast.LENGTH_SHORT);
                                    toast.show();
                                    VdsAgent.showToast(toast);
                                }
                            }

                        } else {
                            if (!StringUtil.isEmpty(DataUtil.getMemberInfo(GameApplication.getAppContext()).getMobile())) {
                                DataRequestUtil.getInstance(MainActivity.this).getSign(new SignCallBack() {
                                    @Override
                                    public void getCallBack(QianDaoBean signInfo) {
                                        SignInActivity.startAction(MainActivity.this, "1", earnGoldBeans, signInfo);
                                    }
                                });
                            } else {
                                BindPhoneActivity.startAction(MainActivity.this, false, DataUtil.getMemberInfo(MainActivity.this).getMobile(), 0);
                                Toast toast = Toast.makeText(MainActivity.this, getString(R.string.gybdcnlq), Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }
                        }
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }

                } else if (path.equals("/task/novice")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(MainActivity.this, "ClickNewTask", eventParams);
                        startActivity(new Intent(MainActivity.this, NewTaskActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }

                } else if (path.equals("/task/day")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(MainActivity.this, "ClickDailyTask", eventParams);
                        startActivity(new Intent(MainActivity.this, DailyTaskActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (path.equals("/voucher")) {
                    if (DataUtil.isLogin(MainActivity.this)) {
                        Map<String, Object> eventParams = new HashMap<>();
                        eventParams.put("age1", String.valueOf(Constants.age));
                        eventParams.put("sex", Constants.sex);
                        eventParams.put("level", Constants.level);
                        eventParams.put("username", Constants.username);
                        MobclickAgent.onEventObject(MainActivity.this, "ClickIcon_CouponCenter", eventParams);
                        BringStockCenterActivity.startAction(MainActivity.this);
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (path.equals("/webview")) {
                    // The web link needs a login. Only the "url" parameter is used, and an empty
                    // or missing value opens nothing.
                    if (DataUtil.isLogin(MainActivity.this)) {
                        if (!map.isEmpty()) {
                            Log.i("mob getIsActivity ", "startsWith pathparams  ");
                            String link = "";
                            for (String key : map.keySet()) {
                                if (key.equals("url")) {
                                    link = map.get(key);
                                }
                            }
                            Log.i("mob getIsActivity ", "startsWith gameID  " + link);
                            if (link != null && !TextUtils.isEmpty(link)) {
                                AdWebViewActivity.startAction(MainActivity.this, link);
                            }
                        }
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (path.equals("/credit")) {
                    fromType = null;
                    if (DataUtil.isLogin(MainActivity.this)) {
                        startActivity(new Intent(MainActivity.this, PointsMallActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                } else if (path.contains("trade/detail")) {
                    for (String key : map.keySet()) {
                        if (key.equals("id")) {
                            tradeID = map.get(key);
                        } else if (key.equals("name")) {
                            tradeGameName = map.get(key);
                        }
                    }
                    LogUtils.loge("getIsActivity=0000=tradeID  " + tradeID);
                    TradeDetailActivity.startAction(mContext, tradeID, tradeGameName);
                } else if (path.equals("/trade")) {
                    Map<String, Object> eventParams = new HashMap<>();
                    eventParams.put("age1", String.valueOf(Constants.age));
                    eventParams.put("sex", Constants.sex);
                    eventParams.put("level", Constants.level);
                    eventParams.put("username", Constants.username);
                    MobclickAgent.onEventObject(MainActivity.this, "ClickIcon_AccountTransaction", eventParams);
                    startActivity(new Intent(MainActivity.this, HomeTradeActivity.class));

                }

            }


        }

        @Override
        public void onError(String s) {
            Log.d(TAG, "onError() called with: error = [" + s + "]");
        }

    };

    /**
     * Stores the result for the "sign" routes, which read its sign_info to tell whether today is
     * already signed.
     */
    @Override
    public void getEarnGoldSuccess(EarnGoldBean earnGoldBean) {
        earnGoldBeans = earnGoldBean;
    }

    @Override
    public void getEarnGoldFail() {

    }
    /**
     * Tapping the ad image follows its link route: "inner_web" and "news_info" open the web screen
     * with url and title parameters, "outer_web" opens it in outer-web mode, and "game_info" opens
     * the game detail page. Any other route does nothing. Tapping the countdown label hides the ad
     * at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.adv_image:
                if (openPageAdvInfo.getLink_route().equals("inner_web") || openPageAdvInfo.getLink_route().equals("news_info")) {
                    List<ParamUtils.NameValue> param = ParamUtils.build()
                            .put("url", openPageAdvInfo.getLink_value())
                            .put("title", openPageAdvInfo.getWeb_title())
                            .create();
                    IntentUtils.startAty(mContext, AdWebViewActivity.class, param);

                } else if (openPageAdvInfo.getLink_route().equals("outer_web")) {
                    AdWebViewActivity.startAction(mContext, openPageAdvInfo.getLink_value(), "outer_web", openPageAdvInfo.getWeb_title());
                } else if (openPageAdvInfo.getLink_route().equals("game_info")) {
                    GameDetailActivity.startAction(MainActivity.this, openPageAdvInfo.getLink_value(), openPageAdvInfo.getGame_name());
                }
                break;
            case R.id.advert_time:
                advLayout.setVisibility(View.GONE);
                break;
        }
    }

        /**
         * Seconds left on the ad's skip label. It is lowered once per second by mRunnable and
         * never reset.
         */
        private int time = 3;
    /**
     * Counts down from 3. The first run, one second after it is started, sets 2 and shows "跳过 2s";
     * the next sets 1; the third sets 0, hides the ad layout and stops posting itself. The layout
     * is therefore hidden about three seconds after the countdown starts.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            time = time - 1;
            advert_time.setText("跳过 " + time + "s");
            if (time <= 0) {
                advLayout.setVisibility(View.GONE);
            } else {
                AppUtils.getHandler().postDelayed(mRunnable, 1000);
            }
        }
    };
}
