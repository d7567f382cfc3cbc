/*
 * Each startAction overload opens the page with NEW_TASK and puts the url, plus a title and type
 * where given, as string extras under fixed keys.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;

/**
 * A web page: it loads the url it is given.
 */
public class AdWebViewActivity extends BasePlainActivity {

    /**
     * Only the url extra is set here.
     */
    public static void startAction(Context context, String url) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Adds a title extra to the url.
     */
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Sets url, type and title, each under its own key.
     */
    public static void startAction(Context context, String url, String type, String title) {
        Intent intent = new Intent(context, AdWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
