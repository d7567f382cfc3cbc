/*
 * Tests HandPickNewFragment inside HomeActivity, against the stub server or, in the third test,
 * with it stopped and data handed in directly. open() builds the activity, takes its first
 * fragment and registers the test on EventBus so posted Integers land in events. The helpers turn
 * the screen into strings: sections() gives titles with item types, adapterIn finds the first
 * adapter depth first, and started() pops started intents. Most assertions compare one joined
 * string, so a failure shows the whole sequence at once.
 */
package com.cyberia.game.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.activity.HomeActivity;
import com.cyberia.game.ui.main.adapter.TheTopAdapter;
import com.cyberia.game.util.Constants;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The featured page in the home tab: the server's sections with their adapters and clicks, the
 * featured and recommended cards, notice, sign image, icon row, guides and pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class HandPickNewFragmentTest {
    /**
     * Integer events in arrival order; JUnit makes a new test object per test, so each test starts
     * empty.
     */
    private final List<Integer> events = new ArrayList<>();
    private HandPickNewFragment page;
    private View view;
    private RecyclerView rows;

    @Before
    public void setUp() {
        // Runs before each test; the third test stops it again to use only handcrafted data.
        StubServer.start();
    }

    /**
     * EventBus finds this handler by the name onEvent; its Integer parameter selects which posted
     * events arrive.
     */
    public void onEvent(Integer event) {
        events.add(event);
    }

    private void open() {
        // The fragment at index 0 is taken to be the featured page.
        page = (HandPickNewFragment) Robolectric.buildActivity(HomeActivity.class).setup().get()
                .getSupportFragmentManager().getFragments().get(0);
        view = page.getView();
        rows = view.findViewById(R.id.recyclerView);
        // Registered after the build, so only events posted once the page exists are recorded.
        EventBus.getDefault().register(this);
    }

    @Test
    public void sectionsInServerOrderEachWithItsAdapterAndClicks() {
        open();
        // Children 0 and the last one hold no section; the loop reads children 1 to count-2.
        waitUntil(() -> rows.getChildCount() > 2);
        StringBuilder shown = new StringBuilder(sections());
        for (int i = 1; i < rows.getChildCount() - 1; i++) {
            shown.append(' ').append(adapterIn(rows.getChildAt(i)));
        }
        // Each section is its title plus item type, e.g. 精品推荐6; the empty name between two spaces
        // is the 仙侠专题 row, type 1, where adapterIn found no adapter.
        assertEquals("精品推荐6热门游戏7猜你喜欢13仙侠专题1新游预约8今日首发9游戏视频10热门分类11专属分类12 TheTopAdapter "
                + "HotSaleAdapter YouLikeAdapter  TheyyAdapter ToDayAdapter ToVideoAdapter GridFlViewAdapter GridHhViewAdapter", shown.toString());
        ((ViewGroup) rows.getChildAt(1).findViewById(R.id.gridview)).getChildAt(1).performClick();
        rows.getChildAt(4).findViewById(R.id.banner_img).performClick();
        ((AdapterView<?>) rows.getChildAt(8).findViewById(R.id.gridview1)).performItemClick(null, 1, 1);
        // started() takes the newest first, so the banner's ProjectListsActivity comes before the
        // game 1002 opened by the first click; the category click shows up as ClassId 2 and one
        // event 14.
        assertEquals("ProjectListsActivity GameDetailActivity1002 2 [14]", started() + " " + started() + " " + Constants.ClassId + " " + events);
        rows.getChildAt(9).findViewById(R.id.rl_rm).performClick();
        // The row-9 click sets ClassId to 4 and posts a second 14.
        assertEquals("4 [14, 14]", Constants.ClassId + " " + events);
        View container = rows.getChildAt(7).findViewById(R.id.player_container);
        // The shared player starts inside the video row's first page.
        assertEquals(container, page.mVideoView.getParent());
        assertEquals(View.GONE, ((ViewGroup) container.findViewById(R.id.tiktok_view)).getChildAt(0).getVisibility());

        // A drag that stops past half a page: the page that settles gets the player.
        RecyclerView videos = rows.getChildAt(7).findViewById(R.id.rl_video);
        long t = SystemClock.uptimeMillis();
        float y = videos.getHeight() / 2f;
        // Moves 240 px left in 100 ms steps, then holds still at 60 for five events, so the
        // release velocity is near zero and only the distance decides where it settles.
        int[] xs = {300, 260, 200, 140, 80, 60, 60, 60, 60, 60, 60};
        for (int i = 0; i < xs.length; i++) {
            // First event down, last up, all others moves.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            videos.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, action, xs[i], y, 0));
        }
        // The page at position 1 now holds the player.
        assertEquals(videos.getLayoutManager().findViewByPosition(1), page.mVideoView.getParent());
        // Lets the settling scroll and anything it posted finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The row bound again releases the player it had.
        VideoView old = page.mVideoView;
        List<Integer> states = new ArrayList<>();
        // Records each play state the old player reports.
        old.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                states.add(playState);
            }
        });
        // Binds row 7 again.
        rows.getAdapter().notifyItemChanged(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(old != page.mVideoView);
        // Exactly one change, to STATE_IDLE, shows the old player was released.
        assertEquals("[" + VideoView.STATE_IDLE + "]", states.toString());
    }

    @Test
    public void cardsNoticeSignIconsGuidesAndPullToRefresh() {
        // Stored before open(), so the page loads as member 1001.
        login("1001", "t-1001");
        open();
        ImageView sign = view.findViewById(R.id.sign_image);
        // The sign image loads separately from the rows, so both are waited for.
        waitUntil(() -> rows.getChildCount() > 2 && sign.getDrawable() != null);
        assertEquals("星海传说 角色扮演•512M 星海传说，角色扮演精品 星海传说 去看看", text(view, R.id.tv_game_name) + " "
                + text(view, R.id.tv_game_js) + " " + text(view, R.id.tv_game_nr) + " " + text(view, R.id.tv_zbname) + " " + text(view, R.id.down_text));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content).contains("停服维护"));
        // The same first-charge image DialogUtil.showShouChongView uses.
        assertEquals(R.mipmap.shouchong_icon, shadowOf(sign.getDrawable()).getCreatedFromResId());
        StringBuilder opened = new StringBuilder();
        // Each click is followed by idling and one pop; as each click starts one screen, the
        // newest-first order does not matter here.
        for (int id : new int[]{R.id.down_btn, R.id.zhjy, R.id.ll_zk, R.id.ll_vip, R.id.ll_ljzx, R.id.ll_xinyou}) {
            view.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            opened.append(started()).append(' ');
        }
        assertEquals("GameDetailActivity1001 HomeTradeActivity HomeKFActivity PayWebActivity BringStockCenterActivity "
                + "NewGameStartActivity ", opened.toString());

        ViewGroup decor = (ViewGroup) page.getActivity().getWindow().getDecorView();
        // Four rounds: for the first three the top child of the decor must be a guide mask, and
        // after the third is dismissed none may remain.
        for (int guide = 0; guide <= 3; guide++) {
            View mask = decor.getChildAt(decor.getChildCount() - 1);
            assertEquals(guide < 3, mask.getClass().getName().startsWith("com.binioter.guideview"));
            // A lone ACTION_UP at (0, 0), with no preceding down, is what each mask is given to go
            // away.
            mask.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        }

        TheTopAdapter top = (TheTopAdapter) ((AdapterView<?>) view.findViewById(R.id.gridview)).getAdapter();
        top.addData(new ArrayList<>(), "");
        // y from 50 to 450 in 10 px steps: 41 events pulling 400 px down, down at 50, up at 450,
        // each event's time equal to its y in ms.
        for (int y = 50; y <= 450; y += 10) {
            int action = y == 50 ? MotionEvent.ACTION_DOWN : y == 450 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.findViewById(R.id.refreshLayout).dispatchTouchEvent(MotionEvent.obtain(0, y, action, 100, y, 0));
        }
        // Two seconds let the refresh animation run and the reload start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> top.getCount() == 4);
    }

    @Test
    public void sectionsFollowSortAndTagsFeaturedTagsColourInTurnActivityBannersRoute() {
        // No server, so only the data built by bean() reaches the page.
        StubServer.stop();
        open();
        // Sorts are P 5, H 1, N 0, C 2.
        page.getHomeGameListSuccess(bean("a+b+c+d", "{'tag':'projectGames','type':'3','sort':5,'title':'P','projectGameslist':[{}]},"
                + "{'tag':'hotGames','sort':1,'title':'H','hotGameslist':[]},{'tag':'news','sort':0,'title':'N'},"
                + "{'tag':'hotCategory','sort':2,'title':'C','hotCategorylist':[{}]}", "{'type':'game_info','value':'7'},{'type':'inner_web'}"));
        // Only C and P appear, in ascending sort: C 2 then P 5; H with its empty list and N with
        // no list are absent; P's item type is its own 3, while C's is 11.
        assertEquals("C11P3", sections());
        ViewGroup tags = view.findViewById(R.id.welfare_parent);
        // game_desc "a+b+c+d" gives four tags, which take these four backgrounds in turn.
        int[] colours = {R.drawable.text_yuan_lan, R.drawable.text_yuan_fhong, R.drawable.text_yuan_huang, R.drawable.text_yuan_lv};
        for (int i = 0; i < 4; i++) {
            assertEquals(colours[i], shadowOf(tags.getChildAt(i).getBackground()).getCreatedFromResId());
        }
        // Lets the banner lay out its pages before they are clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Page 0 is the game_info activity with value 7, page 1 the inner_web one.
        ViewGroup banner = (ViewGroup) ((ViewGroup) view.findViewById(R.id.banner_main_zbtj)).getChildAt(0);
        banner.getChildAt(0).performClick();
        banner.getChildAt(1).performClick();
        // Loaded again in another order, each row gets its own type's layout.
        page.getHomeGameListSuccess(bean("a+b+c+d", "{'tag':'projectGames','type':'3','sort':1,'title':'P','projectGameslist':[{}]},"
                + "{'tag':'hotCategory','sort':2,'title':'C','hotCategorylist':[{}]}", "{'type':'game_info','value':'7'},{'type':'inner_web'}"));
        // Lets the rebinding run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // P now has sort 1, so it comes before C.
        assertEquals("P3C11", sections());
        // Row 1 has P's banner layout and row 2 C's grid, so each row takes its new type's layout
        // rather than the one its position had before.
        assertTrue(rows.getChildAt(1).findViewById(R.id.banner_img) != null && rows.getChildAt(2).findViewById(R.id.gridview1) != null);
        // One tag, no sections, and a single news_info activity.
        page.getHomeGameListSuccess(bean("solo", "", "{'type':'news_info','value':'9'}"));
        // The lone tag's background is drawn at alpha 40 of 255.
        assertEquals(40, tags.getChildAt(tags.getChildCount() - 1).getBackground().getAlpha());
        view.findViewById(R.id.iv_bga_one).performClick();
        // Newest first: the iv_bga_one click gave NewsDetailGameActivity, the inner_web page gave
        // LoginActivity, and the game_info page gave game 7.
        assertEquals("NewsDetailGameActivity LoginActivity GameDetailActivity7", started() + " " + started() + " " + started());
    }

    private static HomeListBean bean(String desc, String sections, String activities) {
        // The single-quoted JSON parses because Gson's fromJson reads leniently; desc goes into
        // game_desc and gama_size is left empty.
        return new Gson().fromJson("{'banner':{'banner_list':{'gameinfo':{'game_desc':'" + desc + "','gama_size':{}}}},"
                + "'list':[" + sections + "],'popularGame':{'activity_top':[" + activities + "]}}", HomeListBean.class);
    }

    private String sections() {
        StringBuilder shown = new StringBuilder();
        // Each data item of the rows' adapter is one section bean.
        for (Object section : ((BaseBinderAdapter) rows.getAdapter()).getData()) {
            shown.append(((HomeListBean.ListBeanX) section).getTitle()).append(((HomeListBean.ListBeanX) section).getItemType());
        }
        return shown.toString();
    }

    private static String adapterIn(View view) {
        // Looks for an adapter on an AdapterView, a ViewPager or a RecyclerView.
        Object adapter = view instanceof AdapterView ? ((AdapterView<?>) view).getAdapter() : view instanceof ViewPager
                ? ((ViewPager) view).getAdapter() : view instanceof RecyclerView ? ((RecyclerView) view).getAdapter() : null;
        String found = adapter != null ? adapter.getClass().getSimpleName() : "";
        // Depth first, stopping at the first adapter found; "" when the subtree has none.
        for (int i = 0; found.isEmpty() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = adapterIn(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The latest started screen not yet taken: its short name and the game id it is given. */
    private static String started() {
        // Each call removes the intent it returns, so repeated calls walk back from the newest
        // start to the oldest.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String gameId = intent.getStringExtra("gameId");
        // Drops everything up to the last dot, so ".ui.GameDetailActivity" with gameId 1001 gives
        // "GameDetailActivity1001".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + (gameId == null ? "" : gameId);
    }
}
