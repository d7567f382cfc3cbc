package com.cyberia.game.interfaces;

/**
 * Called when a request or a confirmed dialog finishes, with nothing to hand back.
 */
public interface CommonCallBack {
    /**
     * Takes no arguments, so it cannot pass back any result or error.
     */
    void getCallBack();
}
