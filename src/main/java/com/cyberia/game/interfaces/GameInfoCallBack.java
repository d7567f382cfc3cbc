package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GameInfo;

/**
 * Receives the game row that was chosen.
 */
public interface GameInfoCallBack {
    /**
     * Passes the row itself, so the receiver can read every field of the chosen game.
     */
    void getCallBack(GameInfo.GameListBean gameListBean);
}
