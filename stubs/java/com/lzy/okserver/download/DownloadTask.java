// Small working replacement for OkServer (not served): one download. start() queues it on the
// OkDownload pool, which POSTs the request with OkHttp and writes the body into folder/fileName,
// moving the record through WAITING, LOADING and FINISH (or ERROR with the exception set). pause()
// stops it after the current chunk (the call is cancelled) with status PAUSE; start() then goes on
// from the bytes already written (with a Range header, or from the start when the server ignores
// it). remove() sets REMOVE, drops the record and the task and may delete the file. Listeners are
// called on the main thread with a copy of the record as it was at that moment: onStart, then
// onProgress at every status change and at most every 200 ms while loading, then onFinish or
// onError; onRemove on remove.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final String TAG = "DownloadTask";
    private static final long PROGRESS_INTERVAL_NANOS = 200L * 1000L * 1000L;
    private static final int BUFFER_SIZE = 8192;

    public Progress progress;

    private final LinkedHashMap<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile boolean pauseRequested;
    private volatile boolean removeRequested;
    private volatile boolean deleteFileOnRemove;
    private volatile Call call;
    private Runnable pendingRun;
    private boolean running;

    public DownloadTask(String tag, PostRequest<?> request) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.status = Progress.NONE;
        progress.request = request;
    }

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** The record's second extra (the app passes the game's image), which nothing here reads. */
    public DownloadTask extra2(Serializable extra2) {
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        if (progress.folder != null && fileName != null) {
            progress.filePath = new File(progress.folder, fileName).getAbsolutePath();
        }
        return this;
    }

    /** Stores the record in DownloadManager. */
    public DownloadTask save() {
        // The record is kept only in memory here, so it is gone when the process ends, whereas
        // OkGo's DownloadManager writes records to its database.
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Adds the listener, replacing a listener with the same tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    /** Removes the listener with the tag. */
    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    public void start() {
        Runnable run;
        synchronized (this) {
            if (running || progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                Log.i(TAG, "start: " + progress.tag + " is already queued or loading");
                return;
            }
            if (progress.request == null) {
                Log.w(TAG, "start: " + progress.tag + " has no request to download");
                return;
            }
            // A finished task is reset and downloaded again from the start here, whereas OkServer
            // does not download it again: it reports onFinish when the file is still complete, and
            // onError otherwise.
            if (progress.status == Progress.FINISH) {
                progress.currentSize = 0;
                progress.totalSize = -1;
                progress.fraction = 0;
            }
            if (progress.folder == null) {
                progress.folder = OkDownload.getInstance().getFolder();
            }
            pauseRequested = false;
            removeRequested = false;
            progress.exception = null;
            progress.status = Progress.WAITING;
            // The record is saved here, so start() works without an earlier save(), whereas
            // OkServer throws an IllegalStateException when save() was not called first.
            DownloadManager.getInstance().replace(progress);
            running = true;
            run = new Runnable() {
                @Override
                public void run() {
                    download();
                }
            };
            pendingRun = run;
        }
        Log.i(TAG, "start: " + progress.tag + " " + progress.url);
        final Progress snapshot = snapshot();
        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : currentListeners()) {
                    listener.onStart(snapshot);
                    listener.onProgress(snapshot);
                }
            }
        });
        OkDownload.getInstance().getThreadPool().getExecutor().execute(run);
    }

    public void pause() {
        synchronized (this) {
            int status = progress.status;
            if (status == Progress.WAITING && pendingRun != null
                    && OkDownload.getInstance().getThreadPool().getExecutor().remove(pendingRun)) {
                pendingRun = null;
                running = false;
                progress.status = Progress.PAUSE;
                DownloadManager.getInstance().replace(progress);
                Log.i(TAG, "pause: " + progress.tag + " (was waiting)");
                postProgress();
                return;
            }
            if (status == Progress.WAITING || status == Progress.LOADING) {
                pauseRequested = true;
                Call current = call;
                if (current != null) {
                    current.cancel();
                }
                Log.i(TAG, "pause: " + progress.tag);
                return;
            }
        }
        Log.i(TAG, "pause: " + progress.tag + " is not queued or loading (status " + progress.status + ")");
    }

    public DownloadTask remove(boolean deleteFile) {
        boolean workerActive;
        synchronized (this) {
            removeRequested = true;
            deleteFileOnRemove = deleteFile;
            if (pendingRun != null && OkDownload.getInstance().getThreadPool().getExecutor().remove(pendingRun)) {
                pendingRun = null;
                running = false;
            }
            workerActive = running;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
            progress.status = Progress.REMOVE;
        }
        Log.i(TAG, "remove: " + progress.tag + " deleteFile=" + deleteFile);
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        // While the worker is still writing, the file is not deleted here; the worker deletes it
        // when it stops. OkServer deletes the file at once, during remove().
        if (deleteFile && !workerActive) {
            deleteDownloadedFile();
        }
        final Progress snapshot = snapshot();
        final List<DownloadListener> toTell = currentListeners();
        synchronized (listeners) {
            listeners.clear();
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : toTell) {
                    listener.onRemove(snapshot);
                }
            }
        });
        return this;
    }

    private void download() {
        try {
            if (removeRequested) {
                onRemovedWhileRunning();
                return;
            }
            if (pauseRequested) {
                markPaused();
                return;
            }
            progress.status = Progress.LOADING;
            DownloadManager.getInstance().replace(progress);
            postProgress();

            File folder = new File(progress.folder);
            if (!folder.exists() && !folder.mkdirs()) {
                throw new IOException("cannot create folder " + folder);
            }
            if (progress.fileName == null || progress.fileName.isEmpty()) {
                progress.fileName = fileNameFromUrl();
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();

            long start = 0;
            if (progress.currentSize > 0 && file.exists() && file.length() == progress.currentSize) {
                start = progress.currentSize;
            } else {
                progress.currentSize = 0;
                if (file.exists() && !file.delete()) {
                    throw new IOException("cannot replace " + file);
                }
            }

            Request request = progress.request.generateRequest();
            Response response = execute(start > 0
                    ? request.newBuilder().header("Range", "bytes=" + start + "-").build() : request);
            if (start > 0 && response.code() != 206) {
                // The server did not resume: download the whole file again.
                response.close();
                start = 0;
                progress.currentSize = 0;
                response = execute(request);
            }
            try {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty response");
                }
                long length = body.contentLength();
                progress.totalSize = length >= 0 ? start + length : -1;
                writeBody(body.byteStream(), file, start > 0);
            } finally {
                response.close();
            }

            if (removeRequested) {
                onRemovedWhileRunning();
            } else if (pauseRequested) {
                markPaused();
            } else {
                if (progress.totalSize < 0) {
                    progress.totalSize = progress.currentSize;
                }
                progress.fraction = 1f;
                progress.status = Progress.FINISH;
                DownloadManager.getInstance().replace(progress);
                Log.i(TAG, "finish: " + progress.tag + " -> " + file);
                postProgress();
                final Progress snapshot = snapshot();
                final File done = file;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        for (DownloadListener listener : currentListeners()) {
                            listener.onFinish(done, snapshot);
                        }
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            if (removeRequested) {
                onRemovedWhileRunning();
            } else if (pauseRequested) {
                markPaused();
            } else {
                progress.exception = e;
                progress.status = Progress.ERROR;
                DownloadManager.getInstance().replace(progress);
                Log.w(TAG, "error: " + progress.tag, e);
                postProgress();
                final Progress snapshot = snapshot();
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        for (DownloadListener listener : currentListeners()) {
                            listener.onError(snapshot);
                        }
                    }
                });
            }
        } finally {
            call = null;
            synchronized (this) {
                running = false;
                pendingRun = null;
            }
        }
    }

    private Response execute(Request request) throws IOException {
        Call newCall = OkGo.getInstance().getOkHttpClient().newCall(request);
        call = newCall;
        if (pauseRequested || removeRequested) {
            newCall.cancel();
        }
        return newCall.execute();
    }

    private void writeBody(InputStream in, File file, boolean append) throws IOException {
        OutputStream out = new FileOutputStream(file, append);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            long lastPostTime = System.nanoTime();
            int read;
            while (!pauseRequested && !removeRequested && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                progress.fraction = progress.totalSize > 0
                        ? Math.min(1f, (float) progress.currentSize / progress.totalSize) : 0f;
                long now = System.nanoTime();
                if (now - lastPostTime >= PROGRESS_INTERVAL_NANOS) {
                    lastPostTime = now;
                    postProgress();
                }
            }
        } finally {
            out.close();
            in.close();
        }
    }

    private void markPaused() {
        progress.status = Progress.PAUSE;
        DownloadManager.getInstance().replace(progress);
        Log.i(TAG, "paused: " + progress.tag + " at " + progress.currentSize);
        postProgress();
    }

    private void onRemovedWhileRunning() {
        if (deleteFileOnRemove) {
            deleteDownloadedFile();
        }
    }

    private void deleteDownloadedFile() {
        if (progress.filePath != null) {
            File file = new File(progress.filePath);
            if (file.exists() && !file.delete()) {
                Log.w(TAG, "remove: cannot delete " + file);
            }
        }
    }

    private String fileNameFromUrl() {
        HttpUrl url = progress.url == null ? null : HttpUrl.parse(progress.url);
        if (url != null) {
            List<String> segments = url.pathSegments();
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (!last.isEmpty()) {
                return last;
            }
        }
        return String.valueOf(progress.tag);
    }

    private void postProgress() {
        final Progress snapshot = snapshot();
        postToMain(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener listener : currentListeners()) {
                    listener.onProgress(snapshot);
                }
            }
        });
    }

    private List<DownloadListener> currentListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners.values());
        }
    }

    /**
     * Listeners get this copy, whereas OkServer passes them the task's own Progress object, which
     * keeps changing after the call.
     */
    private Progress snapshot() {
        Progress copy = new Progress();
        copy.tag = progress.tag;
        copy.url = progress.url;
        copy.folder = progress.folder;
        copy.filePath = progress.filePath;
        copy.fileName = progress.fileName;
        copy.fraction = progress.fraction;
        copy.totalSize = progress.totalSize;
        copy.currentSize = progress.currentSize;
        copy.status = progress.status;
        copy.exception = progress.exception;
        copy.extra1 = progress.extra1;
        copy.request = progress.request;
        return copy;
    }

    private static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
