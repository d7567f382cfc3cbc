// Stand-in for the Reyun tracking SDK (not served): starts a Tracker on init (a new one for each
// application that inits it) and stops it on exit.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.reyun.tracking.receiver.Tracker;

public class Tracking {

    private static final String TAG = "Tracking";

    private static Tracker tracker;
    private static Context trackerContext;

    private Tracking() {
    }

    public static synchronized void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        Log.i(TAG, "initWithKeyAndChannelId: appKey=" + appKey + " channelId=" + channelId);
        if (tracker != null) {
            tracker.stop(trackerContext);
        }
        tracker = new Tracker();
        trackerContext = application;
        tracker.start(application);
    }

    public static synchronized void exitSdk() {
        Log.i(TAG, "exitSdk");
        if (tracker != null) {
            tracker.stop(trackerContext);
            tracker = null;
            trackerContext = null;
        }
    }
}
