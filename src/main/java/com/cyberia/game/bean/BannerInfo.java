package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the games-page banners; each entry is a BannerListBean.
 */
public class BannerInfo {
    /**
     * Null, not empty, when the list was never set, so check for null before iterating.
     */
    private List<BannerListBean> banner_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    /**
     * One banner: its background colour, its link type and the id or url it opens.
     */
    public static class BannerListBean {
        /**
         * Colour, type and id are all strings. Any number or colour in them must be parsed by the
         * reader.
         */
        private String banner_color;
        private String banner_type;
        private String banner_id;
        private String img;
        private String title;

        public String getBanner_color() {
            return banner_color;
        }

        public String getBanner_type() {
            return banner_type;
        }

        public String getBanner_id() {
            return banner_id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
