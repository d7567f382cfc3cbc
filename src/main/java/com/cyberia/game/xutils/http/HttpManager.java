/*
 * Each post sends an empty-bodied POST to the request's address through one shared OkHttpClient.
 * OkHttp answers on its own thread; there the body is read, and the outcome is handed to the main
 * looper, where the callback receives onSuccess or onError and then onFinished.
 */
package com.cyberia.game.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.cyberia.game.xutils.common.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts requests with OkHttp and reports to the callback on the main thread: onSuccess with the
 * body or onError, then onFinished.
 */
public class HttpManager {
    /**
     * One client for all calls, so its connection pool and threads are reused.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(RequestParams params, final Callback.CommonCallback<String> callback) {
        // The body is empty with no media type, so the address alone carries the request;
        // Request.Builder.url throws IllegalArgumentException at once for an address it cannot
        // parse.
        Request request = new Request.Builder().url(params.getUri()).post(RequestBody.create(null, new byte[0])).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // onFailure runs on an OkHttp thread; posting moves both callbacks to the main
                // thread.
                handler.post(() -> {
                    callback.onError(e, false);
                    callback.onFinished();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read here on the worker thread because string() does network I/O and closes the
                // body.
                final String body = response.body().string();
                // Status captured into finals before the hop, so the main thread never touches the
                // response.
                final boolean ok = response.isSuccessful();
                final int code = response.code();
                handler.post(() -> {
                    if (ok) {
                        callback.onSuccess(body);
                    } else {
                        // A status outside 200–299, say 404, becomes onError with "HTTP 404"; the
                        // body read above is dropped.
                        callback.onError(new IOException("HTTP " + code), false);
                    }
                    callback.onFinished();
                });
            }
        });
    }
}
