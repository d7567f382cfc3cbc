// Stand-in for the Reyun tracking SDK (not served): registers the app's BroadcastForwarder for
// screen, unlock and connectivity broadcasts, and unregisters it on stop. Both are logged.
package com.reyun.tracking.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

public class Tracker {

    private static final String TAG = "Tracker";

    private BroadcastForwarder receiver;

    public void start(Context context) {
        if (receiver != null) {
            Log.i(TAG, "start: already started");
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        receiver = new BroadcastForwarder(this);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        Log.i(TAG, "start: registered " + receiver);
    }

    public void stop(Context context) {
        if (receiver == null) {
            Log.i(TAG, "stop: not started");
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "stop: receiver was not registered", e);
        }
        Log.i(TAG, "stop: unregistered " + receiver);
        receiver = null;
    }
}
