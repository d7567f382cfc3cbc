package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The controls of a video: the control components added to it, with no layout of its own.
 */
public class StandardVideoController extends BaseVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        // 0 means no layout is inflated, so the added control components alone make up the
        // controls.
        return 0;
    }
}
