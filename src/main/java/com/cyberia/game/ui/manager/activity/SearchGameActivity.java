/*
 * Opens the game-search screen from any Context, passing an int type under the extra "type".
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * Searching the games.
 */
public class SearchGameActivity extends BasePlainActivity {

    public static void startAction(Context context, int type) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
