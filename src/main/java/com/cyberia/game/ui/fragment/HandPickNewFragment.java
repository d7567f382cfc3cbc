/*
 * Drives a home page fragment of a game app: a refreshable scroll view with a featured game
 * banner, a promotion area, shortcut tiles and a RecyclerView of content rows built from one
 * HomeListBean. initData wires the notice dialogs, the download manager, a title bar that follows
 * the scroll offset, the row adapter and the refresh listener, then asks the presenter for the
 * list. The presenter's success callback and the pull-to-refresh callback both feed ShowView.
 * ShowView fills the header views, orders and types the list entries, and hands them to a
 * BaseBinderAdapter whose single ContentItemBinder inflates and binds a layout for each item type.
 * The video row shares one VideoView, its controller and mCurPos with startPlay and the lifecycle
 * methods, which pause, resume and release it. onResume re-reads notice, activity and member state
 * to set the floating sign image and post integer events on EventBus.
 */
package com.cyberia.game.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.ScaleInTransformer;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.cyberia.common.base.BaseVideoFragment;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.interfaces.DJJCallBack;
import com.cyberia.game.interfaces.GameInfoCallBack;
import com.cyberia.game.interfaces.HomeListBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.NoticeCallBack;
import com.cyberia.game.ui.main.activity.ForeshowsActivity;
import com.cyberia.game.ui.main.activity.HomeActivity;
import com.cyberia.game.ui.main.activity.HomeKFActivity;
import com.cyberia.game.ui.main.activity.HomeTradeActivity;
import com.cyberia.game.ui.main.activity.NewGameStartActivity;
import com.cyberia.game.ui.main.adapter.GridFlViewAdapter;
import com.cyberia.game.ui.main.adapter.GridHhViewAdapter;
import com.cyberia.game.ui.main.adapter.HomeHotGameAdapter;
import com.cyberia.game.ui.main.adapter.HotSaleAdapter;
import com.cyberia.game.ui.main.adapter.TheTopAdapter;
import com.cyberia.game.ui.main.adapter.TheyyAdapter;
import com.cyberia.game.ui.main.adapter.ToDayAdapter;
import com.cyberia.game.ui.main.adapter.ToVideoAdapter;
import com.cyberia.game.ui.main.adapter.YouLikeAdapter;
import com.cyberia.game.ui.main.contract.HandPickContract;
import com.cyberia.game.ui.main.guidance.SimpleComponent;
import com.cyberia.game.ui.main.guidance.SimpleComponent1;
import com.cyberia.game.ui.main.guidance.SimpleComponent2;
import com.cyberia.game.ui.main.presenter.HandPickPresenter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.newvideo.MyViewPagerLayoutManager;
import com.cyberia.game.ui.main.videogame.newvideo.OnViewPagerListener;
import com.cyberia.game.ui.main.videogame.newvideo.PreloadManager;
import com.cyberia.game.ui.main.videogame.newvideo.TikTokRenderViewFactory;
import com.cyberia.game.ui.main.videogame.newvideo.VideoUtils;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.BoutActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.manager.activity.adapter.PayWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Constants;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.cyberia.game.util.DialogUtil;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.task.XExecutor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * Serves three roles. As the BGABanner adapter, fillBannerItem loads each activity banner page. As
 * the presenter's view, it receives getHomeGameListSuccess and getHomeGameListFail. As an
 * OkDownload all-task-end listener, it is registered in initViewPage and removed in onDestroy.
 */
public class HandPickNewFragment extends BaseVideoFragment<HandPickPresenter> implements BGABanner.Adapter<ImageView, String>, HandPickContract.View , XExecutor.OnAllTaskEndListener {
    @BindView(R.id.banner_main_zbtj)
    BGABanner banner_main_zbtj;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.game_top_parent)
    LinearLayout game_top_parent;
    @BindView(R.id.sign_image)
    ImageView signImage;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_intro)
    TextView gameIntro;
    @BindView(R.id.down_btn)
    RelativeLayout downBtn;
    @BindView(R.id.game_icon)
    ImageView gameIcon;
    @BindView(R.id.down_text)
    TextView down_text;
    @BindView(R.id.tv_game_name)
    TextView game_name;
    @BindView(R.id.tv_new_hd)
    TextView tv_new_hd;
    @BindView(R.id.tv_game_js)
    TextView game_intro;
    @BindView(R.id.iv_bga_one)
    ImageView iv_bga_one;
    @BindView(R.id.rl_zbtj)
    RelativeLayout rl_zbtj;
    @BindView(R.id.ll_biaoqian)
    LinearLayout ll_biaoqian;
    @BindView(R.id.tv_zbname)
    TextView tv_zbname;
    @BindView(R.id.welfare_parent)
    LinearLayout welfare_parent;
    @BindView(R.id.tv_game_nr)
    TextView intro_text;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.zhjy)
    LinearLayout zhjy;
    @BindView(R.id.ll_zk)
    LinearLayout ll_zk;
    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.ll_ljzx)
    LinearLayout ll_ljzx;
    @BindView(R.id.ll_xinyou)
    LinearLayout ll_xinyou;
    /**
     * Not bound by ButterKnife. initRv takes it from the inflated footer, and ShowView sets it
     * visible after each load, so initRv has to run before the first ShowView call.
     */
    LinearLayout ll_bottom;
    /**
     * Public so the host can reach it. Istop scrolls it back to the top, and initViewPage ties its
     * scroll offset to the host activity's title bar.
     */
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.home_search_edit)
    TextView homeSearchEdit;

    /**
     * The grid and pager adapters are created anew inside ContentItemBinder.convert each time
     * their row is bound. Each field therefore refers to the adapter of the most recently bound
     * row of that kind.
     */
    HotSaleAdapter hotSaleAdapter;
    GridFlViewAdapter gridFlViewAdapter;
    GridHhViewAdapter gridHhViewAdapter;

    //视频资源独有
    RecyclerView video_recyclerView;
    /**
     * mController and mVideoView are created when the video row (item type 10) is bound and stay
     * null until then, which is why onResume, onPause and onDestroy check mVideoView first.
     * mCurPos is the index of the video page now playing. It starts at 0, so the first play comes
     * from onInitComplete rather than onPageSelected.
     */
    StandardVideoController mController;
    VideoView mVideoView;
    int mCurPos;

    /**
     * 用于游戏推荐
     */
    private int gameClassifyType = 1;
    /**
     * Gates the posting of integer 8 on EventBus in onResume and showShouChongView. The notice
     * callback in onResume sets it false when a reject or a notice has content. It sets it true
     * only when the notice is empty outside activity mode. With no reject in activity mode, it
     * keeps its last value.
     */
    private boolean type = true;
    /**
     * Built in initViewPage with the value gameClassifyType holds at that moment. onResume calls
     * updateData(0) on it once it exists.
     */
    HomeHotGameAdapter gameHotAdapter;

    @BindView(R.id.iv_game_img)
    ImageView iv_game_img;

    /**
     * Static, so these lists are shared by every instance of the fragment and live as long as the
     * class stays loaded.
     */
    public static List<GameBannerInfo.AdListBean> gameBannerInfoList = new ArrayList<>();
    public static List<GameBannerInfo.AdListBean> gameDisBannerInfoList = new ArrayList<>();
    private static boolean isFirstVisible = true;
    private static boolean asadasda = true;


    @BindView(R.id.share_img)
    TextView share_img;

    /**
     * The value is read only when initViewPage builds gameHotAdapter, so it must be set before
     * initData runs to have any effect.
     */
    public void setGameClassifyType(int gameClassifyType) {
        this.gameClassifyType = gameClassifyType;
    }

    /**
     * Set in initViewPage and used again in onDestroy to remove the listener, so onDestroy depends
     * on initData having run.
     */
    private OkDownload okDownload;
    /**
     * The TheTopAdapter and YouLikeAdapter kept here are the ones a pull-to-refresh updates in
     * ShowView. The other three hold the adapter of the last bound row of their type.
     */
    TheTopAdapter theTopAdapter;
    TheyyAdapter theyyAdapter;
    ToDayAdapter toDayAdapter;
    ToVideoAdapter toVideoAdapter;
    YouLikeAdapter youLikeAdapter;
    /**
     * Set in initView. The scroll listener in initViewPage calls setTitleBarPosition on it.
     */
    HomeActivity mainActivity;
    @Override
    public void initView() {

       // The host must be a HomeActivity; with any other host this cast throws ClassCastException.
       mainActivity = (HomeActivity) getActivity();
    }

    @Override
    protected void initData() {
        //游戏初始化
        initViewPage();
        // initViewPage runs first and creates gameHotAdapter and okDownload. initRv then registers
        // the row binder and footer, before the presenter request below can deliver data to
        // ShowView.
        initRv();
        // Fetches the list once per initData. Later fetches come from the pull-to-refresh listener
        // that ToRefresh installs.
        mPresenter.getHomeGameList();
        //初始化
       HashMap<String, Object> map = new HashMap<>();
        // The same four user fields from Constants (age turned into a string, sex, level,
        // username) form the payload of each Umeng event sent from this class. Some events add
        // extra keys such as title, type or id.
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        MobclickAgent.onEventObject(getActivity(), "HomeViewAppear", map);
        // Copies the value stored under sp_key_splash_value into the key sp_key_splash_new_value.
        SPUtils.setSharedStringData(mContext, "sp_key_splash_new_value",
                SPUtils.getSharedStringData(mContext, "sp_key_splash_value"));
        // Installs the refresh listener. Refresh() depends on this call, since autoRefresh only
        // triggers whatever listener ToRefresh has set.
        ToRefresh();
    }


    @Override
    public void onResume() {
        super.onResume();
        // OkDownload.restore rebuilds tasks from the download database.
        OkDownload.restore(DownloadManager.getInstance().getAll());



        // Restarts the video that onPause paused. The field is null until the video row has been
        // bound.
        if (mVideoView != null) {
            mVideoView.resume();
        }
        if (gameHotAdapter != null) {
            // Reloads the hot game data with argument 0 each time the page returns to the
            // foreground.
            gameHotAdapter.updateData(0);

        }

        // Shows the new-game badge unless today's date string from TimeUtil.getCurrentDay3 equals
        // the one stored under sp_key_newgame_first_open. This class does not write that key.
        if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_newgame_first_open"))) {
            tv_new_hd.setVisibility(View.VISIBLE);
        } else {
            tv_new_hd.setVisibility(View.GONE);
        }

        // Records a browse task with the arguments shown, then fetches notice info. The sign-image
        // logic below runs inside two nested callbacks, in this order.
        DataRequestUtil.getInstance(mContext).recordTask("browseDesignationUI","gm");
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo noticeInfo) {

                // type has to be settled before gettypeGeneralS is called below, because that
                // callback reads type. That is why the second request is made from inside this
                // callback.
                if (noticeInfo.getReject().getContent() != null) {

                    type = false;
                } else {

                    if (!DataUtil.getIsActivity(getActivity())) {

                        if (noticeInfo.getNotice().getContent() != null) {
                            type = false;

                        } else {
                            type = true;
                        }
                    }


                }

                // The callback branches on activity mode (DataUtil.getIsActivity), not on the id
                // it receives.
                DataRequestUtil.getInstance(mContext).gettypeGeneralS(new DJJCallBack() {
                    @Override
                    public void getCallBack(int id) {


                        // Activity mode handles the first-open popup and the activity thumbnail.
                        // Otherwise, only a logged-in user's member info decides the icon.
                        if (DataUtil.getIsActivity(getActivity())) {
                            // The stored flag defaults to true and is set false right after the
                            // event is logged. This block therefore runs the first time activity
                            // mode is seen and not again while the flag stays false.
                            if (SPUtils.getSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", true)) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("age1", String.valueOf(Constants.age));
                                map.put("sex", Constants.sex);
                                map.put("level", Constants.level);
                                map.put("username", Constants.username);
                                MobclickAgent.onEventObject(mContext, "ShowPop-upAds", map);
                                SPUtils.setSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", false);
                                LogUtils.loge(" 新用户: 004    " + SPUtils.getSharedBooleanData(mContext, "sp_key_is_get_activity_first_open", true));
                                if (type) {
                                    // Event 8 is posted only when type allows it and the stored
                                    // first-open day differs from today. This class does not write
                                    // sp_key_first_open_day.
                                    if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_first_open_day"))) {
                                        EventBus.getDefault().post(8);
                                    }
                                }
                                // Uses the stored activity thumbnail when there is one, with wyhb
                                // as the placeholder. The image is enabled explicitly only in the
                                // fallback branch.
                                if (!TextUtils.isEmpty(DataUtil.activity_thumb(mContext))) {
                                    ImageLoaderUtils.display(mContext, signImage, DataUtil.activity_thumb(mContext), R.mipmap.wyhb);
                                } else {
                                    signImage.setImageResource(R.mipmap.wyhb);
                                    signImage.setEnabled(true);
                                }


                            }
                        } else {
                            // A logged-out user outside activity mode leaves signImage as it was.
                            // For a logged-in user, member info is refetched before the icon is
                            // set.
                            if (DataUtil.isLogin(mContext)) {
                                //请求刷新用户数据
                                DataRequestUtil.getInstance(mContext).getMemberInfo(new MemberInfoCallBack() {
                                    @Override
                                    public void getCallBack(MemberInfo memberInfo) {
                                        // Any exception from reading member info or updating the
                                        // views is caught and dropped, which leaves signImage in
                                        // its previous state.
                                        try {

                                            // When the new-user task is not finished, the
                                            // first-charge prompt is shown unless
                                            // sp_key_first_open holds today's date, and the icon
                                            // is set and enabled. When the task is finished, the
                                            // image becomes transparent and disabled, so taps do
                                            // nothing.
                                            isFinishNewtask = memberInfo.getIs_finish_newtask();
                                            if (!isFinishNewtask) {
                                                if (!TimeUtil.getCurrentDay3().equals(SPUtils.getSharedStringData(mContext, "sp_key_first_open"))) {
                                                    showShouChongView();
                                                }

                                                signImage.setImageResource(R.mipmap.shouchong_icon);
                                                signImage.setEnabled(true);
                                            } else {
                                                signImage.setImageResource(R.color.transparent);
                                                signImage.setEnabled(false);
                                            }

                                        } catch (Exception e) {

                                        }
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });

    }
    /**
     * Written by the member-info callback in onResume and by showShouChongView.
     */
    boolean isFinishNewtask;
    /**
     * Marks the task unfinished, switches signImage to the first-charge icon and, if type allows,
     * posts 8 on EventBus. It does not enable the image; its caller does that right after.
     */
    private void showShouChongView() {

        isFinishNewtask = false;
        signImage.setImageResource(R.mipmap.shouchong_icon);
        if (type) {
            EventBus.getDefault().post(8);
        }
    }

    /**
     * Sets up the parts that must exist before data arrives: the startup notice dialog,
     * gameHotAdapter, the download listener and the scroll-linked title bar.
     */
    private void initViewPage() {
        //公告
        DataRequestUtil.getInstance(mContext).getNoticInfo(new NoticeCallBack() {
            @Override
            public void getCallBack(NoticeInfo noticeInfo) {
                // A reject notice with content is shown in either mode. The general notice is
                // shown only outside activity mode, and only if it has content.
                if (noticeInfo.getReject().getContent() != null) {
                    DialogUtil.showNoticeViews(mContext, noticeInfo.getReject());
                } else {
                    if (!DataUtil.getIsActivity(getActivity())) {
                        if (noticeInfo.getNotice().getContent() != null) {
                            DialogUtil.showNoticeView(mContext, noticeInfo.getNotice());
                        }
                    }
                }
            }
        });
        //初始化游戏
        gameHotAdapter = new HomeHotGameAdapter(mContext, true, gameClassifyType);
        gameHotAdapter.updateData(0);
        // A tapped game opens GameDetailActivity with its id and name.
        gameHotAdapter.setGameInfoCallBack(new GameInfoCallBack() {
            @Override
            public void getCallBack(GameInfo.GameListBean gameListBean) {
                // A null item from the adapter is ignored, so the tap does nothing.
                if (gameListBean != null) {
                    GameDetailActivity.startAction(mContext, gameListBean.getGame_id(), gameListBean.getGame_name());
                }
            }
        });



        // The fragment registers itself, until onDestroy, as a listener for the end of all
        // downloads. It also pauses every download task as soon as the page opens.
        okDownload = OkDownload.getInstance();
        //增加全局任务监听
        okDownload.addOnAllTaskEndListener(this);
        //界面刚打开暂停所有下载任务
        okDownload.pauseAll();
        //首页滑动时调整标题栏位置
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps the scroll offset to a title bar offset in bands measured in dp. Up to 75
                // the bar moves up with the content (mode 0). Between 75 and 170 it is held at -75
                // (mode 1). From 170 to below 245 it slides back down. Example: 50dp of scroll
                // gives setTitleBarPosition(-50dp, 0), and 200dp gives -(245-200) = -45dp with
                // mode 1.
                if(scrollY <=DisplayUtil.dip2px(75)){

                    mainActivity.setTitleBarPosition(-scrollY,0);
                }else if(DisplayUtil.dip2px(75)<scrollY&&scrollY<DisplayUtil.dip2px(170)){

                    mainActivity.setTitleBarPosition(-DisplayUtil.dip2px(75),1);
                }else if(DisplayUtil.dip2px(170)<=scrollY&&scrollY<DisplayUtil.dip2px(245)){

                    mainActivity.setTitleBarPosition(-(DisplayUtil.dip2px(245)-scrollY),1);
                }else{

                    // Past 245dp the bar is set to 0 only on the scroll event that crosses the
                    // 245dp line. Later scrolls further down make no call, so the bar stays where
                    // that call left it.
                    if(scrollY>=DisplayUtil.dip2px(245)){
                        if(oldScrollY<DisplayUtil.dip2px(245)){

                            mainActivity.setTitleBarPosition(0,1);
                        }
                    }
                }

            }
        });
    }


    boolean isshuxin = false;
    int dfsf = 1;

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Called by BGABanner for each page. model is one image URL that ShowView collected from
        // activity_top, loaded through displayFITXY with banner_photo as the placeholder.
        ImageLoaderUtils.displayFITXY(mContext, itemView, model, R.mipmap.banner_photo);
    }

    @OnClick({R.id.sign_image, R.id.share_img, R.id.zhjy, R.id.ll_ljzx, R.id.ll_vip, R.id.ll_zk, R.id.home_search_edit, R.id.ll_xinyou})
    public void onViewClicked(View view) {
        // Most shortcuts log an Umeng event and then open their screen. share_img and
        // home_search_edit open theirs without an event, and ll_vip and sign_image log only after
        // their login checks pass.
        switch (view.getId()) {

            case R.id.ll_ljzx:
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("age1", String.valueOf(Constants.age));
                map2.put("sex", Constants.sex);
                map2.put("level", Constants.level);
                map2.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ClickIcon_CouponCenter", map2);
                BringStockCenterActivity.startAction(getActivity());
                break;

            case R.id.share_img:
                DownManagerNewActivity.startAction(mContext);
                break;

            case R.id.home_search_edit:
                SearchGameActivity.startAction(mContext,1);
                break;
            case R.id.zhjy:

                HashMap<String, Object> map = new HashMap<>();
                map.put("age1", String.valueOf(Constants.age));
                map.put("sex", Constants.sex);
                map.put("level", Constants.level);
                map.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ClickIcon_AccountTransaction", map);
                startActivity(HomeTradeActivity.class);
                break;
            case R.id.ll_zk:
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("age1", String.valueOf(Constants.age));
                map1.put("sex", Constants.sex);
                map1.put("level", Constants.level);
                map1.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ClickIcon_OpenServiceToday", map1);
                HomeKFActivity.startAction(getActivity());
                break;


            case R.id.ll_vip:
                // Member benefits need a login. A logged-out user goes to LoginActivity and no
                // event is logged.
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                } else {
                    HashMap<String, Object> map3 = new HashMap<>();
                    map3.put("age1", String.valueOf(Constants.age));
                    map3.put("sex", Constants.sex);
                    map3.put("level", Constants.level);
                    map3.put("username", Constants.username);
                    MobclickAgent.onEventObject(getActivity(), "ClickIcon_MemberBenefits", map3);
                    PayWebActivity.startAction(mContext, 4);
                }
                break;
            case R.id.ll_xinyou:
                HashMap<String, Object> map4 = new HashMap<>();
                map4.put("age1", String.valueOf(Constants.age));
                map4.put("sex", Constants.sex);
                map4.put("level", Constants.level);
                map4.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ClickIcon_NewGameFirstRelease", map4);
                startActivity(NewGameStartActivity.class);
                break;
            case R.id.sign_image:
                if (!DataUtil.isLogin(mContext)) {
                    startActivity(LoginActivity.class);
                } else {
                    MemberInfo memberInfo = DataUtil.getMemberInfo(mContext);
                    // A logged-in user without a bound mobile number sees a toast and is sent to
                    // bind one. With a number, the tap only logs ClickFloatingWindowAd and opens
                    // nothing.
                    if (StringUtil.isEmpty(memberInfo.getMobile())) {
                        showShortToast(getString(R.string.yyqxbdsjh));
                        startActivity(BindPhoneActivity.class);
                    } else {
                        HashMap<String, Object> map5 = new HashMap<>();
                        map5.put("age1", String.valueOf(Constants.age));
                        map5.put("sex", Constants.sex);
                        map5.put("level", Constants.level);
                        map5.put("username", Constants.username);
                        MobclickAgent.onEventObject(mContext, "ClickFloatingWindowAd", map5);
                    }
                }
                break;
        }
    }

    /**
     * Jumps to the top without animation. The scroll listener then sets the title bar for offset
     * 0.
     */
    public void Istop() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * Plays the refresh animation and fires the listener installed by ToRefresh, which refetches
     * the list.
     */
    public void Refresh() {
        refreshLayout.autoRefresh();
    }

    public void ToRefresh() {
        // Load-more is turned off, so only pull-down refresh starts a fetch from this layout.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refetches with false as the first argument and passes the result to ShowView in
                // refresh mode. That mode updates the header areas plus only the recommended and
                // you-like rows.
                DataRequestUtil.getInstance(getActivity()).getHomeGameList(false, new HomeListBack() {
                    @Override
                    public void getCallBack(HomeListBean mData) {
                        ShowView(mData, true);
                    }
                });
                // Ends the refresh indicator as soon as the request is issued, before the callback
                // has run.
                refreshlayout.finishRefresh();
            }
        });
    }

    /**
     * Registers ContentItemBinder for ListBeanX, adds the header and footer views and attaches the
     * adapter. This must happen before ShowView, which uses ll_bottom and calls adapter.setList.
     */
    private void initRv() {
        LinearLayoutManager the_Manager = new LinearLayoutManager(this.getContext());
        the_Manager.setOrientation(LinearLayoutManager.VERTICAL);//布局方向
        recyclerview.setLayoutManager(the_Manager);
        adapter.addItemBinder(HomeListBean.ListBeanX.class, new ContentItemBinder());
        // Inflated with a null parent, so the root layout params declared in these layouts' XML
        // are not applied.
        View head_View = getLayoutInflater().inflate(R.layout.item_game_view, null, false);
        View bottom_View = getLayoutInflater().inflate(R.layout.activity_bottom, null, false);
        //获取底部布局
        ll_bottom = bottom_View.findViewById(R.id.ll_bottom);
        // The footer text set below tells users to look in the game hall for more games.
        ll_bottom.setVisibility(View.VISIBLE);
        TextView tv_bottom = bottom_View.findViewById(R.id.tv_bottom);
        tv_bottom.setText("更多游戏请到游戏大厅中查看");
        adapter.setHeaderView(head_View);
        adapter.setFooterView(bottom_View);
        // Replaces the_Manager set above with a new vertical LinearLayoutManager. This second
        // manager is the one the list uses.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(adapter);
    }


    /**
     * A BaseBinderAdapter that routes every row type through one binder. The overrides below split
     * rows by item type while keeping a single binder.
     */
    private BaseBinderAdapter adapter = new BaseBinderAdapter() {
        // Each item type is its own view type, so a row is made and recycled with its own layout.
        @Override
        protected int getDefItemViewType(int position) {
            // The cast throws ClassCastException if any element is not a ListBeanX. That is why
            // ShowView removes its string placeholders before calling setList.
            return ((HomeListBean.ListBeanX) getData().get(position)).getItemType();
        }

        @Override
        public BaseItemBinder<Object, BaseViewHolder> getItemBinder(int viewType) {
            // The incoming viewType is an item type (1 to 13), not a binder key, so it is ignored.
            // The binder registered for ListBeanX is returned for every row, and ContentItemBinder
            // then switches on the type itself.
            return super.getItemBinder(findViewType(HomeListBean.ListBeanX.class));
        }
    };
    HomeListBean.ListBeanX homeListBeans = new HomeListBean.ListBeanX();
    /**
     * The list handed to adapter.setList in ShowView, reused across loads. It is cleared at the
     * start of each full rebuild.
     */
    List<Object> data = new ArrayList<>();

    /**
     * Inflates and binds every row kind by item type. Its ViewPager.OnPageChangeListener methods
     * are empty.
     */
    private class ContentItemBinder extends BaseItemBinder<HomeListBean.ListBeanX, BaseViewHolder> implements ViewPager.OnPageChangeListener {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // viewType is the row's item type (see the adapter's getDefItemViewType).
            // Item types 1 to 5 and any unknown type use the topic banner layout item_zt3. Types 6
            // to 13 each have their own layout, and convert() binds those layouts by the same type
            // numbers.
            switch (viewType) {
                case 1: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
                case 2: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
                case 3: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
                case 4: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
                case 5: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
                case 6: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jphy_nh, parent, false);
                }
                break;
                case 7: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jphy, parent, false);
                }
                break;
                case 8: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jphygd, parent, false);
                }
                break;
                case 9: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jrsfs, parent, false);
                }
                break;
                case 10: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videos, parent, false);
                }
                break;
                case 11: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fl, parent, false);
                }
                break;
                case 12: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hh, parent, false);
                }
                break;
                case 13: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_you_like, parent, false);
                }
                break;
                default: {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zt3, parent, false);
                }
                break;
            }

            // convert later looks up child views by id, so each layout must contain the ids its
            // case uses, such as tv_rm_name.
            return new BaseViewHolder(view);

        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, HomeListBean.ListBeanX data) {
            // A new LinearLayoutManager is made on every bind. Only cases 9 and 13 use it, and
            // each sets it horizontal.
            LinearLayoutManager lm = new LinearLayoutManager(getActivity());
            // Switches on the item type ShowView assigned, matching the layout onCreateViewHolder
            // chose. Each case builds a new adapter, so rebinding a recycled row rebuilds its
            // contents from data.
            switch (data.getItemType()) {
                case 6: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    GridView recommendGrid = baseViewHolder.getView(R.id.gridview);
                    // The new TheTopAdapter replaces the field, so a later pull-to-refresh pushes
                    // fresh recommended games into this row.
                    theTopAdapter = new TheTopAdapter(getActivity());
                    recommendGrid.setAdapter(theTopAdapter);
                    theTopAdapter.addData(data.getRecommendGameslist(), data.getTitle());
                }
                break;
                case 7: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    ViewPager viewPager = baseViewHolder.getView(R.id.viewpager1);
                    CircleIndicator indicator = baseViewHolder.getView(R.id.indicator);
                    hotSaleAdapter = new HotSaleAdapter(getActivity());
                    // Keeps two pages on each side of the current one alive. The indicator is
                    // linked after the data is added.
                    viewPager.setOffscreenPageLimit(2);
                    viewPager.setAdapter(hotSaleAdapter);
                    hotSaleAdapter.addData(data.getHotGameslist(), data.getTitle());
                    indicator.setViewPager(viewPager);
                    // The indicator's observer is registered with the adapter so the dots follow
                    // later data changes. A new observer is registered on each bind, with each new
                    // adapter.
                    hotSaleAdapter.registerDataSetObserver(indicator.getDataSetObserver());
                }
                break;
                case 8: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    // item_recyclerView is a fragment field shared by cases 8, 9 and 13. After
                    // binding it points at the list of whichever of those rows was bound last.
                    item_recyclerView = baseViewHolder.getView(R.id.rv_off);
                    final MyViewPagerLayoutManager the_Manager = new MyViewPagerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
                    item_recyclerView.setLayoutManager(the_Manager);//布局方向
                    theyyAdapter = new TheyyAdapter(getActivity());
                    theyyAdapter.addData(data.getReserverGameslist(), data.getTitle());
                    // Starts with 14dp of left padding to match page 0. onPageSelected below
                    // removes the padding for later pages and restores it on returning to page 0.
                    item_recyclerView.setPadding(DisplayUtil.dip2px(14), 0, 0, 0);
                    item_recyclerView.setAdapter(theyyAdapter);
                    the_Manager.setOnViewPagerListener(new OnViewPagerListener() {
                        @Override
                        public void onInitComplete() {

                        }
                        @Override
                        public void onPageRelease(boolean isNext, int position) {

                        }

                        @Override
                        public void onPageSelected(int position, boolean isBottom) {
                            if (position == 0) {
                                baseViewHolder.getView(R.id.rv_off).setPadding(DisplayUtil.dip2px(14), 0, 0, 0);
                            } else {
                                baseViewHolder.getView(R.id.rv_off).setPadding(0, 0, 0, 0);
                            }

                        }
                    });
                    // Tapping the row header logs the topic title and opens ForeshowsActivity.
                    baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("title", data.getTitle());
                            map.put("username", Constants.username);
                            MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                            ForeshowsActivity.startAction(mContext);
                        }
                    });
                }
                break;
                case 9:

                {
                    // Horizontal list of starting games. The header logs the title and opens
                    // NewGameStartActivity.
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    item_recyclerView = baseViewHolder.getView(R.id.rv_off);
                    lm.setOrientation(LinearLayoutManager.HORIZONTAL);//布局方向
                    item_recyclerView.setLayoutManager(lm);
                    toDayAdapter = new ToDayAdapter(getActivity());
                    item_recyclerView.setAdapter(toDayAdapter);
                    toDayAdapter.addData(data.getStartingGameslist(), data.getTitle());
                    baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("title", data.getTitle());
                            map.put("username", Constants.username);
                            MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                            startActivity(NewGameStartActivity.class);
                        }
                    });
                }

                break;
                case 10: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    // Every bind of the video row releases the old VideoView, then makes a new
                    // VideoView and controller and replaces the old ones in the fields. onPause,
                    // onResume and onDestroy only act on the one that was set last.
                    if (mVideoView != null) {
                        mVideoView.release();
                    }
                    mVideoView = new VideoView(getActivity());
                    mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
                    mVideoView.setLooping(true);
                    mController = new StandardVideoController(getActivity());
                    PrepareView prepareView = new PrepareView(getActivity());
                    mController.addControlComponent(prepareView);
                    mVideoView.setVideoController(mController);
                    toVideoAdapter = new ToVideoAdapter(getActivity());
                    // Passes the row's videos with start index 0 and the title.
                    toVideoAdapter.addData(data.getVideoListlist(), 0, data.getTitle());
                    // video_recyclerView is pointed at this row's list so that startPlay finds the
                    // pages of the row just bound.
                    video_recyclerView = baseViewHolder.getView(R.id.rl_video);
                    video_recyclerView.scrollToPosition(0);
                    MyViewPagerLayoutManager manager = new MyViewPagerLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL);
                    video_recyclerView.setLayoutManager(manager);
                    video_recyclerView.setAdapter(toVideoAdapter);
                    manager.setOnViewPagerListener(new OnViewPagerListener() {
                        @Override
                        public void onInitComplete() {
                            // Plays page 0 once the layout manager reports its first layout.
                            // ShowView types a row as 10 only when its video list is non-empty, so
                            // get(0) has an element.
                            startPlay(0, data.getVideoListlist().get(0).getVideo_url());
                        }

                        @Override
                        public void onPageRelease(boolean isNext, int position) {
                            // Releases the shared player only when the page leaving is the one
                            // playing, so releasing a neighbouring page leaves playback alone.
                            if (mCurPos == position) {
                                mVideoView.release();
                            }
                        }

                        @Override
                        public void onPageSelected(int position, boolean isBottom) {
                            // Selecting the page already playing is ignored. Example: with mCurPos
                            // at 0, a swipe to page 1 calls startPlay(1, url of item 1), which
                            // sets mCurPos to 1.
                            if (mCurPos == position) return;
                            startPlay(position, data.getVideoListlist().get(position).getVideo_url());

                        }
                    });
                }
                break;
                case 11: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    GridView hotCategoryGrid = baseViewHolder.getView(R.id.gridview1);
                    gridFlViewAdapter = new GridFlViewAdapter(getActivity());
                    hotCategoryGrid.setAdapter(gridFlViewAdapter);
                    gridFlViewAdapter.addData(data.getHotCategorylist());
                    hotCategoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            // Reads the tapped category back from the grid adapter by position and
                            // logs its name as the title.
                            HomeListBean.ListBeanX.HotCategorylistBean hotCategorylistBean = (HomeListBean.ListBeanX.HotCategorylistBean) gridFlViewAdapter.getItem(position);
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("title", hotCategorylistBean.getGame_classify_name());
                            map.put("username", Constants.username);
                            MobclickAgent.onEventObject(getActivity(), "ClickThePopularCategories", map);

                            // ClassId is stored before 14 is posted on EventBus, so the new id is
                            // in place when the post is made.
                            Constants.ClassId = hotCategorylistBean.getGame_classify_id();
                            EventBus.getDefault().post(14);


                        }
                    });
                }
                break;
                case 12: {
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    GridView diyCategoryGrid = baseViewHolder.getView(R.id.gridview2);
                    gridHhViewAdapter = new GridHhViewAdapter(getActivity());
                    diyCategoryGrid.setAdapter(gridHhViewAdapter);
                    List<HomeListBean.ListBeanX.DiycategorylistBean> dy = data.getDiycategorylist();
                    // Caps the custom categories at six. For nine entries, subList(0, 6) keeps the
                    // first six as a view backed by the original list. A null list, or one with
                    // six or fewer entries, passes through unchanged.
                    if (dy != null && dy.size() > 6) {
                        dy = dy.subList(0, 6);
                    }
                    gridHhViewAdapter.addData(dy);
                    baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("title", data.getTitle());
                            map.put("username", Constants.username);
                            MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                            // Target type "2" jumps to a game category: target_game_cate is stored
                            // in Constants.ClassId and 14 is posted. Any other value opens
                            // BoutActivity with the whole row.
                            if (data.getTarget_type().equals("2")) {

                                Constants.ClassId = data.getTarget_game_cate();
                                EventBus.getDefault().post(14);
                            } else {
                                BoutActivity.startAction(mContext, data);
                            }
                        }
                    });
                }
                break;
                case 13: {
                    final Rect rectgle = new Rect();
                    // Reads the display size into rectgle. right is the screen width minus 50dp,
                    // and it is split into three item widths below.
                    getActivity().getWindowManager().getDefaultDisplay().getRectSize(rectgle);
                    right = rectgle.right - DisplayUtil.dip2px(50);
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    item_recyclerView = baseViewHolder.getView(R.id.rv_off);
                    lm.setOrientation(LinearLayoutManager.HORIZONTAL);//布局方向
                    item_recyclerView.setLayoutManager(lm);
                    // right/3 is integer division, so Math.round already receives a whole number.
                    // Example: if the width is 1080 and dip2px(50) gives 150, right is 930 and
                    // each item is 310 wide.
                    youLikeAdapter = new YouLikeAdapter(getActivity(),  Math.round(right/3));
                    item_recyclerView.setAdapter(youLikeAdapter);
                    // Shows at most three games: Math.min(3, size) gives 3 for a list of ten and 2
                    // for a list of two.
                    youLikeAdapter.addData(data.getYouLikeGameslist().subList(0, Math.min(3, data.getYouLikeGameslist().size())), data.getTitle());
                }
                break;
                default: {
                    // Covers types 1 to 5 and any unknown type by showing the row's top image.
                    // Both the header row and the image open ProjectListsActivity with this row,
                    // but only the header logs ClickTheTopicToSeeMore.
                    baseViewHolder.setText(R.id.tv_rm_name, data.getTitle());
                    ImageLoaderUtils.displayCorners(getActivity(), baseViewHolder.getView(R.id.banner_img), data.getTop_image(), R.mipmap.banner_photo);
                    baseViewHolder.getView(R.id.rl_rm).setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("age1", String.valueOf(Constants.age));
                            map.put("sex", Constants.sex);
                            map.put("level", Constants.level);
                            map.put("title", data.getTitle());
                            map.put("username", Constants.username);
                            MobclickAgent.onEventObject(getActivity(), "ClickTheTopicToSeeMore", map);
                            ProjectListsActivity.startAction(mContext, data);
                        }
                    });
                    baseViewHolder.getView(R.id.banner_img).setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ProjectListsActivity.startAction(mContext, data);
                        }
                    });
                }
                break;
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public void getHomeGameListSuccess(HomeListBean homeListBean) {
        // Initial load path: the presenter's result is shown with isRefrish false, which rebuilds
        // the whole row list.
        ShowView(homeListBean, false);
    }

    /**
     * Set by cases 8, 9 and 13 of convert to the list of the row bound last.
     */
    RecyclerView item_recyclerView;
    /**
     * Usable width for the you-like row, written in case 13 before YouLikeAdapter is built.
     */
    int right;
    /**
     * Holds the last videoList row that a full rebuild in ShowView accepted.
     */
    HomeListBean.ListBeanX videoListlistBeans;

    /**
     * Fills the page from one HomeListBean in a fixed order: the featured banner game, the row
     * list (rebuilt, or partly updated when isRefrish is true), the top promotion area, then the
     * footer, the loading state and the first-run guide. The banner, list and popular-game parts
     * are read without checks, so the bean must carry all three.
     */
    private void ShowView(HomeListBean homeListBean, boolean isRefrish) {
        // The featured banner and its ShowHomeFeaturedBanner event are handled on every call,
        // refresh included.
        ImageLoaderUtils.displayCor(getActivity(), iv_game_img, homeListBean.getBanner().getBanner_list().getImg(), R.mipmap.zhan_banner);
        HashMap<String, Object> map = new HashMap<>();
        map.put("age1", String.valueOf(Constants.age));
        map.put("sex", Constants.sex);
        map.put("level", Constants.level);
        map.put("username", Constants.username);
        map.put("game_species_type1", String.valueOf(homeListBean.getBanner().getBanner_list().getGameinfo().getGame_species_type()));
        map.put("game_classify_names", homeListBean.getBanner().getBanner_list().getGameinfo().getGame_classify_type());
        map.put("gameName", homeListBean.getBanner().getBanner_list().getGameinfo().getGame_name());
        MobclickAgent.onEventObject(getActivity(), "ShowHomeFeaturedBanner", map);
        game_name.setText(homeListBean.getBanner().getBanner_list().getGameinfo().getGame_name());
        // The subtitle joins the classify type and the Android package size with a bullet. For
        // type A and size S it reads "A•S".
        game_intro.setText(homeListBean.getBanner().getBanner_list().getGameinfo().getGame_classify_type() + "•" + homeListBean.getBanner().getBanner_list().getGameinfo().getGama_size().getAndroid_size());
        String game_nr = homeListBean.getBanner().getBanner_list().getGameinfo().getIntroduction();
        // A non-empty introduction takes the text slot and hides the tag row. Otherwise game_desc
        // is turned into tags.
        if (!StringUtil.isEmpty(game_nr)) {
            intro_text.setText(game_nr);
            intro_text.setVisibility(View.VISIBLE);
            welfare_parent.setVisibility(View.GONE);

        } else {
            welfare_parent.setVisibility(View.VISIBLE);
            intro_text.setVisibility(View.GONE);
            String game_desc = homeListBean.getBanner().getBanner_list().getGameinfo().getGame_desc();

            // Splits on a literal plus sign; the backslashes escape + because split takes a regex.
            // Example: "A+B+C" yields three tags, while "A" yields one element and takes the
            // single-tag branch below.
            String[] mStrings = game_desc.split("\\+");

            if (mStrings != null && mStrings.length > 1) {
                welfare_parent.removeAllViews();
                for (int i = 0; i < mStrings.length; i++) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1),
                            DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
                    layoutParams.setMargins(0, 0, DisplayUtil.dip2px(5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    // The size is given in pixels converted from 11dp, so it does not follow the
                    // user's font scale setting.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(11));
                    textView.setText(mStrings[i]);

                    // Colour follows position: the first three tags each get their own background,
                    // and the fourth and later share text_yuan_lv, all with white text.
                    if (i == 0) {
                        textView.setBackgroundResource(R.drawable.text_yuan_lan);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (i == 1) {
                        textView.setBackgroundResource(R.drawable.text_yuan_fhong);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (i == 2) {
                        textView.setBackgroundResource(R.drawable.text_yuan_huang);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        textView.setBackgroundResource(R.drawable.text_yuan_lv);
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    welfare_parent.addView(textView);
                }
            } else {
                // A single non-empty description becomes one tag. An empty description adds
                // nothing, and since removeAllViews is not reached, any tags from an earlier load
                // stay in place.
                if (!StringUtil.isEmpty(game_desc)) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DisplayUtil.dip2px(5), DisplayUtil.dip2px(3),
                            DisplayUtil.dip2px(5), DisplayUtil.dip2px(3));
                    textView.setLayoutParams(layoutParams);
                    textView.setSingleLine(true);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                    textView.setText(game_desc);
                    textView.setBackgroundResource(R.drawable.text_yuan_lv);
                    // Alpha 40 out of 255 leaves the tag background mostly transparent.
                    textView.getBackground().setAlpha(40);
                    welfare_parent.removeAllViews();
                    welfare_parent.addView(textView);
                }
            }

        }


        // Full rebuild: 30 placeholder strings are laid down, each kept entry is inserted at its
        // own sorted index among them, and the placeholders are then removed. What remains is the
        // kept entries in sort order.
        if (!isRefrish) {
            if (data.size() > 0) {
                data.clear();
            }
            for (int i = 0; i < 30; i++) {
                data.add("1");
            }
            // Sorts ascending by getSort using subtraction, which gives the right sign only while
            // the difference of two sort values fits in an int.
            Collections.sort(homeListBean.getList(), new Comparator<HomeListBean.ListBeanX>() {
                @Override
                public int compare(HomeListBean.ListBeanX o1, HomeListBean.ListBeanX o2) {
                    return o1.getSort() - o2.getSort();
                }
            });
            // Example: sorted entries A (kept), B (empty list, skipped), C (kept). A goes in at
            // index 0 and C at index 2, giving A,1,C,1,…, and dropping the "1"s leaves A,C.
            // Inserting at i needs i to be at most data's current size, which is 30 plus the
            // entries inserted so far.
            for (int i = 0; i < homeListBean.getList().size(); i++) {
                // Each tag maps to one item type, and an entry is kept only if its tag's list is
                // non-null and non-empty: recommendGames 6, youLikeGames 13, hotGames 7,
                // projectGames 1 to 5 by its type, reserverGames 8, startingGames 9, videoList 10,
                // hotCategory 11, diycategory 12.
                if ("recommendGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getRecommendGameslist() != null && homeListBean.getList().get(i).getRecommendGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(6);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));

                    }
                }
                if ("youLikeGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getYouLikeGameslist() != null && homeListBean.getList().get(i).getYouLikeGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(13);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("hotGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getHotGameslist() != null && homeListBean.getList().get(i).getHotGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(7);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("projectGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getProjectGameslist() != null && homeListBean.getList().get(i).getProjectGameslist().size() > 0) {
                        // projectGames uses its type string "1" to "5" as the item type. Any other
                        // type string matches no case, so that entry is left out.
                        switch (homeListBean.getList().get(i).getType()) {
                            case "1":
                                homeListBean.getList().get(i).setItemType(1);
                                homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                                data.add(i, homeListBean.getList().get(i));
                                break;
                            case "2":
                                homeListBean.getList().get(i).setItemType(2);
                                homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                                data.add(i, homeListBean.getList().get(i));
                                break;
                            case "3":
                                homeListBean.getList().get(i).setItemType(3);
                                homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                                data.add(i, homeListBean.getList().get(i));
                                break;
                            case "4":
                                homeListBean.getList().get(i).setItemType(4);
                                homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                                data.add(i, homeListBean.getList().get(i));
                                break;
                            case "5":
                                homeListBean.getList().get(i).setItemType(5);
                                homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                                data.add(i, homeListBean.getList().get(i));
                                break;
                        }
                    }
                }
                if ("reserverGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getReserverGameslist() != null && homeListBean.getList().get(i).getReserverGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(8);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("startingGames".equals(homeListBean.getList().get(i).getTag())) {

                    if (homeListBean.getList().get(i).getStartingGameslist() != null && homeListBean.getList().get(i).getStartingGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(9);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("videoList".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getVideoListlist() != null && homeListBean.getList().get(i).getVideoListlist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(10);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        // If more than one videoList entry qualifies, the field keeps the last
                        // one.
                        videoListlistBeans = homeListBean.getList().get(i);
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("hotCategory".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getHotCategorylist() != null && homeListBean.getList().get(i).getHotCategorylist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(11);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
                if ("diycategory".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getDiycategorylist() != null && homeListBean.getList().get(i).getDiycategorylist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(12);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        data.add(i, homeListBean.getList().get(i));
                    }
                }
            }
            // 去掉占位用的 "1"
            Iterator<Object> iterator = data.iterator();
            // Removing through the iterator lets the list shrink while it is walked. Calling
            // data.remove inside a for-each loop would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                Object strItem = iterator.next();
                if (strItem.equals("1")) {
                    iterator.remove();
                }
            }
            // setList receives the data list. The adapter reads each row's item type as its view
            // type, which depends on the list holding only ListBeanX items.
            adapter.setList(data);
        } else {

            // Refresh mode keeps the existing rows. It only pushes fresh data into the last bound
            // recommended and you-like adapters, and skips either one that is still null because
            // its row was never bound. Other tags are ignored and nothing is sorted.
            for (int i = 0; i < homeListBean.getList().size(); i++) {
                if ("recommendGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getRecommendGameslist() != null && homeListBean.getList().get(i).getRecommendGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(6);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        if (theTopAdapter != null) {
                            theTopAdapter.addData(homeListBean.getList().get(i).getRecommendGameslist(), homeListBean.getList().get(i).getTitle());
                        }

                    }
                }
                if ("youLikeGames".equals(homeListBean.getList().get(i).getTag())) {
                    if (homeListBean.getList().get(i).getYouLikeGameslist() != null && homeListBean.getList().get(i).getYouLikeGameslist().size() > 0) {
                        homeListBean.getList().get(i).setItemType(13);
                        homeListBean.getList().get(i).setTitle(homeListBean.getList().get(i).getTitle());
                        if (youLikeAdapter != null) {
                            // The full you-like list is passed here, while convert passes at most
                            // three.
                            youLikeAdapter.addData(homeListBean.getList().get(i).getYouLikeGameslist(), homeListBean.getList().get(i).getTitle());
                        }

                    }
                }
            }
        }
        // The top area has three outcomes: a recommend_top card, an activity banner (a single
        // image or a carousel), or nothing when neither is present.
        if (homeListBean.getPopularGame().getRecommend_top() != null) {
            rl_zbtj.setVisibility(View.VISIBLE);
            banner_main_zbtj.setVisibility(View.GONE);

            game_top_parent.setVisibility(View.VISIBLE);
            ll_biaoqian.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayCorners(mContext, gameIcon, homeListBean.getPopularGame().getRecommend_top().getImg(), R.mipmap.game_icon);
            gameName.setText(homeListBean.getPopularGame().getRecommend_top().getTitle());
            gameIntro.setText(homeListBean.getPopularGame().getRecommend_top().getInfo());
            down_text.setText(homeListBean.getPopularGame().getRecommend_top().getBtn());
            tv_zbname.setText(homeListBean.getPopularGame().getRecommend_top().getName());
            // Only game_info and news_info install click handlers. Any other type leaves downBtn
            // and game_top_parent with whatever listeners an earlier call set, if any.
            switch (homeListBean.getPopularGame().getRecommend_top().getType()) {
                case "game_info":
                    // The listeners capture this homeListBean, so taps use the values of the load
                    // that set them.
                    downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            GameDetailActivity.startAction(mContext, homeListBean.getPopularGame().getRecommend_top().getValue(), homeListBean.getPopularGame().getRecommend_top().getTitle());
                        }
                    });
                    game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            GameDetailActivity.startAction(mContext, homeListBean.getPopularGame().getRecommend_top().getValue(), homeListBean.getPopularGame().getRecommend_top().getTitle());
                        }
                    });
                    break;
                case "news_info":
                    downBtn.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            NewsDetailGameActivity.startAction(mContext, homeListBean.getPopularGame().getRecommend_top().getValue(), homeListBean.getPopularGame().getRecommend_top().getTitle(), homeListBean.getPopularGame().getRecommend_top().getInfo(), false, false, null);

                        }
                    });
                    game_top_parent.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            NewsDetailGameActivity.startAction(mContext, homeListBean.getPopularGame().getRecommend_top().getValue(), homeListBean.getPopularGame().getRecommend_top().getTitle(), homeListBean.getPopularGame().getRecommend_top().getInfo(), false, false, null);

                        }
                    });
                    break;
            }

        } else {
            if (homeListBean.getPopularGame().getActivity_top() != null && homeListBean.getPopularGame().getActivity_top().size() > 0) {
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("age1", String.valueOf(Constants.age));
                map1.put("sex", Constants.sex);
                map1.put("level", Constants.level);
                map1.put("username", Constants.username);
                MobclickAgent.onEventObject(getActivity(), "ShowHomePageActivityBanner", map1);

                rl_zbtj.setVisibility(View.VISIBLE);
                ll_biaoqian.setVisibility(View.GONE);
                game_top_parent.setVisibility(View.GONE);
                // A single activity shows as a static image with its own click routing. Two or
                // more use the BGABanner carousel.
                if (homeListBean.getPopularGame().getActivity_top().size() == 1) {
                    iv_bga_one.setVisibility(View.VISIBLE);
                    banner_main_zbtj.setVisibility(View.GONE);
                    ImageLoaderUtils.displayCorners(mContext, iv_bga_one, homeListBean.getPopularGame().getActivity_top().get(0).getImg(), R.color.white);
                    iv_bga_one.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("age1", String.valueOf(Constants.age));
                            map2.put("sex", Constants.sex);
                            map2.put("level", Constants.level);
                            map2.put("username", Constants.username);
                            map2.put("type", homeListBean.getPopularGame().getActivity_top().get(0).getType());
                            map2.put("id", homeListBean.getPopularGame().getActivity_top().get(0).getValue());
                            MobclickAgent.onEventObject(getActivity(), "ClickHomePageActivity", map2);
                            // Routes by type. game_info opens game detail and news_info opens news
                            // detail. inner_web opens the in-app web view for logged-in users and
                            // the login screen otherwise, and outer_web hands the URL to an
                            // ACTION_VIEW intent. Any other type does nothing after the event is
                            // logged.
                            switch (homeListBean.getPopularGame().getActivity_top().get(0).getType()) {
                                case "game_info":
                                    GameDetailActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(0).getValue(), "");
                                    break;
                                case "news_info":
                                    NewsDetailGameActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(0).getValue() + "", "", "", true, false, null);
                                    break;
                                case "inner_web":
                                    if (DataUtil.isLogin(mContext)) {
                                        AdWebViewActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(0).getValue());
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }
                                    break;
                                case "outer_web":
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(homeListBean.getPopularGame().getActivity_top().get(0).getValue());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                    break;
                            }
                        }
                    });

                } else {
                    iv_bga_one.setVisibility(View.GONE);
                    banner_main_zbtj.setVisibility(View.VISIBLE);
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < homeListBean.getPopularGame().getActivity_top().size(); i++) {
                        strings.add(homeListBean.getPopularGame().getActivity_top().get(i).getImg());
                    }
                    // The fragment itself is the banner adapter, so fillBannerItem renders each
                    // URL in strings. The second argument to setData, the tips, is null.
                    banner_main_zbtj.setAdapter(this);
                    banner_main_zbtj.setData(strings, null);
                    banner_main_zbtj.setPageTransformer(new ScaleInTransformer());
                    banner_main_zbtj.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("age1", String.valueOf(Constants.age));
                            map2.put("sex", Constants.sex);
                            map2.put("level", Constants.level);
                            map2.put("username", Constants.username);
                            // position indexes activity_top directly, which matches because
                            // strings was built in the same order.
                            map2.put("type", homeListBean.getPopularGame().getActivity_top().get(position).getType());
                            map2.put("id", homeListBean.getPopularGame().getActivity_top().get(position).getValue());
                            MobclickAgent.onEventObject(getActivity(), "ClickHomePageActivity", map2);
                            switch (homeListBean.getPopularGame().getActivity_top().get(position).getType()) {
                                case "game_info":
                                    GameDetailActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(position).getValue(), "");
                                    break;
                                case "news_info":
                                    NewsDetailGameActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(position).getValue(), "", "", true, false, null);
                                    break;
                                case "inner_web":
                                    if (DataUtil.isLogin(mContext)) {
                                        AdWebViewActivity.startAction(mContext, homeListBean.getPopularGame().getActivity_top().get(position).getValue());
                                    } else {
                                        startActivity(LoginActivity.class);
                                    }
                                    break;
                                case "outer_web":
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    Uri content_url = Uri.parse(homeListBean.getPopularGame().getActivity_top().get(position).getValue());
                                    intent.setData(content_url);
                                    startActivity(intent);

                                    break;
                            }
                        }
                    });
                }

            } else {
                // With no recommend card and no activities, the whole top area is hidden.
                rl_zbtj.setVisibility(View.GONE);
            }
        }

        // These run after every load, refresh included, and rely on initRv having set ll_bottom.
        ll_bottom.setVisibility(View.VISIBLE);
        loading.showContent();
        // First-run guide. The flag is stored before the guide shows, so the guide does not repeat
        // even if it is dismissed early. post defers it until ll_xinyou has been laid out and has
        // bounds to highlight.
        if (!SPUtils.getSharedBooleanData(getActivity(), "sp_key_first_new_game_yindao", false)) {
            ll_xinyou.post(new Runnable() {
                @Override
                public void run() {
                    SPUtils.setSharedBooleanData(getActivity(), "sp_key_first_new_game_yindao", true);
                    showGuideView();
                }
            });
        }

    }

    @Override
    public void getHomeGameListFail() {

        // On failure the loading layout still switches to content, so the page shows whatever its
        // views already hold.
        loading.showContent();
    }

    /**
     * Moves the single shared VideoView into the player container of the page at position and
     * starts it. Order matters: release stops the old stream, removeViewFormParent detaches the
     * view from the previous page, since a view cannot have two parents, and only then is it added
     * to the new container.
     */
    private void startPlay(int position, String videourl) {
        // The holder is taken from the page at position, which must have a TypeHolder tag.
        ToVideoAdapter.TypeHolder
                typeHolder = ((ToVideoAdapter.TypeHolder) video_recyclerView.getLayoutManager().findViewByPosition(position).getTag());
        //停止播放
        mVideoView.release();
        //移除view
        VideoUtils.removeViewFormParent(mVideoView);
        // The player is given PreloadManager's getPlayUrl result for videourl, not videourl
        // itself.
        String playUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(videourl);
        mVideoView.setUrl(playUrl);
        // This page's mTikTokView joins the shared controller before the player is placed in the
        // page.
        mController.addControlComponent(typeHolder.mTikTokView, true);
        // Index 0 puts the video beneath the container's other children.
        typeHolder.mPlayerContainer.addView(mVideoView, 0);
        // The state listener is set, not added, so repeated plays keep one listener.
        mVideoView.setOnStateChangeListener(mOnStateChangeListener);
        mVideoView.setLooping(true);
        mVideoView.start();
        // mCurPos is updated after start. onPageRelease and onPageSelected compare against it.
        mCurPos = position;
    }

    /**
     * Shared by every startPlay call through setOnStateChangeListener.
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Mutes the player each time it enters the preparing state, so each newly started
            // video begins silent.
            if (playState == VideoView.STATE_PREPARING) {
                mVideoView.setMute(true);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player with the fragment. onResume resumes it.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initViewPage, then releases the player if one was
        // created.
        okDownload.removeOnAllTaskEndListener(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
    }



    /**
     * First of three chained guides: each onDismiss opens the next, highlighting ll_xinyou, then
     * zhjy, then ll_ljzx. Each uses a rounded rectangle with backdrop alpha 150.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_xinyou)
                .setAlpha(150)
                .setHighTargetGraphStyle(Component.ROUNDRECT);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {

                showGuideView1();
            }
        });
        builder.addComponent(new SimpleComponent());
        Guide guide = builder.createGuide();
        // Shows on mContext cast to Activity. The next two guides use getActivity() instead.
        guide.show((Activity) mContext);
    }

    public void showGuideView1() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(zhjy)
                .setAlpha(150)
                .setHighTargetGraphStyle(Component.ROUNDRECT);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

                showGuideView2();
            }
        });
        builder.addComponent(new SimpleComponent1());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }

    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_ljzx)
                .setAlpha(150)
                .setHighTargetGraphStyle(Component.ROUNDRECT);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            // Last guide in the chain, so dismissing it starts nothing further.
            @Override
            public void onDismiss() {


            }
        });
        builder.addComponent(new SimpleComponent2());
        Guide guide = builder.createGuide();
        guide.show(getActivity());
    }
    @Override
    protected int getLayoutResource() {
        // Returns the page layout. The ButterKnife bindings above expect their ids to be in it.
        return R.layout.fragment_new_recommend;

    }
    /**
     * 所有下载任务全部结束
     * 当所有任务都结束了（无论成功，错误或者删除），执行该回调
     */
    @Override
    public void onAllTaskEnd() {
    }
}
