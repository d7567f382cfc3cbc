package com.cyberia.game.ui.main.adapter;

import android.content.Context;

/**
 * The list of featured games inside a game list, shown as game cards like TheyyAdapter's.
 */
public class HandPickAdapter extends TheyyAdapter {

    public HandPickAdapter(Context context) {
        // Everything, including the click to open the game, comes from TheyyAdapter.
        super(context);
    }
}
