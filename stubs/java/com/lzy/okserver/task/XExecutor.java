// Small working replacement for OkServer (not served): the download thread pool. It counts the
// tasks queued or running and tells its OnAllTaskEndListeners, on the main thread, when the last
// one ends.
package com.lzy.okserver.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class XExecutor extends ThreadPoolExecutor {

    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }

    private final AtomicInteger pending = new AtomicInteger();
    private final List<OnAllTaskEndListener> allTaskEndListeners = new ArrayList<>();

    public XExecutor(int corePoolSize) {
        super(corePoolSize, corePoolSize, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public void addOnAllTaskEndListener(OnAllTaskEndListener listener) {
        synchronized (allTaskEndListeners) {
            if (listener != null && !allTaskEndListeners.contains(listener)) {
                allTaskEndListeners.add(listener);
            }
        }
    }

    public void removeOnAllTaskEndListener(OnAllTaskEndListener listener) {
        synchronized (allTaskEndListeners) {
            allTaskEndListeners.remove(listener);
        }
    }

    @Override
    public void execute(Runnable command) {
        pending.incrementAndGet();
        try {
            super.execute(command);
        } catch (RuntimeException e) {
            pending.decrementAndGet();
            throw e;
        }
    }

    /**
     * Unlike OkServer's XExecutor, which reports only from afterExecute, here a removed queued
     * task counts as ended and can fire onAllTaskEnd.
     */
    @Override
    public boolean remove(Runnable task) {
        boolean removed = super.remove(task);
        if (removed) {
            taskEnded();
        }
        return removed;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        taskEnded();
    }

    private void taskEnded() {
        if (pending.decrementAndGet() == 0) {
            final List<OnAllTaskEndListener> listeners;
            synchronized (allTaskEndListeners) {
                listeners = new ArrayList<>(allTaskEndListeners);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (OnAllTaskEndListener listener : listeners) {
                        listener.onAllTaskEnd();
                    }
                }
            });
        }
    }
}
