package com.cyberia.game.interfaces;

import com.cyberia.game.bean.NoticeInfo;

/**
 * Receives the loaded notices.
 */
public interface NoticeCallBack {
    /**
     * Gets the notices in one NoticeInfo once they are loaded.
     */
    void getCallBack(NoticeInfo noticeInfo);
}
