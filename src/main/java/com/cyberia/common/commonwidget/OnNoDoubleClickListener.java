package com.cyberia.common.commonwidget;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click coming within a second of the one it handled.
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    /**
     * Starting at -1000 lets the first click through even when uptime is near 0.
     */
    private long lastClickTime = -MIN_INTERVAL;

    @Override
    public void onClick(View v) {
        // Uptime does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        // Only handled clicks reset the timer, so ignored clicks do not extend the wait.
        if (now - lastClickTime >= MIN_INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
