package com.cyberia.game.bean;

/**
 * Holds one news article in news_info.
 */
public class NewsDetailInfo {
    private NewsInfo news_info;

    public NewsInfo getNews_info() {
        return news_info;
    }

    /**
     * The article: title, creation date in seconds and HTML content.
     */
    public static class NewsInfo {
        private String title;
        private String creat_date;
        /**
         * Holds markup. Shown as plain text it would display the raw tags.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreat_date() {
            return creat_date;
        }

        public String getContent() {
            return content;
        }
    }
}
