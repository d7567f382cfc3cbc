// Small working replacement for Umeng U-Link (not served): hands a link's path and query
// parameters to the listener. There is no install referrer on this machine, so the install
// parameters are always empty.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public class MobclickLink {

    private static final String TAG = "MobclickLink";

    private MobclickLink() {
    }

    /**
     * Takes the path and parameters straight from the uri; Umeng's U-Link resolves them through
     * its own service.
     */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        Log.i(TAG, "handleUMLinkURI: " + uri);
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("uri is null");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                params.put(name, value == null ? "" : value);
            }
        }
        String path = uri.getPath();
        listener.onLink(path == null ? "" : path, params);
    }

    public static void getInstallParams(Context context, UMLinkListener listener) {
        Log.i(TAG, "getInstallParams: no install referrer");
        if (listener != null) {
            listener.onInstall(new HashMap<String, String>(), Uri.EMPTY);
        }
    }
}
