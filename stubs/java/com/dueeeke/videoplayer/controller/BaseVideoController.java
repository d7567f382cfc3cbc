// Stand-in for the DKVideoPlayer controller (not served): a FrameLayout that inflates its
// layout, keeps its control components (adding the views of the non-private ones) and passes the
// VideoView's play state on to them.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout {

    private static final String TAG = "BaseVideoController";

    private final LinkedHashMap<IControlComponent, Boolean> controlComponents = new LinkedHashMap<>();

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
    }

    protected abstract int getLayoutId();

    public void addControlComponent(IControlComponent... components) {
        if (components == null) {
            return;
        }
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        controlComponents.put(component, isPrivate);
        component.attach(this);
        View view = component.getView();
        if (!isPrivate && view != null && view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0);
        }
    }

    public void setPlayState(int playState) {
        Log.i(TAG, "setPlayState: " + playState);
        for (Map.Entry<IControlComponent, Boolean> entry : new ArrayList<>(controlComponents.entrySet())) {
            entry.getKey().onPlayStateChanged(playState);
        }
    }
}
