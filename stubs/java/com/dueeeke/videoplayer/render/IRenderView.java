// Stand-in for the DKVideoPlayer renderer (not served): the view a video would be drawn into.
package com.dueeeke.videoplayer.render;

import android.view.View;

public interface IRenderView {

    /**
     * Only the view is kept; the library's render view is also given the player, the video size
     * and the rotation.
     */
    View getView();
}
