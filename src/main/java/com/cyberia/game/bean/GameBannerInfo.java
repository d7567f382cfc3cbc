package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the ad banners shown between game-list rows; each entry is an AdListBean.
 */
public class GameBannerInfo {
    /**
     * Null when the list was never set, so check before iterating.
     */
    private List<AdListBean> ad_list;

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    /**
     * One ad: the list position it goes at, how it shows, its name, image and link.
     */
    public static class AdListBean {
        /**
         * The position is a string. Parse it to an int before using it as a list index, e.g. "3"
         * gives 3.
         */
        private String project_location;
        private String show_type;
        private String ad_name;
        /**
         * This Image is its own nested type, distinct from the Image classes in GameInfo and
         * GameDetailInfo, so they are not interchangeable.
         */
        private Image ad_image;
        private LinkInfo link_info;

        public String getProject_location() {
            return project_location;
        }

        public String getShow_type() {
            return show_type;
        }

        public String getAd_name() {
            return ad_name;
        }

        public Image getAd_image() {
            return ad_image;
        }

        /**
         * May be null, so check it before reading the route or value.
         */
        public LinkInfo getLink_info() {
            return link_info;
        }
    }

    /**
     * An image address.
     */
    public static class Image {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * Where an ad leads: the link type in link_route and its target in link_value.
     */
    public static class LinkInfo {
        private String link_route;
        private String link_value;

        public String getLink_route() {
            return link_route;
        }

        public String getLink_value() {
            return link_value;
        }
    }
}
