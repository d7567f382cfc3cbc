/*
 * Loads the member's gold and sign-in state through the presenter and shows it. A tap on the sign
 * button chooses one of three paths from that state. earnGoldBean is the shared state: it stays
 * null until the first load succeeds, and the sign button does nothing until then.
 */
package com.cyberia.game.ui.main.activity;

import android.widget.TextView;

import com.cyberia.common.base.BaseActivity;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.ui.main.contract.EarnGoldContract;
import com.cyberia.game.ui.main.presenter.EarnGoldPresenter;
import com.cyberia.game.ui.manager.activity.BindPhoneActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;

/**
 * Earning gold: the member's gold and today's sign-in. Signing in needs a bound phone; the sign
 * result opens in SignInActivity and the state here is loaded again.
 */
public class EarnGoldActivity extends BaseActivity<EarnGoldPresenter> implements EarnGoldContract.View {
    private EarnGoldBean earnGoldBean;

    @Override
    public int getLayoutId() {
        return R.layout.act_earn_gold;
    }

    @Override
    public void initView() {
        showTitle(getString(R.string.yyrwzj), v -> finish());
        findViewById(R.id.earn_sign_btn).setOnClickListener(v -> sign());
        mPresenter.getEarnGold();
    }

    /**
     * Only valid once earnGoldBean is set, and its callers ensure that first. A missing sign_info
     * counts as not signed, and only a today_issign of exactly 1 counts as signed.
     */
    private boolean signed() {
        return earnGoldBean.getSign_info() != null && earnGoldBean.getSign_info().getToday_issign() == 1;
    }

    private void sign() {
        if (earnGoldBean == null) {
            return;
        }
        if (signed()) {
            SignInActivity.startAction(mContext, "2", earnGoldBean, null);
        } else if (StringUtil.isEmpty(DataUtil.getMemberInfo(mContext).getMobile())) {
            BindPhoneActivity.startAction(mContext, false, DataUtil.getMemberInfo(mContext).getMobile(), 0);
            showShortToast(getString(R.string.gybdcnlq));
        } else {
            // After a successful sign, the result screen opens with the new sign info and the
            // presenter loads again, so the texts here can switch to the signed state.
            DataRequestUtil.getInstance(mContext).getSign(signInfo -> {
                SignInActivity.startAction(mContext, "1", earnGoldBean, signInfo);
                mPresenter.getEarnGold();
            });
        }
    }

    @Override
    public void getEarnGoldSuccess(EarnGoldBean bean) {
        // Stored before the signed() calls on the next lines, which read this field.
        earnGoldBean = bean;
        ((TextView) findViewById(R.id.earn_gold_text)).setText("我的金币：" + bean.getGold());
        ((TextView) findViewById(R.id.earn_sign_text)).setText(signed() ? "今日已签到" : "今日未签到");
        ((TextView) findViewById(R.id.earn_sign_btn)).setText(signed() ? "查看签到" : "签到");
    }

    @Override
    public void getEarnGoldFail() {
        showShortToast("金币信息加载失败");
    }
}
