/*
 * Drives MainActivity under Robolectric against StubServer, which setUp starts before each test
 * and some tests stop part-way to imitate a server that is down. Every activity comes from start,
 * which records its controller so tearDown can destroy it through closeAll, and which drains the
 * main looper once the tab host is set. The Heard subscriber on the default EventBus collects the
 * string commands MainActivity posts to its tab screens. Other helpers read the class of the
 * current tab, take the next started screen, feed links in, and turn System.exit into a caught
 * SecurityException.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity as the splash starts it: the first run's popups and permissions, the tabs, links,
 * EventBus commands, the update, the open-page advert and the exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order matters: firstRunExits compares the requested array element by element, and
     * agreedBefore grants this same set.
     */
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds each controller that start creates, in start order; checkLinks with newMain false
     * sends its new intents to the first one.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    /**
     * Registered in setUp and unregistered in tearDown, so it only hears events posted while its
     * own test runs.
     */
    private final Heard heard = new Heard();

    /** Hears the text events MainActivity posts to the tab screens. */
    public static class Heard {
        /**
         * Filled in the order events are posted; tests clear it when they want only one command's
         * events.
         */
        final List<String> events = new ArrayList<>();

        /**
         * EventBus 2.x finds subscriber methods by the onEvent name, so this method only gets
         * String posts; the Integer commands the tests post never land here.
         */
        public void onEvent(String event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        StubServer.start();
        EventBus.getDefault().register(heard);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(heard);
        // Runs after unregistering, destroying every activity the test started so that none
        // outlives it.
        closeAll();
    }

    private void closeAll() {
        controllers.forEach(ActivityController::destroy);
        controllers.clear();
    }

    /**
     * A null link gives a plain launch intent; otherwise it becomes ACTION_VIEW with the link as
     * its data, the way an opened link arrives.
     */
    private MainActivity start(String link) {
        Intent intent = new Intent(app, MainActivity.class);
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        controllers.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // The controller just added is the last in the list.
        MainActivity main = controllers.get(controllers.size() - 1).get();
        // The test waits for the tab host field to be set and then idles the looper, so the posted
        // startup work has run before the checks.
        waitUntil(() -> main.tabhost != null);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The state a first run leaves: privacy agreed, interests chosen, permissions granted. */
    private void agreedBefore() {
        // Setting both keys to false marks the privacy popup and the interest choice as done;
        // after agreeing, the first-run test reads the privacy key back as false.
        SPUtils.setSharedBooleanData(app, "sp_yinsi_tanchuang", false);
        SPUtils.setSharedBooleanData(app, "sp_xingqu_xuanze", false);
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    /** The latest screen started (Robolectric hands them back newest first). */
    private Intent next() {
        // A one-element array lets the lambda store the intent it polls for, because a lambda can
        // only capture effectively final locals.
        Intent[] got = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call uses up one started
        // screen; waitUntil keeps polling until there is one.
        waitUntil(() -> (got[0] = shadowOf(app).getNextStartedActivity()) != null);
        return got[0];
    }

    private static String tab(MainActivity main) {
        // The shadow tab host returns the real tab spec, and Shadow.extract gets its shadow; the
        // spec's content intent names the activity the tab shows.
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(main.getTabHost()).getCurrentTabSpec());
        return spec.getContentAsIntent().getComponent().getClassName();
    }

    /** Runs the action, which must reach System.exit; the exit itself is refused. */
    @SuppressWarnings("removal")
    private static void expectExit(Runnable action) {
        // This manager allows every permission check but throws on checkExit, so System.exit
        // becomes an exception, and the catch counts that as success.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            // fail throws AssertionError, which is not a SecurityException, so it passes the catch
            // and fails the test when the action never exits.
            fail("no exit");
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager in finally means later code runs without it, whether or not the
            // exit came.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void firstRunExitsOnDisagreeAndGoesOnOnlyWithTheTick() {
        // With the server down the full menu and the privacy popup still come.
        StubServer.stop();
        // Even with no server, this first run must show the fourth tab, the home tab and the
        // privacy popup.
        MainActivity down = start(null);
        assertEquals(View.VISIBLE, down.fourRadioBtn.getVisibility());
        assertTrue(tab(down).endsWith(".HomeActivity"));
        Dialog refused = ShadowDialog.getLatestDialog();
        // Cancelling the privacy popup must exit the app and close the dialog.
        expectExit(() -> refused.findViewById(R.id.tv_cancel).performClick());
        assertFalse(refused.isShowing());
        StubServer.start();

        MainActivity main = start(null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView agree = privacy.findViewById(R.id.tv_confirm);
        // Without the tick from ll_select, agreeing only shows the read-and-agree toast and
        // requests no permission.
        agree.performClick();
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getLastRequestedPermission());
        privacy.findViewById(R.id.ll_select).performClick();
        // With the tick set, agreeing closes the popup, stores the flag and requests the three
        // permissions.
        agree.performClick();
        assertFalse(privacy.isShowing());
        assertFalse(SPUtils.getSharedBooleanData(app, "sp_yinsi_tanchuang", true));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        // new int[3] is all zeros, which is PERMISSION_GRANTED for all three, so the interest
        // popup with its type_chips follows.
        main.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[3]);
        shadowOf(getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.type_chips));
    }

    @Test
    public void tabsSwitchRepeatedTapsAskForTopOrRefreshAndBackTwiceExits() {
        agreedBefore();
        MainActivity main = start(null);
        assertTrue(tab(main).endsWith(".HomeActivity"));
        main.secondRadioBtn.performClick();
        assertTrue(tab(main).endsWith(".HandPickActivity"));
        assertSame(main.getDrawable(R.mipmap.games_icon).getConstantState(), main.secondRadioImg.getDrawable().getConstantState());
        // One tap on the already chosen tab, a 400 ms pause, then two quick taps and another pause
        // must give exactly two commands in this order: the single tap the first, the double tap
        // the second.
        main.secondRadioBtn.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        main.secondRadioBtn.performClick();
        main.secondRadioBtn.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(List.of("游戏置顶", "游戏刷新"), heard.events);
        main.threeRadioBtn.performClick();
        // While logged out, the third tab starts LoginActivity.
        assertTrue(next().getComponent().getClassName().endsWith(".LoginActivity"));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Moves the recorded back press 2001 ms into the past, so the next press counts as a new
        // first press and does not finish; the third press, within the window, must exit.
        main.firstTime -= 2001;
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        expectExit(() -> main.dispatchKeyEvent(back));
        assertTrue(main.isFinishing());
    }

    @Test
    public void marketChannelShowsThreeTabs() {
        agreedBefore();
        Bundle meta = new Bundle();
        meta.putString("CHANNEL", "appstore");
        // A CHANNEL meta-data value of appstore puts MainActivity into the market layout: the
        // fourth tab is hidden, the second tab gets another label, and the trade screen is the
        // first tab.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        MainActivity main = start(null);
        assertEquals(View.GONE, main.fourRadioBtn.getVisibility());
        assertEquals("收藏", main.secondRadioText.getText().toString());
        assertTrue(tab(main).endsWith(".HomeTradeActivity"));
        main.five_radio_btn.performClick();
        assertTrue(tab(main).endsWith(".AccountSafeActivitys"));
    }

    /** Starts each link (path screen [extra=value]) and checks the screen it opens. */
    private void checkLinks(String prefix, String links, boolean newMain) {
        // Each entry, separated by a comma and space, reads "path Screen [key=value]"; for example
        // "game?id=1001 GameDetailActivity gameId=1001" must start a class ending in
        // .GameDetailActivity whose gameId extra is "1001".
        for (String link : links.split(", ")) {
            String[] part = link.split(" ");
            // With newMain, each link cold-starts a fresh MainActivity after closing all others;
            // without it, the link reaches the running first one through onNewIntent.
            if (newMain) {
                closeAll();
                start(prefix + part[0]);
            } else {
                controllers.get(0).newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(prefix + part[0])));
            }
            Intent intent = next();
            // The link text is the assertion message, so a failure names the entry.
            assertTrue(link, intent.getComponent().getClassName().endsWith("." + part[1]));
            if (part.length > 2) {
                // Only the text between the first and second "=" is compared, so the expected
                // values here contain no further "=".
                assertEquals(link, part[2].split("=")[1], intent.getStringExtra(part[2].split("=")[0]));
            }
        }
    }

    @Test
    public void boxLinksOpenTheirScreensOnceMainIsReady() {
        agreedBefore();
        login("1001", "t-1001");
        checkLinks("box9917://", "webview?url=https://pay.example/a AdWebViewActivity url=https://pay.example/a, "
                + "game?id=1001 GameDetailActivity gameId=1001, game?mid=77 GameDetailActivity mid=77, "
                + "trade/detail?id=31&name=abc TradeDetailActivity tradeId=31, task EarnGoldActivity, "
                + "task/novice NewTaskActivity, task/day DailyTaskActivity, task/success AchievementTaskActivity, "
                + "voucher BringStockCenterActivity, newGame NewGameStartActivity, couponCore BringStockCenterActivity, "
                + "credit PointsMallActivity, trade HomeTradeActivity, todayKaifu HomeKFActivity", true);
        closeAll();
        // The service link picks the ServiceActivity tab rather than starting a separate screen.
        assertTrue(tab(start("box9917://service")).endsWith(".ServiceActivity"));
        // An empty member id makes the member-only links below go to the login screen.
        SPUtils.setSharedStringData(app, DataUtil.KEY_MEMBER_ID, "");
        // Logged out, the links that need a member go to the login.
        checkLinks("box9917://", "sign LoginActivity, task/day LoginActivity, webview?url=https://pay.example/a&userparam=0 AdWebViewActivity", true);
        // A member who logs in after the main screen started has no earn-gold answer yet.
        login("1001", "t-1001");
        SPUtils.setSharedStringData(app, DataUtil.KEY_MEMBER_INFO, "{\"mobile\":\"13800001001\"}");
        // Here the link goes to the running main screen, which started before this login.
        checkLinks("https://link.example/", "sign?f=1 SignInActivity type=1", false);
    }

    @Test
    public void appLinksOpenTheirScreens() {
        agreedBefore();
        login("1001", "t-1001");
        SPUtils.setSharedStringData(app, DataUtil.KEY_MEMBER_INFO, "{\"mobile\":\"13800001001\"}");
        start(null);
        // The sign link reads the member's earn-gold answer, loaded under a progress dialog.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        checkLinks("https://link.example/", "game?id=1001 GameDetailActivity gameId=1001, game?mid=77 GameDetailActivity mid=77, "
                + "task?gh_w1=ad EarnGoldActivity, task/success?f=1 AchievementTaskActivity, task/novice?f=1 NewTaskActivity, "
                + "task/day?f=1 DailyTaskActivity, voucher?f=1 BringStockCenterActivity, credit?f=1 PointsMallActivity, "
                + "webview?url=https://pay.example/a AdWebViewActivity, trade/detail?id=31 TradeDetailActivity tradeId=31, "
                + "trade?f=1 HomeTradeActivity, sign?f=1 SignInActivity type=1", false);
        // The gh_w1=ad query of the task link must be stored as a one-element JSON array under the
        // ulink key.
        assertEquals("[\"w1//ad\"]", SPUtils.getSharedStringData(app, "sp_key_umeng_ulink"));
        SPUtils.setSharedStringData(app, DataUtil.KEY_MEMBER_ID, "");
        checkLinks("https://link.example/", "task?f=1 LoginActivity", false);
    }

    @Test
    public void eventsSwitchTabsAndOpenPopups() {
        agreedBefore();
        MainActivity main = start(null);
        // Each entry reads "code Tab [event]": the integer is posted, the current tab must end in
        // Tab plus "Activity", and the optional word is the only distinct string event heard.
        String[] events = {"3 HandPick 开服表", "5 Welfare", "10 Home refreshData", "6 HandPick", "7 HandPick 排行榜",
                "15 Welfare 首页分类", "12 HandPick 新游榜", "101 Home", "14 HandPick 首页分类"};
        for (String event : events) {
            String[] part = event.split(" ");
            heard.events.clear();
            EventBus.getDefault().post(Integer.valueOf(part[0]));
            assertTrue(event, tab(main).endsWith("." + part[1] + "Activity"));
            // Each main screen still alive from earlier tests answers the command too.
            assertEquals(event, part.length > 2 ? Set.of(part[2]) : Set.of(), new HashSet<>(heard.events));
        }
        // Command 102 must set the menu bar background to color_28.
        EventBus.getDefault().post(102);
        assertEquals(main.getColor(R.color.color_28), ((ColorDrawable) main.menuParent.getBackground()).getColor());

        // The daily popup for command 8 is only checked once DataUtil reports the activity flag as
        // set.
        waitUntil(() -> DataUtil.getIsActivity(app));
        EventBus.getDefault().post(8);
        Dialog daily = ShadowDialog.getLatestDialog();
        // A second 8 must not open another popup; the same dialog stays the latest.
        EventBus.getDefault().post(8);
        assertSame(daily, ShadowDialog.getLatestDialog());
        login("1001", "t-1001");
        daily.findViewById(R.id.dialog_ensure).performClick();
        assertEquals("nulls", next().getStringExtra("url"));
    }

    @Test
    public void newerVersionDownloadsAgainAfterAFailureThenInstalls() {
        agreedBefore();
        MainActivity main = start(null);
        View decor = main.getWindow().getDecorView();
        // The update dialog appears in the window's decor, and its text comes from the stub
        // server's version answer.
        waitUntil(() -> decor.findViewById(R.id.content_text) != null);
        assertTrue(((TextView) decor.findViewById(R.id.content_text)).getText().toString().startsWith("1. 新增账号交易"));
        // With the server down, the first download must fail with the retry toast.
        StubServer.stop();
        decor.findViewById(R.id.ensure_btn).performClick();
        waitUntil(() -> "下载失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));

        StubServer.start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        decor.findViewById(R.id.ensure_btn).performClick();
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent carries the package-archive MIME type and points at a file that must
        // be exactly 300000 bytes, with the progress label at 100%.
        assertEquals(300000, new File(install.getData().getPath()).length());
        assertEquals("100%", main.progress_precent.getText().toString());

        closeAll();
        // versionCode 2 as the installed version; the is_video key is cleared so that seeing it
        // written again shows startup loading has run, after which no update dialog may be
        // present.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        SPUtils.setSharedStringData(app, "sp_key_is_video", "");
        View later = start(null).getWindow().getDecorView();
        waitUntil(() -> !SPUtils.getSharedStringData(app, "sp_key_is_video").isEmpty());
        assertNull(later.findViewById(R.id.content_text));
    }

    @Test
    public void openPageAdvertCountsDownOverTheTabsAndOpensItsGame() {
        agreedBefore();
        MainActivity main = start(null);
        waitUntil(() -> main.advLayout.getVisibility() == View.VISIBLE);
        // While the open-page advert shows, im_zhan stays hidden.
        assertEquals(View.GONE, main.im_zhan.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second into the countdown the skip label shows 2s; two more seconds later the advert
        // layout must be gone.
        assertEquals("跳过 2s", main.advert_time.getText().toString());
        main.adv_image.performClick();
        // Tapping the advert image starts the game screen with the advert's game id and name.
        Intent game = next();
        assertEquals("1001", game.getStringExtra("gameId"));
        assertEquals("星海传说", game.getStringExtra("gameName"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, main.advLayout.getVisibility());
    }
}
