/*
 * Starts ServiceActivity, NewTaskActivity, EarnGoldActivity and MainActivity directly against
 * StubServer and waits for the server's answers to appear in views, list items, toasts or popups.
 * Which answer comes back depends on the member logged in through TestSupport.login, so changing
 * the member and posting a refresh shows different data. Stopping the server checks the failure
 * toast of each screen.
 */
package com.cyberia.game.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.R;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.ui.manager.activity.KefuWebViewActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens that host the service, task and interest presenters, started as MainActivity
 * starts them, showing what the server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <A extends Activity> A start(Class<A> screen) {
        // Each screen starts from a plain explicit intent with no extras.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    @Test
    public void serviceTabShowsTheMembersDeskReloadsAndOpensTheCentre() {
        login("1001", "t-1001");
        ServiceActivity service = start(ServiceActivity.class);
        // Member 1001's service desk shows these QQ and phone values once the answer arrives.
        waitUntil(() -> "客服QQ：800001".equals(text(service, R.id.service_qq)));
        assertEquals("客服电话：400-800-0001", text(service, R.id.service_phone));
        login("1002", "t-1002");
        // After switching to member 1002, posting this string reloads the desk with that member's
        // QQ.
        EventBus.getDefault().post("客服刷新");
        waitUntil(() -> "客服QQ：800099".equals(text(service, R.id.service_qq)));
        service.findViewById(R.id.service_center).performClick();
        assertEquals(KefuWebViewActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noviceTasksShowTheMembersProgress() {
        login("1001", "t-1001");
        NewTaskActivity tasks = start(NewTaskActivity.class);
        waitUntil(() -> "已完成 2/4".equals(text(tasks, R.id.task_summary)));
        ListView list = tasks.findViewById(R.id.task_list);
        // The adapter holds plain strings pairing each task name with its progress.
        assertEquals("实名认证    0/1", list.getAdapter().getItem(0));
        assertEquals("修改头像    1/1", list.getAdapter().getItem(1));
    }

    @Test
    public void signingNeedsABoundPhone() {
        login("1002", "t-1002");
        // An empty mobile in the stored member info makes signing send the member to
        // BindPhoneActivity with a toast.
        SPUtils.setSharedStringData(app, DataUtil.KEY_MEMBER_INFO, "{\"mobile\":\"\"}");
        EarnGoldActivity earn = start(EarnGoldActivity.class);
        waitUntil(() -> "我的金币：3000".equals(text(earn, R.id.earn_gold_text)));
        earn.findViewById(R.id.earn_sign_btn).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先绑定手机号才能领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachScreenSaysSoWhenTheServerIsDown() {
        login("1001", "t-1001");
        // With the server down, each screen must show its own failure toast.
        StubServer.stop();
        start(ServiceActivity.class);
        waitUntil(() -> "客服信息加载失败".equals(ShadowToast.getTextOfLatestToast()));
        start(EarnGoldActivity.class);
        waitUntil(() -> "金币信息加载失败".equals(ShadowToast.getTextOfLatestToast()));
        start(NewTaskActivity.class);
        waitUntil(() -> "任务加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void interestPopupMarksThePickedTypesAndConfirmCloses() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the privacy flag is set, so the interest popup still comes once the permissions are
        // granted.
        SPUtils.setSharedBooleanData(app, "sp_yinsi_tanchuang", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits until the popup is shown and its chip group has children, since the chips
        // are filled from the server's answer.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.type_chips) != null
                && ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.type_chips)).getChildCount() > 0);
        Dialog popup = ShadowDialog.getLatestDialog();
        ViewGroup chips = popup.findViewById(R.id.type_chips);
        assertEquals("角色扮演 · 2款", ((TextView) chips.getChildAt(0)).getText().toString());
        // Tapping toggles a chip: chip 0 on, chip 1 on, then chip 0 off again.
        chips.getChildAt(0).performClick();
        chips.getChildAt(1).performClick();
        chips.getChildAt(0).performClick();
        assertEquals(false, chips.getChildAt(0).isSelected());
        assertEquals(true, chips.getChildAt(1).isSelected());
        popup.findViewById(R.id.type_confirm).performClick();
        assertEquals(false, popup.isShowing());
        // After confirming, the popup closes and im_zhan stays hidden.
        assertEquals(View.GONE, main.im_zhan.getVisibility());
    }
}
