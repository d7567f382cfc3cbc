/*
 * Registers with the default EventBus when its view is set up and unregisters on destroy, so
 * string events posted elsewhere reach it in between. On each resume or reload event, member data
 * arrives in two steps. First, the locally stored info is shown at once, or an empty MemberInfo
 * when logged out. Then, only when logged in, a server request calls showMember again with fresh
 * data. Taps go to one onViewClicked, which first handles the entries open to anyone and only then
 * requires a login for the rest.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.ui.manager.activity.AccountSafeActivitys;
import com.cyberia.game.ui.manager.activity.BringStockCenterActivity;
import com.cyberia.game.ui.manager.activity.DownManagerNewActivity;
import com.cyberia.game.ui.manager.activity.KefuWebViewActivity;
import com.cyberia.game.ui.manager.activity.MessageActivity;
import com.cyberia.game.ui.manager.activity.MessageNewListActivity;
import com.cyberia.game.ui.manager.activity.WelfareActivity;
import com.cyberia.game.ui.manager.activity.adapter.PayWebActivity;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

import de.greenrobot.event.EventBus;

/**
 * The "my" tab: the member's names, phone, platform coins, gold and VIP level (stored, then loaded
 * again from the server), and the entries to the member's screens. Entries of the member's own
 * things ask to log in first. A tap on the tab scrolls to the top, a double tap reloads.
 */
public class MenuFourActivity extends BaseActivity {
    ImageView avatarImage;
    TextView nickNameText;
    TextView userNameText;
    LinearLayout accountParent;
    LinearLayout ll_tv_phone;
    LinearLayout ll_user_name;
    LinearLayout myGameParent;
    LinearLayout myGiftParent;
    RelativeLayout ll_qiandao;
    ImageView myMsgParent;
    LinearLayout myServiceParent;
    LinearLayout myFlsqParent;
    LinearLayout accountSafeParent;
    LinearLayout hdmxParent;
    ImageView settingParent;
    LinearLayout myPtbParent;
    TextView ptbText;
    TextView text_vip_title;
    TextView text_vip_des;
    LinearLayout myJbParent;
    LinearLayout qqQunParent;
    LinearLayout ll_zhaunyi;
    LinearLayout ll_activity;
    LinearLayout ll_daijin;
    RelativeLayout rl_play;
    TextView jbText;
    TextView messageUnreadText;
    TextView testH5text;
    TextView test_gm_text;
    CheckBox isMyBox;
    LinearLayout ll_yaoqing;
    LinearLayout ll_bg;
    LinearLayout ll_ptjs;
    LinearLayout cangcang_center;
    TextView vipIcon;
    RelativeLayout vipImg;
    TextView play;
    TextView tv_phone_text;
    TextView tv_yueka;
    TextView tv_zqgz;
    TextView tv_hy_tetle;
    ImageView hgIcon;
    LinearLayout ll_tousu;
    LinearLayout ll_xhhs;
    TextView tvMessagea;
    TextView tvMessageb;
    ImageView image_name_text;
    NestedScrollView scrollView;

    @Override
    public int getLayoutId() {
        return R.layout.act_menu_four;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without that pairing, the default bus would
        // keep this activity reachable after it is gone.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads on every return to the screen, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * greenrobot EventBus calls this on the main thread for every String posted to the default
     * bus, which allows the view changes here. Any string other than the two matched is ignored.
     */
    public void onEventMainThread(String event) {
        if ("我的置顶".equals(event)) {
            scrollView.scrollTo(0, 0);
        } else if ("我的刷新".equals(event)) {
            refresh();
        }
    }

    /**
     * The stored copy is shown first so the screen fills without waiting for the network. When
     * logged out, an empty MemberInfo replaces any texts left from an earlier login, and no
     * request is sent.
     */
    private void refresh() {
        boolean login = DataUtil.isLogin(mContext);
        showMember(login ? DataUtil.getMemberInfo(mContext) : new MemberInfo());
        if (login) {
            DataRequestUtil.getInstance(mContext).getMemberInfo(this::showMember);
        }
    }

    /**
     * Login is checked again here rather than passed in, so when logged out the nickname shows the
     * login prompt while the other texts take the empty MemberInfo's values. The VIP text joins
     * the prefix and the level; level 3, for example, gives VIP3.
     */
    private void showMember(MemberInfo info) {
        nickNameText.setText(DataUtil.isLogin(mContext) ? info.getNickname() : "点击登录");
        userNameText.setText(info.getUsername());
        tv_phone_text.setText(info.getMobile());
        ptbText.setText(String.valueOf(info.getPtb()));
        jbText.setText(String.valueOf(info.getGold()));
        vipIcon.setText("VIP" + info.getVip_level());
    }

    /**
     * Entries handled in the first switch return at once and never ask for a login. Only ids that
     * reach its default fall through to the login check below.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMessageb:
                startActivity(MessageActivity.class);
                return;
            case R.id.my_game_parent:
                DownManagerNewActivity.startAction(mContext);
                return;
            case R.id.my_service_parent:
            case R.id.ll_tousu:
                KefuWebViewActivity.startAction(mContext, 1);
                return;
            case R.id.qq_qun_parent:
                startActivity(ServiceActivity.class);
                return;
            case R.id.ll_activity:
                startActivity(WelfareActivity.class);
                return;
            case R.id.ll_xhhs:
                startActivity(HomeTradeActivity.class);
                return;
            // These two ids are consumed here, so they neither open anything nor send a logged-out
            // member to the login screen.
            case R.id.ll_ptjs:
            case R.id.cangcang_center:
                return;
            default:
                break;
        }
        // The rest are the member's own things.
        if (!DataUtil.isLogin(mContext)) {
            startActivity(LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.account_parent:
            case R.id.account_safe_parent:
            case R.id.setting_parent:
                startActivity(AccountSafeActivitys.class);
                break;
            case R.id.my_msg_parent:
            case R.id.tvMessagea:
                startActivity(MessageNewListActivity.class);
                break;
            case R.id.ll_qiandao:
            case R.id.my_jb_parent:
                startActivity(EarnGoldActivity.class);
                break;
            case R.id.my_gift_parent:
                startActivity(WelfareActivity.class);
                break;
            case R.id.my_flsq_parent:
                startActivity(FlsqAlreadyActivity.class);
                break;
            case R.id.ll_daijin:
                BringStockCenterActivity.startAction(mContext);
                break;
            // The same PayWebActivity is started with 1 for the platform coin entry and with 4 for
            // the VIP and month-card entries.
            case R.id.my_ptb_parent:
                PayWebActivity.startAction(mContext, 1);
                break;
            case R.id.tv_vip_center:
            case R.id.tv_yueka:
                PayWebActivity.startAction(mContext, 4);
                break;
            default:
                // hdmx_parent, ll_zhaunyi and ll_yaoqing have no screen of their own.
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base class's teardown, so events stop reaching this activity
        // from this point on.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
