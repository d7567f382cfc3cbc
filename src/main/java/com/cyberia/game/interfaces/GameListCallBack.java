package com.cyberia.game.interfaces;

import com.cyberia.game.bean.GameInfo;

/**
 * Receives a loaded page of games.
 */
public interface GameListCallBack {
    /**
     * The page's game_list may be null, so check it before iterating.
     */
    void getCallBack(GameInfo gameInfo);
}
