package com.cyberia.game.interfaces;

import com.cyberia.game.bean.ProjectInfo;

/**
 * Receives the loaded topic games.
 */
public interface ProjectInfoCallBack {
    /**
     * Gets the topic games in one ProjectInfo once they are loaded.
     */
    void getCallBack(ProjectInfo projectInfo);
}
