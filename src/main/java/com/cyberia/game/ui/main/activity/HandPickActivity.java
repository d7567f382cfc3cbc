/*
 * Drives a home screen for one game category, chosen by gameClassifyType (1 by default). initView
 * sends presenter requests for banners, game banners, a top block, four recommended games and the
 * first page of a hot-game list; the MenuOneContract.View callbacks then fill the matching views
 * as each result arrives. A pull-to-refresh scroll view asks for the recommendations again on
 * pull-down and for the next hot-list page on pull-up, moving the shared hotPage counter forward.
 * A Timer posts to handler every four seconds to rotate the top-news line, and onResume updates
 * the download hint and the sign_image icon through chained network callbacks.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BannerModel;
import cn.bingoogolapple.bgabanner.transformer.ScaleInTransformer;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.DJJInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.Model;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.bean.TypeGeneralnfo;
import com.cyberia.game.bean.XHUserNameInfo;
import com.cyberia.game.interfaces.DJJCallBack;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.NoticeCallBack;
import com.cyberia.game.interfaces.ProjectInfoCallBack;
import com.cyberia.game.ui.main.adapter.GeneralAdapter;
import com.cyberia.game.ui.main.adapter.GridLAdapter;
import com.cyberia.game.ui.main.adapter.HomeHotGameAdapter;
import com.cyberia.game.ui.main.adapter.ViewPagsAdapter;
import com.cyberia.game.ui.main.contract.MenuOneContract;
import com.cyberia.game.ui.main.presenter.MenuOnePresenter;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.manager.activity.adapter.PayWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.AntiShake;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.cyberia.game.util.DragView;
import com.cyberia.game.util.OnDragViewClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the BGABanner adapter for both bannerMainStack and banner_main_zbtj, so fillBannerItem
 * loads the image for either one. It is also the presenter's view and the OkDownload
 * all-tasks-ended listener. Views are bound by ButterKnife, so the fields below are only usable
 * after binding, which initView relies on.
 */
public class HandPickActivity extends BasefActivity<MenuOnePresenter> implements BGABanner.Adapter<ImageView, String>, MenuOneContract.View, View.OnClickListener, XExecutor.OnAllTaskEndListener {
    @BindView(R.id.so)
    ImageView so;
    @BindView(R.id.home_search_edit)
    RelativeLayout homeSearchEdit;
    @BindView(R.id.banner_main_stack)
    BGABanner bannerMainStack;
    @BindView(R.id.act_title_text)
    TextView actTitleText;
    @BindView(R.id.act_parent)
    LinearLayout actParent;
    @BindView(R.id.act_type_text)
    TextView actTypeText;
    @BindView(R.id.top_news_text)
    TextView topNewsText;
    @BindView(R.id.iv_tj1)
    ImageView ivTj1;
    @BindView(R.id.iv_tj2)
    ImageView ivTj2;
    @BindView(R.id.tv_game1)
    TextView tvGame1;
    @BindView(R.id.tv_game2)
    TextView tvGame2;
    @BindView(R.id.tv_jianjie1)
    TextView tvJianjie1;
    @BindView(R.id.tv_jianjie2)
    TextView tvJianjie2;
    @BindView(R.id.ll_game1)
    LinearLayout llGame1;
    @BindView(R.id.ll_game2)
    LinearLayout llGame2;
    @BindView(R.id.iv_tj3)
    ImageView ivTj3;
    @BindView(R.id.tv_game3)
    TextView tvGame3;
    @BindView(R.id.tv_jianjie3)
    TextView tvJianjie3;
    @BindView(R.id.ll_game3)
    LinearLayout llGame3;
    @BindView(R.id.iv_tj4)
    ImageView ivTj4;
    @BindView(R.id.tv_game4)
    TextView tvGame4;
    @BindView(R.id.tv_jianjie4)
    TextView tvJianjie4;
    @BindView(R.id.ll_game4)
    LinearLayout llGame4;
    @BindView(R.id.hotListView)
    ListView hotListView;
    @BindView(R.id.down_btn)
    RelativeLayout downBtn;
    @BindView(R.id.DragView)
    DragView dragView;
    @BindView(R.id.viewpager)
    ViewPager mPager;

    @BindView(R.id.sign_image)
    ImageView signImage;

    @BindView(R.id.iv_yingdi)
    ImageView iv_yingdi;

    @BindView(R.id.share_img)
    ImageView share_img;

    @BindView(R.id.search_img)
    ImageView searchImg;

    @BindView(R.id.rl_zbtj)
    RelativeLayout rl_zbtj;
    @BindView(R.id.tv_zbname)
    TextView tv_zbname;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.iv_bga_one)
    ImageView iv_bga_one;
    @BindView(R.id.game_top_parent)
    LinearLayout game_top_parent;

    @BindView(R.id.banner_main_zbtj)
    BGABanner banner_main_zbtj;
    @BindView(R.id.ll_biaoqian)
    LinearLayout ll_biaoqian;

    @BindView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;

    @BindView(R.id.rl_lbt)
    RelativeLayout rl_lbt;//轮播图的父布局，用于纯色背景显示
    @BindView(R.id.rl_sxbg)
    RelativeLayout rl_sxbg;

    /**
     * Holds the last list from getRecommendGameListSuccess. onViewClicked indexes into it to open
     * the game behind the tapped ll_game slot.
     */
    List<RecommendGameInfo.GameListBean> gameListBeans;
    /**
     * Static, so these lists are shared by every instance. getGameBannerListSuccess clears and
     * refills the first list when the category is 1 and the second when it is 2. Any other
     * category leaves both as they were.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
    public static List<GameBannerInfo.AdListBean> gameDisBannerInfoList = new ArrayList<>();
    @BindView(R.id.new_down_hint)
    ImageView new_down_hint;

    @BindView(R.id.down_text)
    TextView down_text;

    @BindView(R.id.to_page)
    RelativeLayout to_page;

    /**
     * Built by initDatas. Each GridLAdapter gets the whole list plus its page index and reads its
     * own slice of pageSize entries.
     */
    private List<Model> mDatas;
    private List<View> mPagerList;
    /**
     * Kept so the banner's page-change and click handlers can look up the color and target type by
     * position.
     */
    List<BannerInfo.BannerListBean> bannerInfoList;
    /**
     * Replaced on each getTopNewListSuccess. The timer task and the handler both read it by
     * currentTopNewsItem.
     */
    List<TopNewInfo.TopNewsListBean> topNewList;
    Timer topNewsTimer;
    HomeHotGameAdapter gameHotAdapter;
    /**
     * Passed to every presenter and DataRequestUtil request on this page. Because the first
     * requests go out in initView, the setter only affects them if it is called before initView
     * runs.
     */
    private int gameClassifyType = 1;
    private OkDownload okDownload;
    private static Handler handlers = new Handler();
    /**
     * Number of grid pages computed in fanye, at pageSize entries per page.
     */
    private int pageCount;
    private LayoutInflater inflater;
    private ImageView imageView;
    Unbinder unbinder1;

    /**
     * Only stores the value. Requests already sent are not repeated for the new category.
     */
    public void setGameClassifyType(int gameClassifyType) {
        this.gameClassifyType = gameClassifyType;
    }

    /**
     * Index of the headline the next handler tick will show. The handler advances it and wraps it
     * to 0 after the last item.
     */
    int currentTopNewsItem = 0;
    /**
     * Written by the timer task just before it posts a message, so it names the item the handler
     * is about to show. act_parent opens this id, and it is empty until the first tick.
     */
    String newsId = "";
    /**
     * Set from the member info in onResume and cleared by showShouChongView. Nothing else in this
     * class reads it back.
     */
    boolean isFinishNewtask;
    /**
     * Scratch rectangle reused on every scroll event instead of being allocated each time.
     */
    Rect scrollBounds = new Rect();

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread. The timer thread therefore only posts here, and the views are changed on
     * the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled; the timer task sends no other value.
            if (msg.what == 0) {
                try {
                    // The news title is only replaced when it is non-empty, so an empty one keeps
                    // the previous headline on screen.
                    if (!StringUtil.isEmpty(topNewList.get(currentTopNewsItem).getNews_title())) {
                        topNewsText.setText(topNewList.get(currentTopNewsItem).getNews_title());
                    }
                    if (!StringUtil.isEmpty(topNewList.get(currentTopNewsItem).getAct_title())) {
                        actTitleText.setText(topNewList.get(currentTopNewsItem).getAct_title());
                    } else {
                        // An empty activity title or type falls back to a fixed string resource
                        // rather than leaving the old text.
                        actTitleText.setText(getString(R.string.yyhdhj));
                    }

                    if (!StringUtil.isEmpty(topNewList.get(currentTopNewsItem).getAct_type())) {
                        actTypeText.setText(topNewList.get(currentTopNewsItem).getAct_type());
                    } else {
                        actTypeText.setText(getString(R.string.yydjhd));
                    }
                    // Advance and wrap. With three items the index runs 0, 1, 2, then goes back to
                    // 0 on the next tick.
                    currentTopNewsItem++;
                    if (currentTopNewsItem > topNewList.size() - 1) {
                        currentTopNewsItem = 0;
                    }
                } catch (Exception e) {

                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.fragment_handpick;
    }

    /**
     * Order matters here. initViewPage creates gameHotAdapter before any hot-list result can reach
     * getGameListSuccess, and initScrollView attaches the refresh listeners before data starts
     * arriving.
     */
    @Override
    public void initView() {


        initViewPage();
        initScrollView();

        // The four requests run independently. Each success callback stops the refresh indicator,
        // so whichever answers first ends a pull.
        mPresenter.getBannerList(gameClassifyType);
        mPresenter.getGameBannerList(gameClassifyType);
        mPresenter.gettypeGeneralList(gameClassifyType);
        mPresenter.getRecommendGameList(gameClassifyType);

        // hotPage starts at page 1. Pull-up increments hotPage.page, and getGameListSuccess clears
        // the adapter only while it is still 1.
        hotPage = new Pagination(1, 20);
        mPresenter.getGameList(gameClassifyType, 0, 1, "", hotPage);

        // Builds the paged grid of shortcut entries, which does not depend on any network result.
        fanye();

        // Only the "pic" type opens ServiceActivity. Other types do nothing, and the url argument
        // is not used.
        dragView.SetClickListener(new OnDragViewClickListener() {
            @Override
            public void onDragViewListener(String type, String url) {
                if (type.equals("pic")) {
                    startActivity(ServiceActivity.class);
                }
            }
        });
        // Analytics event parameters taken from the profile values in Constants. Age is turned
        // into a string before it is put in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);

        MobclickAgent.onEventObject(this, "HomeViewAppear", map);
    }

    /**
     * Runs on every return to the page. It refreshes the download dot and the hot list, records a
     * task, then chains the notice and general-info requests to choose the sign_image icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // OkDownload.restore rebuilds tasks from the records stored in DownloadManager. Any
        // restored task shows the new_down_hint dot, and none hides it.
        List<DownloadTask> downloadTaskList = OkDownload.restore(DownloadManager.getInstance().getAll());
        if (downloadTaskList != null && downloadTaskList.size() > 0) {
            new_down_hint.setVisibility(View.VISIBLE);
        } else {
            new_down_hint.setVisibility(View.GONE);
        }

        // The adapter is created in initViewPage, so the null check only guards against a resume
        // before it exists.
        if (gameHotAdapter != null) {
            gameHotAdapter.updateData(0);
        }

        DataRequestUtil.getInstance(mContext).recordTask("browseDesignationUI", "gm");

        // Sets type from the notice result. type becomes false if a reject notice has content.
        // Otherwise, when getIsActivity is false, type is false if a notice has content and true
        // if it does not. When getIsActivity is true and there is no reject content, type keeps
        // whatever value it had before.
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo noticeInfo) {

                if (noticeInfo.getReject().getContent() != null) {
                    type = false;
                } else {
                    if (!DataUtil.getIsActivity(HandPickActivity.this)) {
                        if (noticeInfo.getNotice().getContent() != null) {
                            type = false;
                        } else {
                            type = true;
                        }
                    }
                }

                // The nested request runs after type is set, because both the activity branch and
                // showShouChongView read type.
                DataRequestUtil.getInstance(mContext).gettypeGeneralS(new DJJCallBack() {
                    @Override
                    public void getCallBack(int num) {


                        // In the activity branch everything runs only once per install. The SP
                        // flag defaults to true and is set to false right away, so later resumes
                        // skip the EventBus post and the image update.
                        if (DataUtil.getIsActivity(HandPickActivity.this)) {
                            if (SPUtils.getSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", true)) {
                                SPUtils.setSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", false);
                                LogUtils.loge(" 新用户: 002  " + SPUtils.getSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", true));
                                // Posts 8 on EventBus only when type is true and the stored
                                // "sp_key_first_open_day" differs from today's
                                // TimeUtil.getCurrentDay3 value.
                                if (type) {
                                    //如果不是同一天
                                    if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_first_open_day"))) {
                                        EventBus.getDefault().post(8);
                                    }
                                }


                                // Uses the activity thumbnail URL when there is one, with wyhb as
                                // placeholder. Otherwise it shows wyhb directly.
                                if (!TextUtils.isEmpty(DataUtil.activity_thumb(mContext))) {
                                    ImageLoaderUtils.display(mContext, signImage, DataUtil.activity_thumb(mContext), R.mipmap.wyhb);
                                } else {
                                    signImage.setImageResource(R.mipmap.wyhb);
                                }
                            }
                        } else {
                            // Outside the activity branch, a positive num shows the home_djj icon
                            // and stops there. At zero, showShouChongView runs unless
                            // "sp_key_first_open" already holds today's value. Then, for a
                            // logged-in user, the member info decides the final icon.
                            if (num > 0) {
                                signImage.setImageResource(R.mipmap.home_djj);
                            } else {
                                if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_first_open"))) {
                                    showShouChongView();
                                }
                                if (DataUtil.isLogin(mContext)) {
                                    // This answer can arrive after showShouChongView has set its
                                    // icon, and the icon set here then replaces it.
                                    DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                                        @Override
                                        public void getCallBack(MemberInfo memberInfo) {
                                            // Any exception from the member info is swallowed, and
                                            // the icon stays as it was.
                                            try {
                                                HandPickActivity.this.isFinishNewtask = memberInfo.getIs_finish_newtask();
                                                if (HandPickActivity.this.isFinishNewtask) {
                                                    signImage.setImageResource(R.mipmap.home_dj);
                                                } else {
                                                    signImage.setImageResource(R.mipmap.shouchong_icon);
                                                }
                                            } catch (Exception e) {

                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Gates the EventBus posts of 8. It starts true and is only rewritten in the onResume notice
     * callback.
     */
    private boolean type = true;

    /**
     * Clears isFinishNewtask, shows shouchong_icon, and posts 8 on EventBus only while type is
     * true.
     */
    private void showShouChongView() {
        isFinishNewtask = false;
        signImage.setImageResource(R.mipmap.shouchong_icon);
        if (type) {
            EventBus.getDefault().post(8);
        }
    }

    /**
     * Grid entries per page; fanye and GridLAdapter both use it to split mDatas.
     */
    private int pageSize = 4;
    /**
     * Page currently selected in mPager, kept by the setOvalLayout listener. onItemClick uses it
     * to tell page 0 taps from later ones.
     */
    private int curIndex = 0;


    /**
     * initDatas must run first, because pageCount is derived from mDatas. The inflater is reused
     * for every page.
     */
    public void fanye() {
        initDatas();
        inflater = LayoutInflater.from(this);
        // Multiplying by 1.0 forces a floating division so a partial last page still counts. With
        // seven entries, 7 / 4 = 1.75, which rounds up to 2 pages; integer division would give 1
        // and drop the last three entries.
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        //每一页都有一个gridview， 然后都放到mPagerList里，
        for (int i = 0; i < pageCount; i++) {
            // Inflated against mPager for layout params but not attached; ViewPagsAdapter adds
            // each page when the pager needs it.
            GridView gridview = (GridView) inflater.inflate(R.layout.gridview, mPager, false);
            GridLAdapter adapter = new GridLAdapter(this, mDatas, i, pageSize);
            gridview.setAdapter(adapter);
            mPagerList.add(gridview);
            // A transparent selector hides the grid's default pressed highlight.
            gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // On page 0 the grid position maps straight to a fixed destination. In every
                    // case AntiShake.check on the view id returns early for a repeated quick tap.
                    if (curIndex == 0) {
                        switch (position) {
                            case 0:
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }
                                startActivity(NewGameStartActivity.class);
                                break;
                            case 1://金币领取
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }

                                // Positions 1 to 3 need a logged-in user and send everyone else to
                                // LoginActivity.
                                if (DataUtil.isLogin(mContext)) {
                                    startActivity(EarnGoldActivity.class);
                                } else {
                                    startActivity(LoginActivity.class);
                                }

                                break;
                            case 2:
                                if (AntiShake.check(view.getId())) {
                                    return;

                                }

                                if (DataUtil.isLogin(mContext)) {

                                    PayWebActivity.startAction(mContext, 4);

                                } else {
                                    startActivity(LoginActivity.class);
                                }

                                break;
                            case 3:
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }
                                if (DataUtil.isLogin(mContext)) {
                                    startActivity(new Intent(mContext, FlsqAlreadyActivity.class));
                                } else {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                                break;
                        }

                    } else {
                        // On later pages, position 0 stands for mDatas index 4 and position 1 for
                        // index 5, since page 1 starts at 4 × 1. The entry's name picks the
                        // activity, because disabled entries removed in initDatas shift the later
                        // names down. With all seven entries kept, index 4 is the discount entry
                        // and index 5 is the gyzxw entry.
                        switch (position) {
                            case 0:
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }
                                if (mDatas.size() > 3) {
                                    if (getString(R.string.yydiscount).equals(mDatas.get(4).getName())) {
                                        startActivity(HomePageBtDisActivity.class);
                                    } else if (getString(R.string.gyzxw).equals(mDatas.get(4).getName())) {
                                        startActivity(HomePageNewH5Activity.class);
                                    } else if ("GM".equals(mDatas.get(4).getName())) {
                                        startActivity(HomePageNewGMActivity.class);
                                    }
                                }

                                break;
                            case 1:
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }
                                if (mDatas.size() > 4) {
                                    if (getString(R.string.gyzxw).equals(mDatas.get(5).getName())) {
                                        startActivity(HomePageNewH5Activity.class);
                                    } else if ("GM".equals(mDatas.get(5).getName())) {
                                        startActivity(HomePageNewGMActivity.class);
                                    }
                                }

                                break;
                            // Position 2 opens the GM page without checking the name.
                            case 2:
                                if (AntiShake.check(view.getId())) {
                                    return;
                                }
                                startActivity(HomePageNewGMActivity.class);
                                break;
                        }
                    }
                }
            });
        }

        // setOvalLayout is attached right after the adapter so that curIndex and the arrow icon
        // follow every page change.
        mPager.setAdapter(new ViewPagsAdapter(mPagerList));
        setOvalLayout();
    }

    //初始化数据
    private void initDatas() {
        // Builds the seven shortcut names in a fixed order, then drops the ones whose DataUtil
        // switch is off.
        String hqtx = getString(R.string.yyxysf);
        String hqjb = getString(R.string.yyrwzj);
        String hyfl = getString(R.string.gyhyfl);
        String sqzx = getString(R.string.gyflzx);
        String yydiscount = getString(R.string.yydiscount);
        String gyzxw = getString(R.string.gyzxw);

        mDatas = new ArrayList();
        List<Model> models = new ArrayList<>();

        // The loop count of 7 matches the length of this array. The order here sets the index that
        // onItemClick reads for the later pages.
        String[] names = {hqtx, hqjb, hyfl, sqzx, yydiscount, gyzxw, "GM"};
        for (int i = 0; i < 7; i++) {
            int drawableId = getResources().getIdentifier("ic_category_" + i, "mipmap", getPackageName());
            models.add(new Model(names[i]));
        }

        // The discount entry is removed when getIsOpenDis is false, and the GM entry when
        // getIsOpenGm is false.
        for (int i = 0; i < models.size(); i++) {
            if (yydiscount.equals(models.get(i).getName())) {
                if (!DataUtil.getIsOpenDis(mContext)) {
                    models.remove(i);
                }
            }

            if (("H5").equals(models.get(i).getName())) {
                if (!DataUtil.getIsOpenH5(mContext)) {
                    models.remove(i);

                }
            }
            if (("GM").equals(models.get(i).getName())) {
                if (!DataUtil.getIsOpenGm(mContext)) {
                    models.remove(i);

                }
            }
        }

        // The iv_yingdi arrow only shows when five or more entries remain, which at four per page
        // means a second page exists.
        if (models.size() < 5) {
            iv_yingdi.setVisibility(View.GONE);
        } else {
            iv_yingdi.setVisibility(View.VISIBLE);
        }
        mDatas.addAll(models);
    }

    /**
     * Only onPageSelected does work. Page 0 shows you_icon and any other page shows zuo_icon, and
     * the selected position is stored in curIndex for grid taps.
     */
    public void setOvalLayout() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    iv_yingdi.setBackground(getResources().getDrawable(R.mipmap.you_icon));
                } else {
                    iv_yingdi.setBackground(getResources().getDrawable(R.mipmap.zuo_icon));
                }
                curIndex = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Mode.BOTH turns on both the pull-down and the pull-up gestures.
     */
    private void initScrollView() {
        pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads only the recommended games and the top block. The hot list and
                // hotPage are left alone.
                mPresenter.getRecommendGameList(gameClassifyType);
                mPresenter.gettypeGeneralList(gameClassifyType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // Pull-up advances the page first, so the request asks for the next page. With
                // hotPage.page at 1, the first pull-up asks for page 2, which getGameListSuccess
                // appends.
                hotPage.page++;
                mPresenter.getGameList(gameClassifyType, 0, 1, "", hotPage);
            }
        });

        try {
            // setOnScrollChangeListener exists only from API 23. The version check keeps older
            // devices from failing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pullToRefreshScrollView.getRefreshableView()
                        .setOnScrollChangeListener(new View.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(View v, int scrollX, int scrollY,
                                                       int oldScrollX, int oldScrollY) {


                                // getHitRect only fills the scratch rectangle. getLocalVisibleRect
                                // then overwrites it and returns true while any part of the search
                                // bar is on screen. The floating searchImg is hidden in that case
                                // and shown once the bar has scrolled away.
                                pullToRefreshScrollView.getHitRect(scrollBounds);
                                if (homeSearchEdit.getLocalVisibleRect(scrollBounds)) {
                                    searchImg.setVisibility(View.GONE);
                                } else {
                                    // 显示搜索框
                                    searchImg.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }

        } catch (Exception e) {

        }
    }

    /**
     * Shared by initView, the pull-up listener, load and getGameListSuccess. Its page field
     * decides whether a result replaces the list or is appended.
     */
    Pagination hotPage;

    /**
     * Sends a request only when clear is true, reusing whatever page hotPage holds at that moment.
     */
    private void load(boolean clear) {
        if (clear) {
            mPresenter.getGameList(gameClassifyType, 0, 1, "", hotPage);
        }
    }

    private void initViewPage() {
        // A reject notice with content is always shown. Otherwise the normal notice shows only
        // when getIsActivity is false and its content is non-null.
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo noticeInfo) {
                if (noticeInfo.getReject().getContent() != null) {
                    DialogUtil.showNoticeViews(mContext, noticeInfo.getReject());
                } else if (!DataUtil.getIsActivity(HandPickActivity.this)) {
                    if (noticeInfo.getNotice().getContent() != null) {
                        DialogUtil.showNoticeView(mContext, noticeInfo.getNotice());
                    }
                }
            }
        });

        // The adapter is bound to the category at creation, so a later setGameClassifyType call
        // does not change it.
        gameHotAdapter = new HomeHotGameAdapter(mContext, true, gameClassifyType);

        gameHotAdapter.updateData(0);
        // Tapping a hot game opens its detail page; a null item is ignored.
        gameHotAdapter.setGameInfoCallBack(new GameInfoCallBack() {
            @Override
            public void getCallBack(GameInfo.GameListBean gameListBean) {
                if (gameListBean != null) {
                    GameDetailActivity.startAction(mContext, gameListBean.getGame_id(), gameListBean.getGame_name());
                }

            }
        });
        hotListView.setAdapter(gameHotAdapter);
        // Registers this activity, until onDestroy, for the all-tasks-ended callback and pauses
        // every download when the page starts.
        okDownload = OkDownload.getInstance();
        okDownload.addOnAllTaskEndListener(this);
        okDownload.pauseAll();
    }

    /**
     * Required by OnAllTaskEndListener; the page takes no action when all tasks end.
     */
    @Override
    public void onAllTaskEnd() {

    }

    /**
     * Shared by both banners. The model is the image URL, loaded stretched to fit with
     * banner_photo as placeholder.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    /**
     * Shows the main banner and then requests the top news. Top news is therefore requested only
     * after a banner success, and a banner failure means no headlines load.
     */
    @Override
    public void getBannerListSuccess(List<BannerInfo.BannerListBean> bannerInfoList, BannerModel bannerModel) {
        pullToRefreshScrollView.onRefreshComplete();
        this.bannerInfoList = bannerInfoList;
        bannerMainStack.setAdapter(this);
        bannerMainStack.setData(bannerModel.imgs, bannerModel.tips);
        bannerMainStack.setPageTransformer(new ScaleInTransformer());

        mPresenter.getTopNewList(gameClassifyType);

        // The first banner's color is applied straight away; with no banner or no color the
        // backgrounds fall back to white, as on a page change. This throws on a color string that
        // Color.parseColor cannot read.
        if (bannerInfoList.isEmpty() || bannerInfoList.get(0).getBanner_color() == null) {
            to_page.setBackgroundResource(R.color.white);
            rl_lbt.setBackgroundResource(R.color.white);
            rl_sxbg.setBackgroundResource(R.color.white);
        } else {
            to_page.setBackgroundColor(Color.parseColor(bannerInfoList.get(0).getBanner_color()));
            rl_lbt.setBackgroundColor(Color.parseColor(bannerInfoList.get(0).getBanner_color()));
            rl_sxbg.setBackgroundColor(Color.parseColor(bannerInfoList.get(0).getBanner_color()));
        }

        // Repeats the first-page color rule for each selected page. A null list or a null color
        // falls back to white on all three backgrounds.
        bannerMainStack.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerInfoList == null || bannerInfoList.get(position).getBanner_color() == null) {
                    to_page.setBackgroundResource(R.color.white);
                    rl_lbt.setBackgroundResource(R.color.white);
                    rl_sxbg.setBackgroundResource(R.color.white);
                } else {
                    to_page.setBackgroundColor(Color.parseColor(bannerInfoList.get(position).getBanner_color()));
                    rl_lbt.setBackgroundColor(Color.parseColor(bannerInfoList.get(position).getBanner_color()));
                    rl_sxbg.setBackgroundColor(Color.parseColor(bannerInfoList.get(position).getBanner_color()));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Dispatches a click by banner_type. banner_id carries a game id, a news id or a URL
        // depending on that type, and unknown types do nothing.
        bannerMainStack.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                switch (bannerInfoList.get(position).getBanner_type()) {
                    case "game_info":
                        GameDetailActivity.startAction(mContext, bannerInfoList.get(position).getBanner_id(), "");
                        break;
                    case "news_info":
                        NewsDetailGameActivity.startAction(mContext, bannerInfoList.get(position).getBanner_id(), "", "", true, false, null);
                        break;
                    case "outer_web":

                        // The action string equals Intent.ACTION_VIEW, so the system picks an app
                        // for the URI in banner_id.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bannerInfoList.get(position).getBanner_id());
                        intent.setData(content_url);
                        startActivity(intent);
                        break;
                    case "inner_web":
                        // The in-app web page needs a login and otherwise goes to LoginActivity.
                        if (DataUtil.isLogin(mContext)) {
                            AdWebViewActivity.startAction(mContext, bannerInfoList.get(position).getBanner_id());
                        } else {
                            startActivity(LoginActivity.class);
                        }
                        break;
                }
            }
        });
    }

    /**
     * A failure only stops the refresh indicator; the banner keeps its earlier content.
     */
    @Override
    public void getBannerListFail() {
        pullToRefreshScrollView.onRefreshComplete();

    }

    /**
     * A null list leaves the static lists unchanged. Otherwise the list for the current category
     * is cleared and refilled in place, so other code holding the same list objects sees the new
     * items.
     */
    @Override
    public void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> adListBeans, BannerModel bannerModel) {
        pullToRefreshScrollView.onRefreshComplete();
        if (adListBeans != null) {
            if (gameClassifyType == 1) {
                gameBannerInfoList.clear();
                gameBannerInfoList.addAll(adListBeans);
            } else if (gameClassifyType == 2) {
                gameDisBannerInfoList.clear();
                gameDisBannerInfoList.addAll(adListBeans);
            }
        }
    }

    @Override
    public void getGameBannerListFail() {
        pullToRefreshScrollView.onRefreshComplete();
    }

    /**
     * A non-empty list shows actParent and starts the rotation; an empty or null list hides it.
     */
    @Override
    public void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> topNewsListBeans) {
        pullToRefreshScrollView.onRefreshComplete();
        this.topNewList = topNewsListBeans;
        if (topNewList != null && topNewList.size() > 0) {

            actParent.setVisibility(View.VISIBLE);
            if (topNewsTimer == null) {
                topNewsTimer = new Timer();
            } else {
                topNewsTimer.cancel();
            }

            // java.util.Timer runs the task on its own background thread. The first run is after
            // 1000 ms and then every 4000 ms. The task only records newsId and posts what = 0, and
            // the views change in handler.
            topNewsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        newsId = topNewList.get(currentTopNewsItem).getNews_id();
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);
                    } catch (Exception e) {

                    }
                }
            }, 1000, 4000);
        } else {
            actParent.setVisibility(View.GONE);
        }

    }

    /**
     * Only a result whose page argument is 1 is used; anything else is ignored. Within that,
     * hotPage.page 1 clears the adapter and adds with the project info, and later pages are
     * appended without it.
     */
    @Override
    public void getGameListSuccess(int page, GameInfo gameInfo) {
        pullToRefreshScrollView.onRefreshComplete();

        if (page == 1) {
            if (hotPage.page == 1) {
                gameHotAdapter.clearData();
            }
            // Project info is taken from GameApplication when it is already cached. Otherwise it
            // is fetched for this category, and the rows are added only when that second answer
            // arrives.
            if (hotPage.page == 1) {
                if (GameApplication.projectInfo != null) {
                    gameHotAdapter.addData(gameInfo.getGame_list(), gameClassifyType, GameApplication.homeTradeInfo, GameApplication.projectInfo);
                    StringUtil.setListViewHeightBasedOnChildren(hotListView);
                } else {
                    DataRequestUtil.getInstance(mContext).getProjectGames(gameClassifyType, new ProjectInfoCallBack() {
                        @Override
                        public void getCallBack(ProjectInfo projectInfo) {
                            gameHotAdapter.addData(gameInfo.getGame_list(), gameClassifyType, GameApplication.homeTradeInfo, projectInfo);
                            StringUtil.setListViewHeightBasedOnChildren(hotListView);
                        }
                    });
                }
            } else {
                gameHotAdapter.addData(gameInfo.getGame_list(), gameClassifyType);
                StringUtil.setListViewHeightBasedOnChildren(hotListView);
            }
        }

    }

    @Override
    public void getGameListFail() {
        pullToRefreshScrollView.onRefreshComplete();
    }

    /**
     * Produces one of four layouts. A recommend_top item shows a single card with a button.
     * Otherwise a single activity_top item shows as one image, several show as a banner, and none
     * hides rl_zbtj. This callback does not stop the refresh indicator.
     */
    @Override
    public void gettypeGeneralSuccess(TypeGeneralnfo typeGeneralnfo) {

        if (typeGeneralnfo.getRecommend_top() != null) {
            rl_zbtj.setVisibility(View.VISIBLE);
            banner_main_zbtj.setVisibility(View.GONE);
            game_top_parent.setVisibility(View.VISIBLE);
            ll_biaoqian.setVisibility(View.VISIBLE);
            //置顶推荐游戏

            int managerType = -1;
            // The type string maps to 0 for a game or 1 for news. Any other type leaves -1, so
            // neither listener is set and listeners from an earlier response stay in place.
            switch (typeGeneralnfo.getRecommend_top().getType()) {
                case "game_info":
                    managerType = 0;
                    break;
                case "news_info":
                    managerType = 1;
                    break;
            }


            switch (managerType) {
                case 0:
                    // downBtn and the card itself open the same target, using value as the id and
                    // title as the name.
                    downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            GameDetailActivity.startAction(mContext, typeGeneralnfo.getRecommend_top().getValue(), typeGeneralnfo.getRecommend_top().getTitle());

                        }
                    });

                    game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            GameDetailActivity.startAction(mContext, typeGeneralnfo.getRecommend_top().getValue(), typeGeneralnfo.getRecommend_top().getTitle());

                        }
                    });

                    break;
                case 1:
                    downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            NewsDetailGameActivity.startAction(mContext, typeGeneralnfo.getRecommend_top().getValue(), typeGeneralnfo.getRecommend_top().getTitle(), typeGeneralnfo.getRecommend_top().getInfo(), false, false, null);
                        }
                    });

                    game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            NewsDetailGameActivity.startAction(mContext, typeGeneralnfo.getRecommend_top().getValue(), typeGeneralnfo.getRecommend_top().getTitle(), typeGeneralnfo.getRecommend_top().getInfo(), false, false, null);
                        }
                    });

                    break;
            }

            // The card's text and icon are filled whatever the type, including for an unmapped
            // one.
            ImageLoaderUtils.displayCorners(mContext, gameIcon, typeGeneralnfo.getRecommend_top().getImg(), R.mipmap.game_icon);
            gameName.setText(typeGeneralnfo.getRecommend_top().getTitle());
            gameIntro.setText(typeGeneralnfo.getRecommend_top().getInfo());
            down_text.setText(typeGeneralnfo.getRecommend_top().getBtn());
            tv_zbname.setText(typeGeneralnfo.getRecommend_top().getName());

        } else {
            if (typeGeneralnfo.getActivity_top() != null && typeGeneralnfo.getActivity_top().size() > 0) {

                rl_zbtj.setVisibility(View.VISIBLE);
                ll_biaoqian.setVisibility(View.GONE);
                game_top_parent.setVisibility(View.GONE);

                // With exactly one entry the static iv_bga_one image is used and the banner is
                // hidden. With more than one the banner is used instead.
                if (typeGeneralnfo.getActivity_top().size() == 1) {
                    iv_bga_one.setVisibility(View.VISIBLE);
                    banner_main_zbtj.setVisibility(View.GONE);
                    ImageLoaderUtils.displayCorners(mContext, iv_bga_one, typeGeneralnfo.getActivity_top().get(0).getImg(), R.color.white);


                    iv_bga_one.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            // Maps the entry type to an action. outer_web gives 0, an external
                            // VIEW intent; inner_web gives 1, the in-app web view behind login;
                            // game_info gives 2; news_info gives 3. For example, "game_info" opens
                            // GameDetailActivity with value as the game id. Unknown types stay at
                            // -1 and do nothing.
                            int managerType = -1;
                            switch (typeGeneralnfo.getActivity_top().get(0).getType()) {
                                case "inner_web":
                                    managerType = 1;
                                    break;
                                case "outer_web":
                                    managerType = 0;
                                    break;
                                case "game_info":
                                    managerType = 2;
                                    break;
                                case "news_info":
                                    managerType = 3;
                                    break;
                            }
                            switch (managerType) {
                                case 0:
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(typeGeneralnfo.getActivity_top().get(0).getValue());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    if (DataUtil.isLogin(mContext)) {
                                        AdWebViewActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(0).getValue());
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }
                                    break;
                                case 2:
                                    GameDetailActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(0).getValue(), "");
                                    break;
                                case 3:
                                    NewsDetailGameActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(0).getValue() + "", "", "", true, false, null);
                                    break;
                            }
                        }
                    });
                } else {
                    iv_bga_one.setVisibility(View.GONE);
                    banner_main_zbtj.setVisibility(View.VISIBLE);
                    // The banner models are the image URLs in activity_top order, so a click
                    // position maps straight back to the same entry.
                    List<String> models = new ArrayList<>();
                    for (int i = 0; i < typeGeneralnfo.getActivity_top().size(); i++) {
                        models.add(typeGeneralnfo.getActivity_top().get(i).getImg());
                    }

                    // Uses this activity's fillBannerItem, the same as the main banner. The tips
                    // argument is null, so no captions are passed.
                    banner_main_zbtj.setAdapter(this);

                    banner_main_zbtj.setData(models, null);
                    banner_main_zbtj.setPageTransformer(new ScaleInTransformer());


                    banner_main_zbtj.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                            int managerType = -1;
                            // Same mapping as the single-image case, applied to the clicked
                            // position.
                            switch (typeGeneralnfo.getActivity_top().get(position).getType()) {
                                case "inner_web":
                                    managerType = 1;
                                    break;
                                case "outer_web":
                                    managerType = 0;
                                    break;
                                case "game_info":
                                    managerType = 2;
                                    break;
                                case "news_info":
                                    managerType = 3;
                                    break;
                            }
                            switch (managerType) {
                                case 0:
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(typeGeneralnfo.getActivity_top().get(position).getValue());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    if (DataUtil.isLogin(mContext)) {
                                        AdWebViewActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(position).getValue());
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }
                                    break;
                                case 2:
                                    GameDetailActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(position).getValue(), "");
                                    break;
                                case 3:
                                    NewsDetailGameActivity.startAction(mContext, typeGeneralnfo.getActivity_top().get(position).getValue(), "", "", true, false, null);
                                    break;
                            }
                        }
                    });

                }

            } else {
                rl_zbtj.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds and shows a centered DialogPlus from dialog_general and returns it so the caller can
     * dismiss it. It returns null without showing anything when context is null.
     */
    public DialogPlus showFlsqSubmitView(final Context context, DJJInfo data) {
        if (context == null) {
            return null;
        }
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(R.layout.dialog_general))
                .setBackgroundColorResId(context.getResources().getColor(R.color.transparent))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .create();
        View headerView = dialog.getHolderView();
        TextView tv_quxiao = headerView.findViewById(R.id.tv_quxiao);
        TextView tv_lingqu = headerView.findViewById(R.id.tv_lingqu);
        ListView game_kaifu_listview = headerView.findViewById(R.id.game_kaifu_listview);
        TextView tv_djnumber = headerView.findViewById(R.id.tv_djnumber);

        // The count line puts a string resource on each side of the size of data's list.
        if (data != null) {
            tv_djnumber.setText(getString(R.string.yyqsn) + data.getList().size() + getString(R.string.yyzyhq));
        }
        GeneralAdapter generalAdapter = new GeneralAdapter(context, data.getList());
        game_kaifu_listview.setAdapter(generalAdapter);
        StringUtil.setListViewHeightBasedOnChildren(game_kaifu_listview);
        // The cancel button only dismisses the dialog.
        tv_quxiao.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        tv_lingqu.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
            }
        });

        dialog.show();
        return dialog;
    }

    @Override
    public void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> gameListBeans) {
        pullToRefreshScrollView.onRefreshComplete();
        // The list is stored before the views are filled so that onViewClicked reads the same
        // items that are shown.
        this.gameListBeans = gameListBeans;
        // Each slot is filled only when the list is long enough, so older values stay in the
        // unused slots.
        if (gameListBeans.size() > 0) {
            ImageLoaderUtils.displayCorners(mContext, ivTj1, gameListBeans.get(0).getGame_icon(), R.mipmap.game_icon);
            tvGame1.setText(gameListBeans.get(0).getGame_name());
            // The second line is built as classify type, " | ", comment total, then a string
            // resource.
            tvJianjie1.setText(gameListBeans.get(0).getGame_classify_type() + " | " + gameListBeans.get(0).getComment_total() + getString(R.string.yytpl));
        }

        if (gameListBeans.size() > 1) {
            ImageLoaderUtils.displayCorners(mContext, ivTj2, gameListBeans.get(1).getGame_icon(), R.mipmap.game_icon);
            tvGame2.setText(gameListBeans.get(1).getGame_name());
            tvJianjie2.setText(gameListBeans.get(1).getGame_classify_type() + " | " + gameListBeans.get(1).getComment_total() + getString(R.string.yytpl));
        }

        if (gameListBeans.size() > 2) {
            ImageLoaderUtils.displayCorners(mContext, ivTj3, gameListBeans.get(2).getGame_icon(), R.mipmap.game_icon);
            tvGame3.setText(gameListBeans.get(2).getGame_name());
            tvJianjie3.setText(gameListBeans.get(2).getGame_classify_type() + " | " + gameListBeans.get(2).getComment_total() + getString(R.string.yytpl));
        }

        if (gameListBeans.size() > 3) {
            ImageLoaderUtils.displayCorners(mContext, ivTj4, gameListBeans.get(3).getGame_icon(), R.mipmap.game_icon);
            tvGame4.setText(gameListBeans.get(3).getGame_name());
            tvJianjie4.setText(gameListBeans.get(3).getGame_classify_type() + " | " + gameListBeans.get(3).getComment_total() + getString(R.string.yytpl));
        }
        // After each success the value under "sp_key_splash_value" is copied to
        // "sp_key_splash_new_value".
        SPUtils.setSharedStringData(mContext, "sp_key_splash_new_value", SPUtils.getSharedStringData(mContext, "sp_key_splash_value"));


    }

    @Override
    public void getRecommendGameListFail() {
        pullToRefreshScrollView.onRefreshComplete();
    }

    /**
     * Both search entries open SearchGameActivity with 1. act_parent opens the news id of the
     * headline shown now, and any exception from that call is swallowed. share_img opens the
     * download manager.
     */
    @OnClick({R.id.search_img, R.id.act_parent, R.id.home_search_edit, R.id.ll_game1, R.id.ll_game2, R.id.ll_game3, R.id.ll_game4, R.id.share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_edit:
                SearchGameActivity.startAction(mContext, 1);
                break;
            case R.id.search_img:
                SearchGameActivity.startAction(mContext, 1);
                break;
            case R.id.act_parent:
                try {
                    NewsDetailGameActivity.startAction(mContext, newsId, "", "", false, false, null);
                } catch (Exception e) {

                }
                break;
            // Each slot checks the list size before opening a game.
            case R.id.ll_game1:
                if (gameListBeans.size() > 0) {
                    GameDetailActivity.startAction(mContext, gameListBeans.get(0).getGame_id(), gameListBeans.get(0).getGame_name());
                }
                break;
            case R.id.ll_game2:
                if (gameListBeans.size() > 1) {
                    GameDetailActivity.startAction(mContext, gameListBeans.get(1).getGame_id(), gameListBeans.get(1).getGame_name());
                }
                break;
            case R.id.ll_game3:
                if (gameListBeans.size() > 2) {
                    GameDetailActivity.startAction(mContext, gameListBeans.get(2).getGame_id(), gameListBeans.get(2).getGame_name());
                }
                break;
            case R.id.ll_game4:
                if (gameListBeans.size() > 3) {
                    GameDetailActivity.startAction(mContext, gameListBeans.get(3).getGame_id(), gameListBeans.get(3).getGame_name());
                }
                break;
            case R.id.share_img:
                DownManagerNewActivity.startAction(mContext);
                break;
        }
    }

    /**
     * A logged-in user without getIsActivity gets a toast and the phone-binding page, and a
     * logged-in user with it gets nothing. Anyone not logged in goes to LoginActivity.
     */
    @OnClick(R.id.sign_image)
    public void onViewClicked() {
        if (DataUtil.isLogin(mContext)) {
            if (!DataUtil.getIsActivity(this)) {
                showShortToast(getString(R.string.yyqxbdsjh));
                startActivity(BindPhoneActivity.class);
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * On failure the top block keeps whatever state it had before.
     */
    @Override
    public void gettypeGeneralFail() {
    }

    /**
     * On failure actParent and any running timer stay as they were.
     */
    @Override
    public void getTopNewListFail() {
    }

    /**
     * Part of the contract; this page makes no use of the result.
     */
    @Override
    public void getXHListSuccess(XHUserNameInfo xhUserNameInfo) {
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancelling the timer stops new headline messages after the activity is gone. Removing the
     * listener undoes the registration made in initViewPage, which sets okDownload and has run
     * once initView has.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topNewsTimer != null) {
            topNewsTimer.cancel();
        }
        okDownload.removeOnAllTaskEndListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
    }

}
