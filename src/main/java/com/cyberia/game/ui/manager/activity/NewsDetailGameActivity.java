/*
 * Shows a news article, in one of two modes chosen by the "isyijian" extra. In plain-text mode it
 * shows the intent strings and a date taken from the id. In web mode a WebView renders HTML passed
 * in the intent, or HTML fetched by the presenter. When fetched details arrive in getDetailSuccess
 * and a GameDetailInfo was passed in, a game card is filled in and its button is wired either to
 * an H5 game page or to an OkDownload task keyed by game id. The shared task field links the click
 * handler, DesListener, refreshUi and onDestroy, which detaches this screen's listeners by tag.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.FileUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.manager.contract.NewsDetailContract;
import com.cyberia.game.ui.manager.presenter.NewsDetailPresenter;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.ApkUtils;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.LogDownloadListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯
 */
public class NewsDetailGameActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    /**
     * The view fields below have no access modifier so that NewsDetailGameActivity_ViewBinding, in
     * the same package, can assign them from the layout and set them back to null on unbind.
     */
    @BindView(R.id.news_date)
    TextView newsDate;
    @BindView(R.id.news_content)
    WebView newsContent;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.game_top_parent)
    LinearLayout gameParent;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.intro_text)
    TextView introText;
    @BindView(R.id.welfare_parent)
    LinearLayout welfareParent;
    @BindView(R.id.down_progress)
    ProgressBar downProgress;
    @BindView(R.id.down_text)
    TextView downText;
    @BindView(R.id.down_btn)
    RelativeLayout down_btn;

    /**
     * newsDetailInfo is stored by getDetailSuccess; gameDetailInfo is read from the intent only in
     * initWebView, so it stays null in plain-text mode or when no game was passed, and the game
     * card then stays hidden.
     */
    NewsDetailInfo newsDetailInfo;
    GameDetailInfo gameDetailInfo;

    /**
     * Download task for the card's game, created on the first download click, replaced or cleared
     * by refreshUi once a finished file is gone, and unhooked from this screen in onDestroy.
     */
    private DownloadTask task;
    private OkDownload okDownload;

    /**
     * The iszixun flag is stored under the key "isyijian", which initView reads back.
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context, and CLEAR_TOP finishes
     * any activities stacked above an existing instance.
     */
    public static void startAction(Context context, String newsId, String newsName, String newsContent, boolean isSkipMainActivity,boolean iszixun,GameDetailInfo gameDetailInfo) {
        Intent intent = new Intent(context, NewsDetailGameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsName", newsName);
        intent.putExtra("newsContent", newsContent);
        intent.putExtra("isSkipMainActivity", isSkipMainActivity);
        intent.putExtra("isyijian", iszixun);
        intent.putExtra("gameDetailInfo",gameDetailInfo);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // A missing extra defaults to true, which selects plain-text mode.
        boolean iszixun = getIntent().getBooleanExtra("isyijian", true);
        if (iszixun) {
            contentText.setVisibility(View.VISIBLE);
            newsContent.setVisibility(View.GONE);
            // In this mode newsId must be a seconds timestamp; Long.decode parses it, also
            // accepting 0x or leading-0 octal forms, and it is multiplied by 1000 for
            // milliseconds, so "1500" becomes 1500000 ms; a null or non-numeric id throws here.
            newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(getIntent().getStringExtra("newsId")) * 1000));
            // Here newsName fills the body text and newsContent becomes the title, the reverse of
            // web mode, where newsName is the title.
            contentText.setText(getIntent().getStringExtra("newsName"));
            showTitle(getIntent().getStringExtra("newsContent"), new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    finish();
                }
            });

        } else {
            contentText.setVisibility(View.GONE);
            newsContent.setVisibility(View.VISIBLE);
            initWebView();
        }

    }

    /**
     * Sets up the WebView, titles the page from newsName, and then either renders inline HTML at
     * once or asks the presenter for the article, whose reply comes later through getDetailSuccess
     * or getDetailFail.
     */
    private void initWebView() {
        WebSettings setting = newsContent.getSettings();
        setting.setDefaultTextEncodingName("UTF-8");
        //设置WebView默认不保存密码
        setting.setSavePassword(false);
        //设置WebView默认不保存表单数据
        setting.setSaveFormData(false);
        //启用JS
        setting.setJavaScriptEnabled(true);
        //不支持缩放
        setting.setSupportZoom(false);

        // Loading the URL here and returning true keeps every clicked link inside this WebView
        // instead of handing it to another app.
        newsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("asdasdasdas", "getCallBack:url   " + url);
                view.loadUrl(url);
                return true;
            }
        });

        showTitle(getIntent().getStringExtra("newsName"), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        String newsid = getIntent().getStringExtra("newsId");
        gameDetailInfo = (GameDetailInfo) getIntent().getSerializableExtra("gameDetailInfo");
        // An empty id means the caller supplied the HTML itself; with a null base URL, relative
        // links in that HTML resolve against about:blank.
        if (StringUtil.isEmpty(newsid)) {
            String content = getIntent().getStringExtra("newsContent");
            newsContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        } else {
            mPresenter.getDetail(getIntent().getStringExtra("newsId"));
        }

    }

    /**
     * Replaces the provisional title with the server title, shows the creation date (seconds times
     * 1000, as in initView), and loads the article HTML; everything after the null check builds
     * the game card.
     */
    @Override
    public void getDetailSuccess(NewsDetailInfo newsDetailInfo) {
        this.newsDetailInfo = newsDetailInfo;
        showTitle(newsDetailInfo.getNews_info().getTitle(), new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        newsDate.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, Long.decode(this.newsDetailInfo.getNews_info().getCreat_date()) * 1000));
        String data = this.newsDetailInfo.getNews_info().getContent();
        newsContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        if (gameDetailInfo == null) {
            return;
        }
        // The game card becomes visible only on this path, after the article has loaded.
        gameParent.setVisibility(View.VISIBLE);

        gameName.setText(gameDetailInfo.getGame_info().getGame_name());
        gameIntro.setTextColor(mContext.getResources().getColor(R.color.color_8));


        gameDetailInfo.getGame_info().getGame_classify_type();
        // Tapping anywhere on the card opens the full game detail page for the same game id.
        gameParent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(mContext, gameDetailInfo.getGame_info().getGame_id(), gameDetailInfo.getGame_info().getGame_name());
            }
        });
        // Builds the one-line summary: each tag followed by a space, then " · " only if tags were
        // added, then the download count with the R.string.yycxz suffix. Tags ["RPG","Card"] and
        // count "1200" give "RPG Card  · 1200" plus the suffix. An exception in this block is
        // swallowed and leaves gameIntro as the layout had it.
        StringBuffer buffer = new StringBuffer();
        try {
            List<GameDetailInfo.GameInfoBean.GameClassifyNameBean> tags = gameDetailInfo.getGame_info().getGame_classify_name();

            if (tags != null && tags.size() > 0) {
                int lengh = tags.size();
                for (int j = 0; j < lengh; j++) {
                    buffer.append(tags.get(j).getTagname() + " ");
                }
            }
            buffer.append(buffer.length() > 0 ? " · " : "");
            buffer.append(StringUtil.isEmpty(gameDetailInfo.getGame_info().getGame_download_num()) ? "" : gameDetailInfo.getGame_info().getGame_download_num() + getString(R.string.yycxz));
            // With no tags and no count the buffer is empty and the summary line is hidden.
            if (StringUtil.isEmpty(buffer.toString())) {
                gameIntro.setVisibility(View.GONE);
            } else {
                gameIntro.setText(buffer.toString());
                gameIntro.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {

        }

        // A non-empty introduction takes precedence; the welfare chips from game_desc appear only
        // when there is no introduction.
        String intro = gameDetailInfo.getGame_info().getIntroduction();
        if (!StringUtil.isEmpty(intro)) {
            introText.setText(intro);
            introText.setVisibility(View.VISIBLE);
            welfareParent.setVisibility(View.GONE);
        } else {
            welfareParent.setVisibility(View.VISIBLE);
            introText.setVisibility(View.GONE);
            String welfare = gameDetailInfo.getGame_info().getGame_desc();
            // game_desc is split on a literal '+'. "A+B+C" yields three chips colored color_ff5,
            // color_ffa and color_00a, and any chip after the third uses color_10. Text without a
            // '+' gives one element and takes the single-chip branch below.
            String[] zfnames = welfare.split("\\+");
            if (zfnames != null && zfnames.length > 1) {
                // Clearing first keeps chips from piling up if this method runs again.
                welfareParent.removeAllViews();
                for (int i = 0, length = zfnames.length; i < length; i++) {
                    TextView textview = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textview.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
                    params.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                    textview.setLayoutParams(params);
                    textview.setSingleLine(true);
                    // dip2px converts 12 dp to pixels, so the size is given in COMPLEX_UNIT_PX to
                    // avoid scaling it twice.
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    String name = zfnames[i];
                    textview.setText(name);
                    if (i == 0)
                        textview.setTextColor(mContext.getResources().getColor(R.color.color_ff5));
                    else if (i == 1)
                        textview.setTextColor(mContext.getResources().getColor(R.color.color_ffa));
                    else if (i == 2)
                        textview.setTextColor(mContext.getResources().getColor(R.color.color_00a));
                    else
                        textview.setTextColor(mContext.getResources().getColor(R.color.color_10));
                    welfareParent.addView(textview);
                }
            } else {
                // Single-chip path: the whole text becomes one padded chip with the text_yuan_lv
                // background; an empty game_desc leaves welfareParent visible with whatever
                // children it already holds.
                if (!StringUtil.isEmpty(welfare)) {
                    TextView textview = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textview.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3), DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textview.setLayoutParams(params);
                    textview.setSingleLine(true);
                    textview.setBackgroundResource(R.drawable.text_yuan_lv);
                    textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textview.setText(welfare);
                    textview.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Drawable alpha runs from 0 to 255, so 40 makes the background roughly 16%
                    // opaque behind full-strength text.
                    textview.getBackground().setAlpha(40);
                    welfareParent.removeAllViews();
                    welfareParent.addView(textview);
                }

            }
        }
        // Loads the thumbnail with rounded corners, with R.mipmap.game_icon as the placeholder.
        ImageLoaderUtils.displayCorners(mContext, gameIcon, gameDetailInfo.getGame_info().getGame_image().getThumb(), R.mipmap.game_icon);

        // Species type 3 is handled as a browser game: nothing is downloaded, and after a login
        // check the button opens H5GameWebActivity with the Android URL, game id and screen
        // orientation.
        if (gameDetailInfo.getGame_info().getGame_species_type() == 3) {
            downText.setText(getString(R.string.yybegin));
            down_btn.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (DataUtil.isLogin(mContext)) {
                        H5GameWebActivity.startAction(mContext, gameDetailInfo.getGame_info().getGame_url().getAndroid_url(), gameDetailInfo.getGame_info().getGame_id(), gameDetailInfo.getGame_info().getScreen_orientation());
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });

        } else {
            // Without an Android URL the button shows the R.string.yyyugao label and gets no
            // listener, so taps do nothing.
            if (StringUtil.isEmpty(gameDetailInfo.getGame_info().getGame_url().getAndroid_url())) {
                downText.setText(getString(R.string.yyyugao));
            } else {
                down_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DataUtil.isLogin(mContext)) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {

                            // The limit of three applies only to games with no stored download
                            // record. With three or more downloads running, a new game is refused
                            // with a toast, while an existing record can still be resumed, opened
                            // or installed.
                            List<Progress> progresses = DownloadManager.getInstance().getDownloading();
                            // 新任务最多同时下载3个
                            if (DownloadManager.getInstance().get(gameDetailInfo.getGame_info().getGame_id()) == null) {
                                if (progresses.size() >= 3) {
                                    Toast toast = Toast.makeText(mContext, mContext.getString(R.string.gyzuidzc), Toast.LENGTH_SHORT);
                                    toast.show();
                                    return;
                                }
                            }

                            // The analytics event, with profile values from Constants and game
                            // fields, is sent on every logged-in click that passes the limit,
                            // including pause, open and install clicks.
                            Map<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("username", Constants.username);
                            map.put("game_species_type1", String.valueOf(gameDetailInfo.getGame_info().getGame_species_type()));
                            map.put("game_classify_names", gameDetailInfo.getGame_info().getGame_classify_type());
                            map.put("gameName", gameDetailInfo.getGame_info().getGame_name());
                            MobclickAgent.onEventObject(mContext, "ClickToDownloadTheGame", map);

                            // The task is built once per screen instance. The game id is its tag,
                            // which lets DownloadManager.get find the record on later clicks.
                            // save() stores the record, the file is named after the game plus
                            // ".apk", and the "DesListener" tag is the one onDestroy removes.
                            if (task == null) {
                                PostRequest<File> postRequest = OkGo.<File>post(gameDetailInfo.getGame_info().getGame_url().getAndroid_url())
                                        .headers("1", "1")
                                        .params("1", "1");
                                task = OkDownload.request(gameDetailInfo.getGame_info().getGame_id(), postRequest)
                                        .extra1(gameDetailInfo.getGame_info().getGame_name())
                                        .extra2(gameDetailInfo.getGame_info().getGame_image().getThumb()).save()
                                        .fileName(gameDetailInfo.getGame_info().getGame_name() + ".apk")
                                        .register(new DesListener("DesListener"))
                                        .register(new LogDownloadListener());
                            }
                            // Each click acts on the current status: NONE, PAUSE or ERROR start
                            // the download, LOADING pauses it, and FINISH opens, installs or
                            // downloads again; a WAITING task matches no case, so that click does
                            // nothing.
                            switch (task.progress.status) {
                                case Progress.NONE:
                                case Progress.PAUSE:
                                case Progress.ERROR:
                                    task.start();
                                    break;
                                case Progress.LOADING:
                                    task.pause();
                                    break;
                                case Progress.FINISH:
                                    String path = task.progress.filePath;
                                    // If the APK's package is already installed it is launched.
                                    // Otherwise the file is looked up by name under the install
                                    // game path and installed from progress.filePath. When neither
                                    // applies, the download starts again.
                                    if (ApkUtils.isAvailable(NewsDetailGameActivity.this, new File(path))) {
                                        FileUtil.doStartApplicationWithPackageName(mContext, ApkUtils.getPackageName(mContext, task.progress.filePath), task.progress.filePath);
                                    } else {
                                        if (FileUtil.fileIsExists(Configuration.getInstallGamePath() + task.progress.fileName)) {
                                            File apk = new File(task.progress.filePath);
                                            ApkUtils.installApk(NewsDetailGameActivity.this, apk);
                                        } else {
                                            task.start();
                                        }
                                    }
                                    break;

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Called from DesListener.onProgress for each progress update; it relabels the button by
     * status (download, continue, pause, wait, open, install) and then updates the bar for every
     * status, REMOVE included.
     */
    private void refreshUi(Progress progress) {
        switch (progress.status) {
            case Progress.NONE:
                downText.setText("下载");
                break;
            case Progress.PAUSE:
                downText.setText("继续");
                break;
            case Progress.ERROR:
                downText.setText("继续");
                break;
            case Progress.LOADING:
                downText.setText("暂停");
                break;
            case Progress.WAITING:
                downText.setText("等待");
                break;
            // A finished task is labeled open if its package is installed, or install if the file
            // is still present. If the file is gone, the task is removed with its file, then
            // rebuilt from the progress if a record for the game id remains, or set to null so the
            // next click creates a new one.
            case Progress.FINISH:
                String path = progress.filePath;
                File file = new File(path);
                boolean installed = ApkUtils.isAvailable(this, file);
                if (installed) {
                    downText.setText("打开");
                } else {
                    boolean exists = FileUtil.fileIsExists(Configuration.getInstallGamePath() + progress.fileName);
                    if (exists) {
                        downText.setText("安装");
                    } else {
                        downText.setText("下载");
                        if (task != null)
                            task.remove(true);
                        if (DownloadManager.getInstance().get(gameDetailInfo.getGame_info().getGame_id()) != null) {
                            if (task != null) {
                                // The restored task gets the tag "DesListeners", which differs
                                // from the first tag, so onDestroy unregisters both.
                                task = OkDownload.restore(progress)
                                        .register(new DesListener("DesListeners"))
                                        .register(new LogDownloadListener());
                            }
                        } else {
                            task = null;
                        }
                    }
                }
                break;

            case Progress.REMOVE:
                break;

        }
        // The bar runs from 0 to 10000 so the fraction keeps four decimal places: a fraction of
        // 0.4567 sets progress 4567.
        downProgress.setMax(10000);
        downProgress.setProgress((int) (progress.fraction * 10000));
    }

    /**
     * Routes task callbacks to this screen. As a non-static inner class it keeps the activity
     * reachable while it is registered, and onDestroy unregisters it by tag.
     */
    private class DesListener extends DownloadListener {
        DesListener(String tag) {
            super(tag);
        }

        @Override
        public void onProgress(Progress progress) {
            refreshUi(progress);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // The install prompt opens as soon as the download completes, without a further click.
            ApkUtils.installApk(NewsDetailGameActivity.this, file);
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed; the ERROR status still reaches refreshUi through onProgress
            // and shows the continue label.
            Throwable throwable = progress.exception;
            if (throwable != null)
                throwable.printStackTrace();
        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onStart(Progress progress) {

        }
    }


    /**
     * Only this screen's listeners are detached, and the download itself is not paused. When the
     * caller asked for it through isSkipMainActivity, MainActivity is opened as this screen goes
     * away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.unRegister("DesListener");
            task.unRegister("DesListeners");
        }
        boolean toMain = getIntent().getBooleanExtra("isSkipMainActivity", false);
        if (toMain)
            startActivity(MainActivity.class);
        finish();
    }


    /**
     * On failure nothing changes: the title from newsName stays and the WebView stays blank.
     */
    @Override
    public void getDetailFail() {

    }

    /**
     * The layout must contain every id that the binding class requires, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_news_game_detail;
    }



}
