/*
 * Empties the downloaded-games folder that Configuration.getInstallGamePath names. It deletes
 * every file and subfolder inside it and keeps the folder itself.
 */
package com.cyberia.game.ui.user.provider;

import android.content.Context;

import com.cyberia.game.util.Configuration;

import java.io.File;

/**
 * The box's downloaded game files: deleteFileBoxPath empties the download folder.
 */
public class GameFileUtils {

    public static GameFileUtils newInstance(Context context) {
        return new GameFileUtils();
    }

    public void deleteFileBoxPath() {
        delete(new File(Configuration.getInstallGamePath()).listFiles());
    }

    /**
     * Depth-first: each entry's children go before the entry, because File.delete removes only
     * empty directories. A null array, as listFiles returns for a plain file or an unreadable
     * folder, ends that branch.
     */
    private static void delete(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            delete(file.listFiles());
            // The result of delete is ignored, so a file that cannot be removed stays without any
            // notice.
            file.delete();
        }
    }
}
