package com.cyberia.game.ui.main.adapter;

import android.content.Context;

/**
 * The grid of the games the member may like; it shows them as TheTopAdapter does.
 */
public class TheYouLikeAdapter extends TheTopAdapter {

    public TheYouLikeAdapter(Context context) {
        super(context);
    }
}
