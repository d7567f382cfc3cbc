package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the recommended games; each entry is a GameListBean.
 */
public class RecommendGameInfo {
    private List<GameListBean> game_list;

    public List<GameListBean> getGame_list() {
        return game_list;
    }

    /**
     * One recommended game: id, name, icon, category and comment count.
     */
    public static class GameListBean {
        private String game_id;
        private String game_name;
        private String game_icon;
        private String game_classify_type;
        /**
         * The comment count is a string. Parse it before comparing or summing, since "9" sorts
         * after "10" as text.
         */
        private String comment_total;

        public String getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getComment_total() {
            return comment_total;
        }
    }
}
