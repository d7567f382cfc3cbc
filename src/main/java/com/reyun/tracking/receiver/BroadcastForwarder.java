/*
 * A broadcast receiver that holds a Tracker and whose onReceive does nothing except hand each
 * broadcast to VdsAgent.
 */
package com.reyun.tracking.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;

class BroadcastForwarder extends BroadcastReceiver {

    final Tracker tracker;

    BroadcastForwarder(Tracker mTracker) {
        super();
        tracker = mTracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver itself, the context and the intent are passed on as received.
        VdsAgent.onBroadcastReceiver(this, context, intent);
    }

}
