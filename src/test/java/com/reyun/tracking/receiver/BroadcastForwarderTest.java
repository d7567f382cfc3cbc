/*
 * Sends a screen-off broadcast through the Robolectric application and passes if any VdsAgent log
 * line starts with that action.
 */
package com.reyun.tracking.receiver;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tracking that GameApplication starts registers BroadcastForwarder, which hands every
 * broadcast it receives to VdsAgent.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastForwarderTest {

    @Test
    public void broadcastsReachVdsAgent() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered on the main looper, so it is idled to run the receivers before
        // the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("VdsAgent").stream()
                .anyMatch(log -> log.msg.startsWith("onBroadcastReceiver: " + Intent.ACTION_SCREEN_OFF)));
    }
}
