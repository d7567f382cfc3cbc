package com.cyberia.game.bean;

/**
 * Holds the two notices shown on start: reject and notice.
 */
public class NoticeInfo {
    /**
     * Either notice may be null when absent, so check each one before reading content.
     */
    private Notice reject;
    private Notice notice;

    public Notice getReject() {
        return reject;
    }

    public Notice getNotice() {
        return notice;
    }

    /**
     * One notice text, used for both reject and notice.
     */
    public static class Notice {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
