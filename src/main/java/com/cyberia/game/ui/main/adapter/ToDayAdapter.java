package com.cyberia.game.ui.main.adapter;

import android.content.Context;

/**
 * The row of today's first-release games, shown as game cards like TheyyAdapter's.
 */
public class ToDayAdapter extends TheyyAdapter {

    public ToDayAdapter(Context context) {
        // All behaviour comes from TheyyAdapter.
        super(context);
    }
}
