/*
 * Opens the VIP payment screen from any Context, handing it an int type under the extra "type".
 */
package com.cyberia.game.ui.manager.activity.adapter;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * Paying for the member's VIP.
 */
public class PayWebActivity extends BasePlainActivity {

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, PayWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
