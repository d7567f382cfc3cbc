package com.cyberia.game.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a new one: a tap on the same view id within a second of the last tap
 * is a repeat.
 */
public class AntiShake {
    private static int lastId;
    /**
     * Set so the first check never repeats: at uptime 300, 300 + 1000 is not under 1000.
     */
    private static long lastTime = -1000;

    /**
     * True when the view with this id was tapped within the last second; the tap is recorded.
     */
    public static boolean check(int id) {
        long now = SystemClock.uptimeMillis();
        boolean repeated = id == lastId && now - lastTime < 1000;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
