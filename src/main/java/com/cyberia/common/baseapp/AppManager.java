/*
 * Shares one eagerly created instance. finishActivity skips a null activity or one already
 * finishing, so repeated calls do nothing.
 */
package com.cyberia.common.baseapp;

import android.app.Activity;

/**
 * Closes activities on request.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();

    public static AppManager getAppManager() {
        return instance;
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
