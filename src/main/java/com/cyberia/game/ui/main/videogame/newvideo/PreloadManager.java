package com.cyberia.game.ui.main.videogame.newvideo;

import android.content.Context;

/**
 * Gives the address to play a video from. Videos are played from their own address, as no
 * preloading cache runs here.
 */
public class PreloadManager {
    private static PreloadManager instance;

    /**
     * context is not used. One shared instance is made on the first call.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
