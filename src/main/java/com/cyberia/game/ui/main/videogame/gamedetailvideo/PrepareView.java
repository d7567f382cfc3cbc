/*
 * Implements IControlComponent so a BaseVideoController can hold it as one of its controls. The
 * constructor builds the centred mark, attach keeps nothing, and the controller's play-state
 * updates are the only input it uses.
 */
package com.cyberia.game.ui.main.videogame.gamedetailvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyberia.game.R;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * The part of a video's controls shown over it: a play mark in its middle, seen while the video
 * does not play.
 */
public class PrepareView extends FrameLayout implements IControlComponent {
    private final TextView playMark;

    public PrepareView(Context context) {
        this(context, null);
    }

    /**
     * The mark is a TextView built in code, so this layout needs no XML of its own.
     */
    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playMark = new TextView(context);
        playMark.setText(R.string.home_play_mark);
        playMark.setTextColor(Color.WHITE);
        // 36 is in sp, the unit setTextSize uses by default.
        playMark.setTextSize(36);
        // The layout params centre the mark in the frame, whatever the frame's size.
        addView(playMark, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * No controller reference is kept; the view does not call back into it.
     */
    @Override
    public void attach(BaseVideoController controller) {
    }

    @Override
    public View getView() {
        // The component draws itself, so the controller adds this frame as the view.
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Every state other than STATE_PLAYING, such as paused or buffering, shows the mark.
        playMark.setVisibility(playState == VideoView.STATE_PLAYING ? GONE : VISIBLE);
    }
}
