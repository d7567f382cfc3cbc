/*
 * startAction passes whether this is a change, the current number and a type as extras, with
 * NEW_TASK.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * Binding the member's phone number.
 */
public class BindPhoneActivity extends BasePlainActivity {

    /**
     * isChange, mobile and type go in under their own names; an empty or null mobile is passed as
     * given.
     */
    public static void startAction(Context context, boolean isChange, String mobile, int type) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isChange", isChange);
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
