package com.cyberia.game.interfaces;

/**
 * Receives the market download status from DataRequestUtil.getMarket.
 */
public interface AppTionCallBack {
    /**
     * The status is a plain int code. This interface fixes no range for it.
     */
    void getCallBack(int down_status);
}
