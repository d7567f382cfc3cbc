package com.cyberia.game;

import android.os.Looper;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.util.DataUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: logging a member in the way a login stores it, and waiting for work that
 * runs on other threads and reports on the main looper.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Writes the same two keys a login writes, so screens opened afterwards see this member.
     */
    public static void login(String memberId, String token) {
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), DataUtil.KEY_MEMBER_ID, memberId);
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), DataUtil.KEY_TOKEN, token);
    }

    /**
     * Polls every 10 ms, idling the main looper each round so that results posted from other
     * threads are delivered, and fails after 15 s. A condition that is already true returns before
     * any queued work runs.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
