/*
 * Streams one HTTP GET to a file through a shared OkHttp client. start runs at once on the
 * caller's thread and the request runs asynchronously. Every later callback is posted to the main
 * looper. Bytes are copied in 8 KB chunks with a progress report after each chunk, then onSuccess
 * with the file. A network error, a non-2xx status or a write error ends in onFailure with the
 * exception's message instead.
 */
package com.cyberia.common.commonutils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one file over HTTP and reports start, progress, success and failure on the main thread.
 */
public class DownFileUtil {
    private static final DownFileUtil instance = new DownFileUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface FileDownInterface {
        void start();

        void onLoading(long total, long current, boolean isDownloading);

        void onSuccess(File result);

        void onFailure(String paramErrMsg);
    }

    public static DownFileUtil getInstance() {
        return instance;
    }

    public void downFile(String url, final String savePath, final FileDownInterface listener) {
        // Called directly, not posted, so start runs on whatever thread called downFile.
        listener.start();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> listener.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer takes the same path as an I/O error, so the listener
                        // gets a message such as "HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, so onLoading may
                    // receive a total of -1.
                    final long total = response.body().contentLength();
                    File file = new File(savePath);
                    // The mkdirs result is not checked. If the directory cannot be made, opening
                    // the output stream throws and the listener gets onFailure.
                    file.getParentFile().mkdirs();
                    long current = 0;
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            // Copied into a final local because the posted lambda runs later and
                            // must report the count reached at this point.
                            final long done = current;
                            handler.post(() -> listener.onLoading(total, done, true));
                        }
                    }
                    handler.post(() -> listener.onSuccess(file));
                } catch (final IOException e) {
                    handler.post(() -> listener.onFailure(e.getMessage()));
                } finally {
                    // Closes the response whether copying succeeded or failed, which releases its
                    // connection.
                    response.close();
                }
            }
        });
    }
}
