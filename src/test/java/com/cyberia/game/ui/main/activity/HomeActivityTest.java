/*
 * Builds HomeActivity against the stub server before each test and waits until its top-games grid
 * exists. One test switches the two tabs, cycles the danmaku popup menu and opens search and
 * downloads. The other scrolls the picked page through bands, checking the title bar's offset and
 * colour, then checks tap-to-top and the scroll-up and refresh commands posted on EventBus. click
 * idles the main looper after each tap, so posted work runs before the asserts.
 */
package com.cyberia.game.ui.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.adapter.TheTopAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: tab styles, popup menu, search, downloads, the title bar bands and the top and
 * refresh commands.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        StubServer.start();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // The grid belongs to the picked page, so its presence means that page has built its
        // content.
        waitUntil(() -> home.findViewById(R.id.gridview) != null);
    }

    @Test
    public void tabsPopupSearchAndDownloads() {
        click(home.gameRankText);
        assertEquals(1, home.viewPage.getCurrentItem());
        // Text sizes and visibilities joined in one string. 8 is GONE and 0 is VISIBLE, so the
        // rank tab hides rl_xs and shows actionBtn2.
        assertEquals("19.0 16.0 8 0", home.gameRankText.getTextSize() + " " + home.gameTypeText.getTextSize() + " "
                + home.rl_xs.getVisibility() + " " + home.actionBtn2.getVisibility());
        // The first menu item's label alternates as the danmaku setting flips.
        String[] labels = {"关闭弹幕", "打开弹幕", "关闭弹幕"};
        for (int i = 0; i < 3; i++) {
            click(home.actionBtn2);
            ListView menu = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            assertEquals(labels[i], menu.getItemAtPosition(0));
            // The stored flag is true before the first and third openings and false before the
            // second.
            assertEquals(i != 1, SPUtils.getSharedBooleanData(home, "sp_key_is_danmaku_view", true));
            // i / 2 gives 0, 0, 1: the first two passes toggle the setting, and the third picks
            // item 1, which opens the videos screen.
            menu.performItemClick(null, i / 2, 0);
        }
        assertEquals("VideosActivity", nextStarted());
        click(home.gameTypeText);
        // The type tab restores page 0 and shows rl_xs again.
        assertEquals("19.0 0 0", home.gameTypeText.getTextSize() + " " + home.rl_xs.getVisibility() + " " + home.viewPage.getCurrentItem());
        click(home.homeSearchEdit);
        assertEquals("SearchGameActivity", nextStarted());
        click(home.share_img);
        assertEquals("DownManagerNewActivity", nextStarted());
    }

    @Test
    public void titleBarFollowsTheScrollInBandsAndCommandsScrollUpAndRefresh() {
        View scroll = home.handPickFragment.scrollView;
        // Each row holds a scroll offset, the expected bar translation and the expected background
        // colour.
        int[][] bands = {{50, -50, R.color.transparent}, {100, -75, R.color.colorPrimary}, {200, -45, R.color.colorPrimary}, {300, 0, R.color.colorPrimary}};
        for (int[] band : bands) {
            scroll.scrollTo(0, band[0]);
            assertEquals(band[1], home.top_parent.getTranslationY(), 0);
            assertEquals(home.getColor(band[2]), ((ColorDrawable) home.top_parent.getBackground()).getColor());
        }
        for (int taps = 1; taps <= 2; taps++) {
            for (int i = 0; i < taps; i++) {
                home.top_parent.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // One tap leaves the offset at 300 from the last band. Two taps within the idled 500
            // ms scroll to the top.
            assertEquals(taps == 1 ? 300 : 0, scroll.getScrollY());
        }
        scroll.scrollTo(0, 200);
        // This command string scrolls the picked page to the top at once.
        EventBus.getDefault().post("首页置顶");
        assertEquals(0, scroll.getScrollY());
        TheTopAdapter top = (TheTopAdapter) ((AdapterView<?>) home.findViewById(R.id.gridview)).getAdapter();
        // Emptying the adapter makes the refresh visible when the count returns to four.
        top.addData(new ArrayList<>(), "");
        EventBus.getDefault().post("首页刷新");
        // Two seconds of looper time let the refresh run before its reply is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> top.getCount() == 4);
        controller.destroy();
        // Destroying the activity unregisters it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListView listIn(View view) {
        ListView list = view instanceof ListView ? (ListView) view : null;
        // Searches depth first and stops at the first ListView found.
        for (int i = 0; list == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            list = listIn(((ViewGroup) view).getChildAt(i));
        }
        return list;
    }

    private String nextStarted() {
        // Strips the package so only the simple class name is compared.
        return shadowOf(home).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
