// Stand-in for Baidu mobile statistics (not served): each call only logs what it is given.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {

    private static final String TAG = "StatService";

    private StatService() {
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume: " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause: " + context);
    }
}
