/*
 * Writes each lifecycle event of a download task to the log as its Progress text, and failures to
 * the error log together with the recorded exception.
 */
package com.cyberia.game.util;

import com.cyberia.common.commonutils.LogUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

/**
 * Logs each event of a download task.
 */
public class LogDownloadListener extends DownloadListener {

    public LogDownloadListener() {
        // The tag given to the base class names this listener among those registered on a task.
        super("LogDownloadListener");
    }

    @Override
    public void onStart(Progress progress) {
        LogUtils.logi("download start: " + progress);
    }

    @Override
    public void onProgress(Progress progress) {
        LogUtils.logi("download progress: " + progress);
    }

    @Override
    public void onError(Progress progress) {
        // Appends the exception the task recorded for the failure.
        LogUtils.loge("download error: " + progress + " " + progress.exception);
    }

    @Override
    public void onFinish(File file, Progress progress) {
        // Logs the finished file rather than the progress.
        LogUtils.logi("download finish: " + file);
    }

    @Override
    public void onRemove(Progress progress) {
        LogUtils.logi("download removed: " + progress);
    }
}
