/*
 * Shows one line about today's sign-in. With a QianDaoBean extra it shows the month's streak in
 * days and the gold got today; without one it says the member has already signed in.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.QianDaoBean;

/**
 * The sign-in result: the sign result it is given, or the member's sign-in state.
 */
public class SignInActivity extends BasePlainActivity {

    public static void startAction(Context context, String type, EarnGoldBean earnGoldBean, QianDaoBean qianDaoBean) {
        Intent intent = new Intent(context, SignInActivity.class);
        // NEW_TASK lets the screen be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("earnGoldBean", earnGoldBean);
        intent.putExtra("qianDaoBean", qianDaoBean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // This is null when the caller passed null for qianDaoBean.
        QianDaoBean sign = (QianDaoBean) getIntent().getSerializableExtra("qianDaoBean");
        if (sign != null) {
            showText("本月连续签到 " + sign.getMonth_keep_day() + " 天，今日获得 " + sign.getToday_sign_get_balance() + " 金币");
        } else {
            showText("今日已签到");
        }
    }
}
