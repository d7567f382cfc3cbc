/*
 * Runs a two-page home screen: a featured fragment and a video fragment inside a pager, with two
 * tab labels above it. Tab clicks and page swipes both end in showSelectView. That method restyles
 * the tabs, toggles rl_xs and actionBtn2, calls zanting or jixu on the video fragment, posts an
 * Integer EventBus event and logs an analytics event. String events from EventBus scroll or
 * refresh the featured fragment, and taps on the title bar are counted through a Handler.
 * actionBtn2 opens a popup list whose first label follows a stored boolean preference.
 */
package com.cyberia.game.ui.main.activity;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonutils.DisplayUtil;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.HandPickNewFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;
import com.cyberia.game.ui.main.videogame.newvideo.NewVideoFragment;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.util.Constants;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Home screen hosting the featured page and the video page in a pager. It is registered with
 * EventBus in initView and unregistered in onDestroy.
 */
public class HomeActivity extends BasefActivity implements ViewPager.OnPageChangeListener {


    /**
     * Its current index drives onPageSelected. Tapping game_type_text moves it to index 0 and
     * tapping game_rank_text moves it to index 1.
     */
    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    @BindView(R.id.top_parent)
    RelativeLayout top_parent;
    /**
     * Both fragments are created in initView. showSelectView, the event handler and the popup
     * listener use them without null checks, so they rely on initView having run first.
     */
    HandPickNewFragment handPickFragment;
    NewVideoFragment newVideoFragment;
    @BindView(R.id.game_type_view)
    View gameTypeView;
    @BindView(R.id.game_rank_view)
    View gameRankView;
    @BindView(R.id.share_img)
    TextView share_img;
    @BindView(R.id.home_search_edit)
    TextView homeSearchEdit;
    @BindView(R.id.actionBtn2)
    QMUIRoundButton actionBtn2;
    /**
     * Two labels for the popup. Index 0 swaps between two strings according to the stored
     * preference, and index 1 is fixed. initView and the popup's item listener replace the whole
     * array.
     */
    String[] listItems = new String[]{"关闭弹幕", "足迹"};
    /**
     * Holds the most recently built popup, so that the item listener can dismiss it after handling
     * a choice.
     */
    private QMUIPopup mNormalPopup;
    @BindView(R.id.rl_xs)
    RelativeLayout rl_xs;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        List<Fragment> fragments = new ArrayList<>();

        handPickFragment = new HandPickNewFragment();
        newVideoFragment = new NewVideoFragment();

        // Page 0 is the featured fragment and page 1 the video fragment.
        fragments.add(handPickFragment);
        fragments.add(newVideoFragment);
        FragmentAdapter mAdapter = new FragmentAdapter(this.getSupportFragmentManager(), fragments);
        viewPage.setAdapter(mAdapter);
        viewPage.addOnPageChangeListener(this);
        // Created before the title bar listener is set, because that listener posts to it on every
        // tap.
        handler = new Handler();

        // double tap on the title bar scrolls the featured page to the top
        top_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each tap raises the count and posts its own delayed check. The first check to
                // run decides the outcome. Example: two taps 150 ms apart give a count of 2 when
                // the first check fires 400 ms after the first tap, so Istop runs. A single tap
                // leaves the count at 1, and the check only resets it.
                clickCount++;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (clickCount >= 2) {
                            handPickFragment.Istop();
                        }
                        // Clears every pending check on this handler, including those queued by
                        // later taps, so one burst of taps gives at most one Istop call, and the
                        // count starts again from zero.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, timeout);
            }
        });
        // Reads the flag with a default of true, so a missing key selects the first label set.
        if (SPUtils.getSharedBooleanData(this, "sp_key_is_danmaku_view", true))
            listItems = new String[]{"关闭弹幕", "足迹"};
        else
            listItems = new String[]{"打开弹幕", "足迹"};
    }

    private int clickCount = 0;
    /**
     * The delay, in milliseconds, before the tap count is checked. Taps within this window count
     * together.
     */
    private static int timeout = 400;
    private Handler handler;

    /**
     * greenrobot EventBus calls this on the main thread for each posted String event. One string
     * calls Istop on the featured fragment and the other calls Refresh. Any other string matches
     * no case and is ignored.
     */
    public void onEventMainThread(String event) {
        switch (event) {
            //首页置顶
            case "首页置顶":

                handPickFragment.Istop();
                break;
            case "首页刷新":
                handPickFragment.Refresh();


                break;


        }
    }

    /**
     * Moves the title bar vertically by y pixels. A type of 0 makes its background transparent,
     * and any other value uses colorPrimary. It does nothing while top_parent is null.
     */
    public void setTitleBarPosition(int y, int type) {
        if (top_parent != null) {
            top_parent.setTranslationY(y);
            if (type == 0) {
                top_parent.setBackgroundColor(
                        getResources().getColor(R.color.transparent));
            } else {
                top_parent.setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    /**
     * The featuredSelected flag styles the featured tab and the videoSelected flag styles the video
     * tab. Each flag is applied in turn, so the videoSelected branch runs last and decides the
     * final visibility of rl_xs and actionBtn2. For example, (true, false) leaves rl_xs visible
     * and the button gone.
     */
    private void showSelectView(boolean featuredSelected, boolean videoSelected) {
        if (featuredSelected) {
            rl_xs.setVisibility(View.VISIBLE);
            actionBtn2.setVisibility(View.GONE);
            // Posts the boxed Integer 101 to any EventBus subscribers of Integer events. The video
            // branch below posts 102.
            EventBus.getDefault().post(101);
            newVideoFragment.zanting();
            gameTypeText.setTextSize(19);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.white));
            // Analytics attributes come from the global values in Constants. Age is converted to a
            // String and the other values are put in as they are.
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(this, "ClickTheFeaturedTab", map);
        } else {
            rl_xs.setVisibility(View.GONE);
            actionBtn2.setVisibility(View.VISIBLE);
            gameTypeText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameTypeText.setTextSize(16);
            gameTypeView.setBackgroundColor(getResources().getColor(R.color.transparent));

        }

        if (videoSelected) {
            rl_xs.setVisibility(View.GONE);
            actionBtn2.setVisibility(View.VISIBLE);
            // Posted only when the video tab becomes active, paired with jixu on the video
            // fragment.
            EventBus.getDefault().post(102);

            newVideoFragment.jixu();
            gameRankText.setTextSize(19);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.white));
            Map<String, Object> map = new HashMap<>();
            map.put("age1", String.valueOf(Constants.age));
            map.put("sex", Constants.sex);
            map.put("level", Constants.level);
            map.put("username", Constants.username);
            MobclickAgent.onEventObject(this, "ClickTheVideoTab", map);

        } else {
            actionBtn2.setVisibility(View.GONE);
            rl_xs.setVisibility(View.VISIBLE);
            newVideoFragment.zanting();
            gameRankText.setTextSize(16);
            gameRankText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            gameRankView.setBackgroundColor(getResources().getColor(R.color.transparent));

        }


    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Page 0 always gets the colorPrimary title bar. The other page's background is set only
        // when the featured fragment and its scroll view exist.
        if (position == 0) {
            top_parent.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            showSelectView(true, false);
        } else {
            if (handPickFragment != null && handPickFragment.scrollView != null) {
                // If the featured page is scrolled less than the 245 dp threshold, as converted by
                // DisplayUtil.dip2px, it is moved to the 285 dp offset, which lies past that
                // threshold.
                if (handPickFragment.scrollView.getScrollY() < DisplayUtil.dip2px(245)) {
                    handPickFragment.scrollView.scrollTo(0, DisplayUtil.dip2px(285));
                }

                top_parent.setBackgroundColor(getResources().getColor(R.color.transparent));
            }
            showSelectView(false, true);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * ButterKnife routes clicks on these five ids here.
     */
    @OnClick({R.id.home_search_edit, R.id.game_type_text, R.id.game_rank_text, R.id.share_img, R.id.actionBtn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_img: //下载管理
                DownManagerNewActivity.startAction(mContext);
                break;
            case R.id.game_type_text:
                // If the index changes, the pager also calls onPageSelected, so showSelectView
                // runs again and the title bar background is set there. Tapping the tab that is
                // already current runs only this call.
                viewPage.setCurrentItem(0);
                showSelectView(true, false);
                break;
            case R.id.game_rank_text:
                viewPage.setCurrentItem(1);
                showSelectView(false, true);

                break;
            case R.id.home_search_edit:
                // Opens the search screen with the argument 1.
                SearchGameActivity.startAction(mContext, 1);
                break;
            case R.id.actionBtn2:
                // Copies the current labels each time the popup opens, so a label swapped by an
                // earlier choice appears now.
                ArrayList<String> items = new ArrayList<>();
                Collections.addAll(items, listItems);

                ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.simple_list_item, items);


                // Choice 0 calls oNactionBtn0 and then rereads the flag, this time with a default
                // of false. Choice 1 and any other position call oNactionBtn1. Every choice then
                // dismisses the popup.
                AdapterView.OnItemClickListener mListItemClickListener = (adapterView, v, position, id) -> {
                    switch (position) {
                        case 0:
                            // The label follows the flag as toggled; it shows the next time the
                            // popup opens.
                            newVideoFragment.oNactionBtn0();
                            if (SPUtils.getSharedBooleanData(HomeActivity.this, "sp_key_is_danmaku_view", false))
                                listItems = new String[]{"关闭弹幕", "足迹"};
                            else
                                listItems = new String[]{"打开弹幕", "足迹"};

                            break;
                        case 1:
                            newVideoFragment.oNactionBtn1();
                            break;
                        default:
                            newVideoFragment.oNactionBtn1();

                            break;
                    }
                    if (mNormalPopup != null) {
                        mNormalPopup.dismiss();
                    }

                };
                // Builds a new popup on every click, 80 dp wide and at most 200 dp tall. It
                // prefers to open above the anchor, shifted by 5 dp when it does.
                mNormalPopup = QMUIPopups.listPopup(HomeActivity.this,
                        QMUIDisplayHelper.dp2px(HomeActivity.this, 80),
                        QMUIDisplayHelper.dp2px(HomeActivity.this, 200),
                        adapter,
                        mListItemClickListener)
                        .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
                        .preferredDirection(QMUIPopup.DIRECTION_TOP)
                        .shadow(true)
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(HomeActivity.this, 5))
                        .skinManager(QMUISkinManager.defaultInstance(this));
                // Anchored on the clicked actionBtn2 view.
                mNormalPopup.show(view);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops holding and calling the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }



}
