package com.cyberia.game.xutils;

import com.cyberia.game.xutils.http.HttpManager;

/**
 * Entry to the app's small HTTP helper.
 */
public class x {
    /**
     * One manager for the whole app, so every call shares one OkHttpClient and its connection
     * pool.
     */
    private static final HttpManager httpManager = new HttpManager();

    public static HttpManager http() {
        return httpManager;
    }
}
