/*
 * Drives the games page under Robolectric against a stub server started before each test, checking
 * that its banners, featured games, hot list, news ticker and entry grid fill from server data and
 * that taps start the expected screens. Every page built through open is kept in pages, so
 * tearDown can destroy those still alive and stop their timers. Taps go through tap, which
 * advances the main looper past a one-second gap before clicking and then reads the next started
 * activity from the application shadow. Tests that need a member call login before opening a page,
 * so the page loads that member's state.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyberia.game.R;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.ui.manager.activity.ProjectListsActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BannerModel;
import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The games tab (HandPickActivity with MenuOnePresenter) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HandPickActivityTest {
    /**
     * Every intent a page starts is read from this application's shadow, whichever page started
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controllers built by open, in order of creation. The first test destroys
     * pages.get(0) itself.
     */
    private final List<ActivityController<HandPickActivity>> pages = new ArrayList<>();

    @Before
    public void setUp() {
        // Runs before every test, so each page loads its lists from the stub server.
        StubServer.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<HandPickActivity> page : pages) {
            // Skips pages a test has already destroyed, so that each page is destroyed only once.
            if (!page.get().isDestroyed()) {
                page.destroy();
            }
        }
    }

    @Test
    public void secondTabShowsTheGamesPageFromTheServer() {
        login("1001", "t-1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The games tab spec is looked up by its tag. The test waits for it before clicking the
        // second radio button.
        waitUntil(() -> shadowOf(main.getTabHost()).getSpecByTag("游戏") != null);
        main.findViewById(R.id.second_radio_btn).performClick();
        assertEquals("游戏", main.getTabHost().getCurrentTabTag());
        // The tab's own content intent is handed to open, so the page is built as the tab would
        // start it.
        HandPickActivity page = open(shadowOf(shadowOf(main.getTabHost()).getSpecByTag("游戏")).getContentAsIntent());

        // The stub serves four top banners, and the pager adapter counts one page for each.
        assertEquals(4, pager(page.bannerMainStack).getAdapter().getCount());
        assertEquals(Arrays.asList("萌宠大作战", "龙城战歌", "三国霸业", "星海传说"), Arrays.asList(page.tvGame1.getText().toString(),
                page.tvGame2.getText().toString(), page.tvGame3.getText().toString(), page.tvGame4.getText().toString()));
        assertEquals("休闲 | 60条评论", page.tvJianjie1.getText().toString());
        assertEquals(4, page.hotListView.getChildCount());
        assertEquals("仙侠专题", ((TextView) page.hotListView.getChildAt(2).findViewById(R.id.banner_game_content)).getText().toString());
        assertEquals(2, pager(page.banner_main_zbtj).getAdapter().getCount());
        // gameBannerInfoList is static, so it reflects the most recent load of the second banner
        // block.
        assertEquals("龙城战歌新服开启", HandPickActivity.gameBannerInfoList.get(0).getAd_name());
        assertEquals(2, HandPickActivity.gameBannerInfoList.size());
        // The ticker text is filled after the lists that open waits for, so it needs its own wait.
        waitUntil(() -> page.topNewsText.length() > 0);
        assertEquals("三国霸业更新说明", page.topNewsText.getText().toString());
        // Closing the page stops the ticker.
        pages.get(0).destroy();
        // Destroying the page cancels its java.util.Timer, and scheduling on a cancelled Timer
        // throws IllegalStateException. That exception is the passing path here.
        try {
            page.topNewsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            // Reached only if the timer still accepts tasks after the page is gone.
            fail("the ticker still runs");
        } catch (IllegalStateException cancelled) {
        }
    }

    @Test
    public void eachEntryOpensItsScreen() {
        login("1001", "t-1001");
        HandPickActivity page = open(null);
        ViewPager banners = pager(page.bannerMainStack);
        // The four banners cover four kinds of target: a game page, a news page, a browser view
        // intent and the in-app web view.
        assertOpens(tap(item(banners, 0)), GameDetailActivity.class, "gameId", "1001");
        assertOpens(tap(item(banners, 1)), NewsDetailGameActivity.class, "newsId", "502");
        // The third banner starts an ACTION_VIEW intent carrying the page address rather than
        // naming an app screen.
        Intent web = tap(item(banners, 2));
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://localhost:8917/pages/event.html", web.getDataString());
        assertOpens(tap(item(banners, 3)), AdWebViewActivity.class, "url", "http://localhost:8917/pages/vip.html");
        assertOpens(tap(item(pager(page.banner_main_zbtj), 0)), NewsDetailGameActivity.class, "newsId", "502");
        // The ticker row can only open a news item once the news text has arrived.
        waitUntil(() -> page.topNewsText.length() > 0);
        assertOpens(tap(page.actParent), NewsDetailGameActivity.class, "newsId", "504");
        assertOpens(tap(page.llGame4), GameDetailActivity.class, "gameId", "1001");
        assertOpens(tap(page.hotListView.getChildAt(1).findViewById(R.id.game_top_parent)), GameDetailActivity.class, "gameId", "1005");
        // The third hot-list row is a topic banner, and it opens the project list without extras.
        assertOpens(tap(page.hotListView.getChildAt(2).findViewById(R.id.banner_view)), ProjectListsActivity.class, null, null);
        assertOpens(tap(page.homeSearchEdit), SearchGameActivity.class, null, null);
        assertOpens(tap(page.share_img), DownManagerNewActivity.class, null, null);
        // A press and a release at the same point, 80 ms apart, on dragView. The service screen
        // must open, and it is read straight from the app shadow because this goes through no tap
        // helper.
        long now = SystemClock.uptimeMillis();
        page.dragView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        page.dragView.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 10, 10, 0));
        assertOpens(shadowOf(app).getNextStartedActivity(), ServiceActivity.class, null, null);

        // The entry grid: four entries on the first page, the H5 entry on the second.
        assertEquals(2, page.mPager.getAdapter().getCount());
        assertOpens(tapFirstEntry((GridView) page.mPager.getChildAt(0)), NewGameStartActivity.class, null, null);
        // The pager is moved to the second page before its grid is tapped.
        page.mPager.setCurrentItem(1);
        assertOpens(tapFirstEntry((GridView) page.mPager.getChildAt(1)), HomePageNewH5Activity.class, null, null);

        // A recommended list of one game fills the first slot; the other slots open nothing.
        page.getRecommendGameListSuccess(new Gson().fromJson("[{'game_id':'1003','game_name':'龙城战歌'}]",
                new TypeToken<List<RecommendGameInfo.GameListBean>>() {
                }.getType()));
        // The single recommended game replaces the first featured name.
        assertEquals("龙城战歌", page.tvGame1.getText().toString());
        // tap returns null because the empty third slot starts no activity.
        assertNull(tap(page.llGame3));
        assertOpens(tap(page.llGame1), GameDetailActivity.class, "gameId", "1003");
    }

    /**
     * Clicks the first item of an entry grid and returns the screen it starts, or null if none
     * starts.
     */
    private Intent tapFirstEntry(GridView grid) {
        // Advances the main looper 1.1 seconds, matching the one-second spacing that tap keeps
        // between taps.
        ShadowLooper.idleMainLooper(1100);
        // The item click goes straight to the grid's listener at position 0 with id 0, so no child
        // view has to be laid out.
        grid.performItemClick(new View(app), 0, 0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bannerColourFollowsThePageAndFallsBackToWhite() {
        HandPickActivity page = open(null);
        // The first banner's colour appears on all three header backgrounds.
        assertColour(page, Color.parseColor("#3F51B5"));
        ViewPager banners = pager(page.bannerMainStack);
        // The fourth banner carries no usable colour, so the backgrounds turn white.
        banners.setCurrentItem(3);
        assertColour(page, Color.WHITE);
        banners.setCurrentItem(1);
        assertColour(page, Color.parseColor("#8E24AA"));
        // The model holds one empty image and one empty tip, one for each bean in the replacement
        // list below.
        BannerModel model = new BannerModel();
        model.imgs = Arrays.asList("");
        model.tips = Arrays.asList("");
        // A one-banner list whose bean has only an id and a type; after it loads, the header falls
        // back to white.
        page.getBannerListSuccess(new Gson().fromJson("[{'banner_id':'1001','banner_type':'game_info'}]",
                new TypeToken<List<BannerInfo.BannerListBean>>() {
                }.getType()), model);
        assertColour(page, Color.WHITE);
    }

    @Test
    public void pullUpAppendsTheNextHotPageAndPullDownReloads() {
        HandPickActivity page = open(null);
        // The large offset is clamped to the bottom of the content, where a pull up loads more.
        page.pullToRefreshScrollView.getRefreshableView().scrollTo(0, 100000);
        // Direction -1 drags upward, which is the pull-up gesture at the bottom of the page.
        pull(page, -1);
        // The hot list's page number reaches 2 right after the gesture, before the reply is
        // awaited.
        assertEquals(2, page.hotPage.page);
        waitUntil(() -> !refreshing(page));
        ListView hot = page.hotListView;
        // The hot list still counts four rows, headed by the same game, once the refresh indicator
        // has gone.
        assertEquals(4, hot.getAdapter().getCount());
        assertEquals("萌宠大作战", ((TextView) hot.getChildAt(0).findViewById(R.id.game_name)).getText().toString());

        // The page is back at the top, so the downward pull reloads it.
        page.pullToRefreshScrollView.getRefreshableView().scrollTo(0, 0);
        // Clearing the first name lets the wait below tell when the reload has filled it again.
        page.tvGame1.setText("");
        pull(page, 1);
        // The indicator is visible right after release, while the reload is in flight.
        assertTrue(refreshing(page));
        waitUntil(() -> page.tvGame1.length() > 0 && !refreshing(page));
        assertEquals("萌宠大作战", page.tvGame1.getText().toString());
    }

    @Test
    public void tickerShowsEachNewsInTurnAndWraps() {
        HandPickActivity page = open(null);
        waitUntil(() -> page.topNewsText.length() > 0);
        // Cancelling the timer leaves the handler messages below as the only thing moving the
        // ticker.
        page.topNewsTimer.cancel();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each empty message 0 moves the ticker on by one news item, and idling the looper
            // runs it at once.
            page.handler.sendEmptyMessage(0);
            ShadowLooper.idleMainLooper();
            // Records the headline, the game name and the action label of each step, joined by
            // slashes.
            shown.add(page.topNewsText.getText() + "/" + page.actTitleText.getText() + "/" + page.actTypeText.getText());
        }
        // The fourth step shows the news the tab test sees first, so the ticker returns to the
        // start after the last item.
        assertEquals(Arrays.asList("星海传说开服活动/星海传说/点击活动", "星海传说新版本公告/星海传说/点击活动",
                "星海传说新手攻略/星海传说/点击活动", "三国霸业更新说明/三国霸业/点击活动"), shown);
    }

    @Test
    public void signImageAndNoticesFollowTheMember() {
        HandPickActivity page = open(null);
        // A guest sees the first-charge icon, and tapping it leads to login.
        assertSign(page, R.mipmap.shouchong_icon);
        assertOpens(tap(page.signImage), LoginActivity.class, null, null);

        // Member 1002 gets the voucher icon and a dialog about a rejected rebate.
        login("1002", "t-1002");
        page = open(null);
        assertSign(page, R.mipmap.home_djj);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("您的返利申请未通过审核：充值金额未达到活动要求。", dialogText());

        // Clears the previous dialog, so the wait below only ends on the dialog from the next
        // page.
        ShadowDialog.reset();
        login("1001", "t-1001");
        page = open(null);
        assertSign(page, R.mipmap.shouchong_icon);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("本周六凌晨2点至4点停服维护，请提前安排游戏时间。", dialogText());
        // Member 1001 has no bound phone, so the sign image opens phone binding with a toast.
        assertOpens(tap(page.signImage), BindPhoneActivity.class, null, null);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());

        // Requests the activity flag. Once DataUtil reports it, newly opened pages use the
        // activity icon.
        DataRequestUtil.getInstance(app).getActivity();
        waitUntil(() -> DataUtil.getIsActivity(app));
        HandPickActivity first = open(null);
        // A drawable not built from a resource id reports -1. The wait ends when this page's sign
        // image has switched to such an image.
        waitUntil(() -> shadowOf(first.signImage.getDrawable()).getCreatedFromResId() == -1);
        // A page opened after that shows the wyhb resource.
        assertSign(open(null), R.mipmap.wyhb);
    }

    /** Opens the page from the intent (the tab's own when null) and waits for its lists. */
    private HandPickActivity open(Intent intent) {
        // A null intent means the page's own plain intent.
        pages.add(Robolectric.buildActivity(HandPickActivity.class,
                intent != null ? intent : new Intent(app, HandPickActivity.class)).setup());
        HandPickActivity page = pages.get(pages.size() - 1).get();
        // The page counts as loaded when the hot list shows four rows, the banner, game and news
        // lists are set, and rl_zbtj is visible. Every caller relies on the stub serving four hot
        // rows.
        waitUntil(() -> page.hotListView.getChildCount() == 4 && page.bannerInfoList != null && page.gameListBeans != null
                && page.topNewList != null && page.rl_zbtj.getVisibility() == View.VISIBLE);
        return page;
    }

    private static ViewPager pager(BGABanner banner) {
        // The BGABanner's first child is the ViewPager that holds its pages.
        return (ViewPager) banner.getChildAt(0);
    }

    private static View item(ViewPager pager, int position) {
        // instantiateItem returns the page view at that position, so it can be clicked without
        // swiping to it.
        return (View) pager.getAdapter().instantiateItem(pager, position);
    }

    /** Taps the view a second after the last tap, lets the click settle, answers the screen started. */
    private Intent tap(View view) {
        // 1.1 seconds of looper time pass before each click, more than the second the docs above
        // call for.
        ShadowLooper.idleMainLooper(1100);
        view.performClick();
        ShadowLooper.idleMainLooper();
        // Null when the click started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String extra, String value) {
        // Extras are compared only when a key is given; a null key checks the target screen alone.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (extra != null) {
            assertEquals(value, intent.getStringExtra(extra));
        }
    }

    private static void assertColour(HandPickActivity page, int colour) {
        // All three header backgrounds must be ColorDrawables holding the same colour.
        for (View view : new View[]{page.to_page, page.rl_lbt, page.rl_sxbg}) {
            assertEquals(colour, ((ColorDrawable) view.getBackground()).getColor());
        }
    }

    private static void assertSign(HandPickActivity page, int image) {
        // Waits rather than asserts, because the sign image can change after the member's data
        // arrives.
        waitUntil(() -> shadowOf(page.signImage.getDrawable()).getCreatedFromResId() == image);
    }

    private static String dialogText() {
        // The text of the dialog_content view in the most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content)).getText().toString();
    }

    /** Whether the pull view shows its refresh indicator above or below the page. */
    private static boolean refreshing(HandPickActivity page) {
        ViewGroup view = page.pullToRefreshScrollView;
        // The first child is taken as the top indicator and the last child as the bottom one.
        return view.getChildAt(0).getVisibility() == View.VISIBLE || view.getChildAt(view.getChildCount() - 1).getVisibility() == View.VISIBLE;
    }

    /** Drags over the scroll view's middle: down (1) from its top or up (-1) at its bottom. */
    private static void pull(HandPickActivity page, int direction) {
        View view = page.pullToRefreshScrollView;
        // The centre of the scroll view, so the drag starts inside it.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Two moves, 30 then 150 pixels along the direction, so the release ends a long drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y + direction * 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + direction * 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, x, y + direction * 150, 0));
    }
}
