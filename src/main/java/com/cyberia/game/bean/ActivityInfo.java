package com.cyberia.game.bean;

import java.util.List;

/**
 * One page of a game's articles, and whether more pages follow (more is 1).
 */
public class ActivityInfo {
    private List<ListBean> list;
    /**
     * An int that reads 0 when absent, so a missing value means no further page.
     */
    private int more;

    public List<ListBean> getList() {
        return list;
    }

    public int getMore() {
        return more;
    }

    /**
     * One article: its news id, title and date (seconds).
     */
    public static class ListBean {
        private String news_id;
        private String title;
        /**
         * Seconds held as a string. Parse it and multiply by 1000 for milliseconds, e.g. 60 gives
         * 60000.
         */
        private String creat_date;

        public String getNews_id() {
            return news_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreat_date() {
            return creat_date;
        }
    }
}
