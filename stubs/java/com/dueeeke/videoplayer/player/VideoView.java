// Stand-in for the DKVideoPlayer VideoView (not served): nothing is decoded or drawn. It logs the
// url and moves through the play states (start: PREPARING then PLAYING, pause: PAUSED,
// release: IDLE), telling its listeners and its controller.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {

    private static final String TAG = "VideoView";

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public interface OnStateChangeListener {

        /**
         * Nothing in this stub ever calls this; in the library it reports player mode changes such
         * as entering or leaving fullscreen.
         */
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {

        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    private final List<OnStateChangeListener> stateChangeListeners = new ArrayList<>();
    private String url;
    private boolean looping;
    private boolean mute;
    private RenderViewFactory renderViewFactory;
    private IRenderView renderView;
    private BaseVideoController videoController;
    private int currentPlayState = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        Log.i(TAG, "setUrl: " + url);
        this.url = url;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setMute(boolean mute) {
        Log.i(TAG, "setMute: " + mute);
        this.mute = mute;
    }

    public void setRenderViewFactory(RenderViewFactory factory) {
        renderViewFactory = factory;
    }

    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(currentPlayState);
        }
    }

    /** Makes the listener the only one. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        stateChangeListeners.clear();
        if (listener != null) {
            stateChangeListeners.add(listener);
        }
    }

    public void start() {
        if (currentPlayState == STATE_PLAYING) {
            return;
        }
        if (currentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
            return;
        }
        Log.i(TAG, "start: playing " + url + " looping=" + looping + " mute=" + mute);
        if (renderView == null && renderViewFactory != null) {
            renderView = renderViewFactory.createRenderView(getContext());
            View view = renderView == null ? null : renderView.getView();
            if (view != null) {
                addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        // Both states are set at once and in order here, with no STATE_PREPARED between them. The
        // library's player prepares asynchronously and reports PREPARED before PLAYING.
        setPlayState(STATE_PREPARING);
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (currentPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (currentPlayState == STATE_PAUSED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (renderView != null) {
            View view = renderView.getView();
            if (view != null) {
                removeView(view);
            }
            renderView = null;
        }
        if (currentPlayState != STATE_IDLE) {
            Log.i(TAG, "release: " + url);
            setPlayState(STATE_IDLE);
        }
    }

    private void setPlayState(int playState) {
        currentPlayState = playState;
        if (videoController != null) {
            videoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(stateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }
}
