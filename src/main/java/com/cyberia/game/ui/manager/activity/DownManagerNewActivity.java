/*
 * Opens the download-manager screen from any Context. startAction builds the intent and adds
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the caller is not an Activity.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The download manager.
 */
public class DownManagerNewActivity extends BasePlainActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, DownManagerNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
