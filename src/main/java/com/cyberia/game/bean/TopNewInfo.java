package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the scrolling headlines; each entry is a TopNewsListBean.
 */
public class TopNewInfo {
    /**
     * Null when absent, so check before iterating.
     */
    private List<TopNewsListBean> top_news_list;

    public List<TopNewsListBean> getTop_news_list() {
        return top_news_list;
    }

    /**
     * One headline: news id and title, with its activity title and type.
     */
    public static class TopNewsListBean {
        /**
         * Ids are strings. Pass them on as given, since parsing would drop any leading zeros.
         */
        private String news_id;
        private String news_title;
        private String act_title;
        private String act_type;

        public String getNews_id() {
            return news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getAct_title() {
            return act_title;
        }

        public String getAct_type() {
            return act_type;
        }
    }
}
