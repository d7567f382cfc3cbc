/*
 * startAction opens the centre with no extras, using NEW_TASK.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The voucher centre.
 */
public class BringStockCenterActivity extends BasePlainActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, BringStockCenterActivity.class);
        // NEW_TASK lets a context that is not an Activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
