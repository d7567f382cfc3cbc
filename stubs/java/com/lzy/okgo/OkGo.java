// Small working replacement for OkGo 3 (not served): makes POST requests and holds the OkHttp
// client the downloads use.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Only POST requests can be made in this stub; OkGo also has get.
     */
    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
