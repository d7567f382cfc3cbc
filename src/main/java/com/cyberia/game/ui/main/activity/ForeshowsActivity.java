/*
 * Adds only a static starter to the base activity. FLAG_ACTIVITY_NEW_TASK lets startAction be
 * called with a non-activity context.
 */
package com.cyberia.game.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * The coming game releases.
 */
public class ForeshowsActivity extends BasePlainActivity {

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ForeshowsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
