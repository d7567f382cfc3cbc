package com.cyberia.common.commonutils;

import android.widget.Toast;

import com.cyberia.game.app.GameApplication;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUitl {
    public static void showShort(String text) {
        // Uses the application context, so it works without an activity, but a toast still needs a
        // thread with a Looper.
        Toast.makeText(GameApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
