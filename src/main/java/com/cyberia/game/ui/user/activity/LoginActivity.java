/*
 * Opens the login screen from any Context through the new-task flag.
 */
package com.cyberia.game.ui.user.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The login screen.
 */
public class LoginActivity extends BasePlainActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
