// Stand-in for the DKVideoPlayer controller (not served): a part of a video controller. The
// library's ControlWrapper is left out: attach() is given the controller itself.
package com.dueeeke.videoplayer.controller;

import android.view.View;

public interface IControlComponent {

    void attach(BaseVideoController controller);

    View getView();

    /**
     * Only play-state changes reach a component here; the library also reports visibility, player
     * state, progress and lock changes.
     */
    void onPlayStateChanged(int playState);
}
