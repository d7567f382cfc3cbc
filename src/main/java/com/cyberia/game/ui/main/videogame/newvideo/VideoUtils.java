package com.cyberia.game.ui.main.videogame.newvideo;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for moving the player between pages.
 */
public class VideoUtils {

    /**
     * Takes the view out of the layout that holds it, if any.
     */
    public static void removeViewFormParent(View view) {
        // A view with no parent, or with a parent that is not a ViewGroup, is left alone, so
        // callers need not check first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
