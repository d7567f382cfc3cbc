package com.cyberia.game.interfaces;

import com.cyberia.game.bean.VersionInfo;

/**
 * Receives the latest app version.
 */
public interface VersionCallBack {
    /**
     * Gets the latest version details in one VersionInfo.
     */
    void getCallBack(VersionInfo versionInfo);
}
