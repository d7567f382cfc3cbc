/*
 * Starts the my tab (MenuFourActivity), the earn-gold, sign-in, trade and trade detail screens
 * directly under Robolectric against StubServer. Where a flow goes on, the next screen is built
 * from the intent the previous one started. text reads a TextView by id, and clicks walks pairs of
 * a view id and an expected target, clicking each view and comparing where it led. Login state
 * comes from TestSupport.login and from member info stored through SPUtils, and setUp starts the
 * stub server and reopens ButterKnife's click gate before every test.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.activity.AccountSafeActivitys;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.KefuWebViewActivity;
import com.cyberia.game.ui.manager.activity.MessageActivity;
import com.cyberia.game.ui.manager.activity.MessageNewListActivity;
import com.cyberia.game.ui.manager.activity.SearchGameActivity;
import com.cyberia.game.ui.manager.activity.WelfareActivity;
import com.cyberia.game.ui.manager.activity.adapter.PayWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The my tab and the trade screens as MainActivity and its links start them: the member shown,
 * and where each bound click of their checked-in bindings leads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabAndTradeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // ButterKnife's click gate is static; a test that ended before its re-enable ran leaves it shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is private, so it must be made accessible; it is static, so set takes null as
        // the target.
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <A extends Activity> A start(Class<A> screen, Intent intent) {
        // A null intent gives a plain explicit intent; otherwise the given one is used, so a
        // screen can start with the extras another screen put on it.
        return Robolectric.buildActivity(screen, intent == null ? new Intent(context, screen) : intent).setup().get();
    }

    @Test
    public void myTabShowsTheMemberAndReloadsItAfterSigningIn() {
        login("1001", "t-1001");
        MenuFourActivity tab = start(MenuFourActivity.class, null);
        // The nickname is waited for because it comes from the server answer after setup returns.
        waitUntil(() -> "星辰".equals(text(tab, R.id.nick_name_text)));
        assertEquals("star1001 13800001001 120 VIP0", text(tab, R.id.user_name_text) + " " + text(tab, R.id.tv_phone_text)
                + " " + text(tab, R.id.jb_text) + " " + text(tab, R.id.vip_icon));
        tab.findViewById(R.id.ll_qiandao).performClick();
        // EarnGoldActivity starts from the exact intent the sign-in tile started, extras included.
        EarnGoldActivity earn = start(EarnGoldActivity.class, shadowOf(tab).getNextStartedActivity());
        waitUntil(() -> "今日未签到".equals(text(earn, R.id.earn_sign_text)));
        earn.findViewById(R.id.earn_sign_btn).performClick();
        // Signing raises the gold from 120 to 125, the same 5 gold the SignInActivity text
        // reports.
        waitUntil(() -> "我的金币：125".equals(text(earn, R.id.earn_gold_text)));
        assertEquals("今日已签到", text(earn, R.id.earn_sign_text));
        SignInActivity result = start(SignInActivity.class, shadowOf(earn).getNextStartedActivity());
        assertEquals("本月连续签到 1 天，今日获得 5 金币", text(result, R.id.plain_text));
        earn.findViewById(R.id.earn_sign_btn).performClick();
        // A second tap after signing starts a screen with type "2" instead of signing again.
        assertEquals("2", shadowOf(earn).getNextStartedActivity().getStringExtra("type"));
        // Posting this string makes the my tab reload the member, so the gold shown there becomes
        // 125.
        EventBus.getDefault().post("我的刷新");
        waitUntil(() -> "125".equals(text(tab, R.id.jb_text)));
    }

    @Test
    public void myTabShowsTheStoredMemberWithoutTheServerAndALoginPromptLoggedOut() {
        assertEquals("点击登录", text(start(MenuFourActivity.class, null), R.id.nick_name_text));
        login("1002", "t-1002");
        // With the server stopped below, the tab shows this stored JSON as it is.
        SPUtils.setSharedStringData(context, DataUtil.KEY_MEMBER_INFO, "{\"nickname\":\"月影\",\"username\":\"moon1002\",\"gold\":7,\"vip_level\":2}");
        StubServer.stop();
        MenuFourActivity tab = start(MenuFourActivity.class, null);
        assertEquals("月影 moon1002 7 VIP2", text(tab, R.id.nick_name_text) + " " + text(tab, R.id.user_name_text)
                + " " + text(tab, R.id.jb_text) + " " + text(tab, R.id.vip_icon));
        tab.scrollView.scrollTo(0, 300);
        assertTrue(tab.scrollView.getScrollY() > 0);
        // Posting this string must scroll the my tab back to the top.
        EventBus.getDefault().post("我的置顶");
        assertEquals(0, tab.scrollView.getScrollY());
    }

    @Test
    public void tradeDetailShowsItsGameAndBackFinishes() {
        // startAction starts the detail screen from the application context; its started intent is
        // then used to build it.
        TradeDetailActivity.startAction(context, "77", "王者之剑");
        TradeDetailActivity detail = start(TradeDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("王者之剑", text(detail, R.id.game_name));
        assertEquals("王者之剑", text(detail, R.id.tv_game_name));
        detail.findViewById(R.id.back_img).performClick();
        // Idling lets the back click's work run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }

    /** Clicks each id in turn and checks the screen it opens ("" for none, "finish" for back). */
    private void clicks(Class<? extends Activity> screen, Object... idsAndTargets) {
        // Arguments come in pairs of a view id and a target: a Class means that screen must start,
        // "" means nothing starts, and "finish" means the activity must be finishing.
        Activity activity = start(screen, null);
        for (int i = 0; i < idsAndTargets.length; i += 2) {
            activity.findViewById((Integer) idsAndTargets[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Object want = idsAndTargets[i + 1];
            // Taking the next started intent after each click also uses it up, so every click is
            // judged on its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            // For "finish" the started intent is ignored; for example R.id.ll_back with "finish"
            // passes only if isFinishing is true, and a "" target fails if the click started any
            // screen.
            String got = "finish".equals(want) ? (activity.isFinishing() ? "finish" : "") : started == null ? "" : started.getComponent().getClassName();
            // The view's resource entry name is the assertion message, so a failure names the
            // clicked item.
            String name = activity.getResources().getResourceEntryName((Integer) idsAndTargets[i]);
            assertEquals(name, want instanceof Class ? ((Class<?>) want).getName() : want, got);
        }
    }

    @Test
    public void myTabClicksOpenTheirScreensLoggedOutAndIn() {
        Class<?> l = LoginActivity.class;
        // Logged out, most items lead to LoginActivity, while downloads, service, activity,
        // complaint and trade items open without a member.
        clicks(MenuFourActivity.class,
                R.id.account_parent, l, R.id.my_game_parent, DownManagerNewActivity.class, R.id.my_gift_parent, l,
                R.id.ll_qiandao, l, R.id.my_msg_parent, l, R.id.my_service_parent, KefuWebViewActivity.class,
                R.id.my_flsq_parent, l, R.id.account_safe_parent, l, R.id.hdmx_parent, l, R.id.setting_parent, l,
                R.id.my_ptb_parent, l, R.id.my_jb_parent, l, R.id.qq_qun_parent, ServiceActivity.class,
                R.id.ll_zhaunyi, l, R.id.ll_activity, WelfareActivity.class, R.id.ll_daijin, l, R.id.ll_yaoqing, l,
                R.id.ll_ptjs, "", R.id.cangcang_center, "", R.id.tv_vip_center, l, R.id.tv_yueka, l,
                R.id.ll_tousu, KefuWebViewActivity.class, R.id.ll_xhhs, HomeTradeActivity.class,
                R.id.tvMessagea, l, R.id.tvMessageb, MessageActivity.class);
        login("1001", "t-1001");
        // Logged in, the same items open their own screens, and some, such as hdmx_parent, start
        // nothing.
        clicks(MenuFourActivity.class,
                R.id.account_parent, AccountSafeActivitys.class, R.id.my_gift_parent, WelfareActivity.class,
                R.id.ll_qiandao, EarnGoldActivity.class, R.id.my_msg_parent, MessageNewListActivity.class,
                R.id.my_flsq_parent, FlsqAlreadyActivity.class, R.id.account_safe_parent, AccountSafeActivitys.class,
                R.id.hdmx_parent, "", R.id.setting_parent, AccountSafeActivitys.class, R.id.my_ptb_parent, PayWebActivity.class,
                R.id.my_jb_parent, EarnGoldActivity.class, R.id.ll_zhaunyi, "", R.id.ll_daijin, BringStockCenterActivity.class,
                R.id.ll_yaoqing, "", R.id.tv_vip_center, PayWebActivity.class, R.id.tv_yueka, PayWebActivity.class,
                R.id.tvMessagea, MessageNewListActivity.class);
    }

    @Test
    public void tradeScreenClicksOpenTheirScreensLoggedOutAndIn() {
        Class<?> l = LoginActivity.class;
        // Logged out on the trade screen, the record and my-sale items ask for a login and ll_back
        // finishes the screen.
        clicks(HomeTradeActivity.class,
                R.id.trade_cjdt_parent, DealActivity.class, R.id.trade_wymh_parent, l, R.id.trade_jyjl_parent, l,
                R.id.trade_lxkf_parent, KefuWebViewActivity.class, R.id.near_parent, "", R.id.near_parent1, "",
                R.id.game_type_parent, SearchGameActivity.class, R.id.game_type_parent1, SearchGameActivity.class,
                R.id.ll_xhhs, l, R.id.ll_yhxy, AdWebViewActivity.class, R.id.ll_gengduo, "",
                R.id.ll_diansou, SearchGameActivity.class, R.id.ll_diansou1, SearchGameActivity.class, R.id.ll_back, "finish");
        clicks(TradeDetailActivity.class, R.id.ensure_btn, l, R.id.down_img, DownManagerNewActivity.class,
                R.id.share_img, "", R.id.huangou_btn, l, R.id.back_img, "finish");
        login("1001", "t-1001");
        // Logged in, the trade record opens DealActivity and the ensure and exchange buttons on
        // the detail screen start nothing.
        clicks(HomeTradeActivity.class, R.id.trade_jyjl_parent, DealActivity.class, R.id.trade_wymh_parent, "");
        clicks(TradeDetailActivity.class, R.id.ensure_btn, "", R.id.huangou_btn, "");
    }
}
