// Stand-in for the Umeng common SDK configuration (not served): calls are only logged.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static final String TAG = "UMConfigure";

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    /**
     * Only logs; Umeng's own init starts the SDK with these arguments.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init: appKey=" + appKey + " channel=" + channel + " deviceType=" + deviceType
                + " pushSecret=" + pushSecret);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled: " + enabled);
    }
}
