/*
 * Builds the app's storage paths under one root and creates the folders. The root is the app's
 * external files directory, or its internal files directory when external storage is unavailable.
 * Each path is recomputed on every call, and each ends in a separator so callers can append file
 * names.
 */
package com.cyberia.game.util;

import com.cyberia.game.app.GameApplication;

import java.io.File;

/**
 * The app's folders: cached home images, downloaded games and the app's own update.
 */
public class Configuration {

    /**
     * getExternalFilesDir returns null when shared storage is not available. The fallback keeps
     * every path pointing at an existing app directory.
     */
    private static String root() {
        File dir = GameApplication.getAppContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = GameApplication.getAppContext().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static void initDirectoryPath() {
        // mkdirs also creates any missing parents, and it simply returns false for folders that
        // already exist.
        new File(getHomeImagPath()).mkdirs();
        new File(getInstallGamePath()).mkdirs();
        new File(getInstallDirectoryPath()).mkdirs();
    }

    public static String getHomeImagPath() {
        return root() + "home" + File.separator;
    }

    public static String getInstallGamePath() {
        return root() + "games" + File.separator;
    }

    public static String getInstallDirectoryPath() {
        return root() + "update" + File.separator;
    }
}
