// Small working replacement for OkServer (not served): the download manager. It keeps one
// DownloadTask per tag, the download folder and the thread pool the tasks run on.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final LinkedHashMap<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private volatile String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for the tag, or the task the tag already has. */
    public static DownloadTask request(String tag, PostRequest<?> request) {
        synchronized (INSTANCE.taskMap) {
            DownloadTask task = INSTANCE.taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                INSTANCE.taskMap.put(tag, task);
            }
            return task;
        }
    }

    /** The task of the record's tag, made from the record when there is none yet. */
    public static DownloadTask restore(Progress progress) {
        synchronized (INSTANCE.taskMap) {
            DownloadTask task = INSTANCE.taskMap.get(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress);
                INSTANCE.taskMap.put(progress.tag, task);
            }
            return task;
        }
    }

    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> tasks = new ArrayList<>();
        if (progressList != null) {
            for (Progress progress : progressList) {
                tasks.add(restore(progress));
            }
        }
        return tasks;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    /**
     * The default folder is only worked out here and not created, whereas OkServer creates its
     * download folder when the manager is made; in this stub the folder is made when a task's
     * download runs.
     */
    public String getFolder() {
        String current = folder;
        if (current == null) {
            current = new File(Environment.getExternalStorageDirectory(), "download").getAbsolutePath() + File.separator;
        }
        return current;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public DownloadTask removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }

    public void pauseAll() {
        List<DownloadTask> tasks;
        synchronized (taskMap) {
            tasks = new ArrayList<>(taskMap.values());
        }
        for (DownloadTask task : tasks) {
            int status = task.progress.status;
            if (status == Progress.WAITING || status == Progress.LOADING) {
                task.pause();
            }
        }
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().removeOnAllTaskEndListener(listener);
    }
}
