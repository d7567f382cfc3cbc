/*
 * Opens the rebate-application detail screen and passes it two strings as the intent extras
 * "messageParams" and "title".
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * A rebate application's detail.
 */
public class FlsqDetailActivity extends BasePlainActivity {

    public static void startAction(Context context, String messageParams, String title) {
        Intent intent = new Intent(context, FlsqDetailActivity.class);
        // The new-task flag lets a non-Activity Context, such as the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("messageParams", messageParams);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
