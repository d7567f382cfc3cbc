/*
 * Opens the H5 game screen with the game's url, its id and its screen orientation as string
 * extras, from any Context through the new-task flag.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * An H5 game: it loads the game's url.
 */
public class H5GameWebActivity extends BasePlainActivity {

    public static void startAction(Context context, String url, String gameId, String screenOrientation) {
        Intent intent = new Intent(context, H5GameWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("gameId", gameId);
        intent.putExtra("screenOrientation", screenOrientation);
        context.startActivity(intent);
    }
}
