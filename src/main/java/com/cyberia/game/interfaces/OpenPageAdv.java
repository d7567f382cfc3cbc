package com.cyberia.game.interfaces;

import com.cyberia.game.bean.OpenPageAdvInfo;

/**
 * Receives the loaded opening-page ad.
 */
public interface OpenPageAdv {
    /**
     * Gets the opening-page ad in one OpenPageAdvInfo once it is loaded.
     */
    void getCallBack(OpenPageAdvInfo openPageAdvInfo);
}
