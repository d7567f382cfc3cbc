package com.cyberia.game.util;

import android.os.Handler;
import android.os.Looper;

/**
 * App-wide helpers: one Handler on the main thread.
 */
public class AppUtils {
    private static Handler handler;

    /**
     * Synchronized so threads racing on first use still share one handler.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
