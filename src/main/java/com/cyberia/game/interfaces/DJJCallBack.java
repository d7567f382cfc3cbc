package com.cyberia.game.interfaces;

/**
 * Receives the int result of DataRequestUtil.gettypeGeneralS.
 */
public interface DJJCallBack {
    /**
     * Only a single int reaches the receiver, so any richer result is lost.
     */
    void getCallBack(int value);
}
