// Stand-in for the GrowingIO auto-tracking agent (not served): every hook only logs what it is
// given. The app already does the real work itself right before each hook (setVisibility, loadUrl,
// setWebChromeClient, toast.show()), so the hooks do not repeat it.
package com.growingio.android.sdk.autoburry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.Map;

public class VdsAgent {

    private static final String TAG = "VdsAgent";

    private VdsAgent() {
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        Log.i(TAG, "onBroadcastReceiver: " + (intent == null ? null : intent.getAction())
                + " receiver=" + receiver);
    }

    public static void onSetViewVisibility(View view, int visibility) {
        Log.i(TAG, "onSetViewVisibility: " + view + " visibility=" + visibility);
    }

    public static void onClick(Object listener, View view) {
        Log.i(TAG, "onClick: " + view + " listener=" + listener);
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> headers) {
        Log.i(TAG, "loadUrl: " + url + " headers=" + headers);
    }

    public static void loadUrl(WebView webView, String url) {
        Log.i(TAG, "loadUrl: " + url);
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        Log.i(TAG, "setWebChromeClient: " + client);
    }

    public static void showToast(Toast toast) {
        Log.i(TAG, "showToast: " + toast);
    }
}
