package com.cyberia.game.bean;

import java.util.List;

/**
 * Holds the featured block of a page: the top recommendation and the activity banners.
 */
public class TypeGeneralnfo {
    /**
     * Null when absent, so check it before reading its fields.
     */
    private RecommendTop recommend_top;
    /**
     * May be null, empty, or hold several banners.
     */
    private List<ActivityTop> activity_top;

    public RecommendTop getRecommend_top() {
        return recommend_top;
    }

    public List<ActivityTop> getActivity_top() {
        return activity_top;
    }

    /**
     * The top recommendation: image, texts, button label, and the link type and value it opens.
     */
    public static class RecommendTop {
        private String img;
        private String title;
        private String info;
        private String btn;
        private String name;
        /**
         * type and value together name the link target. Neither is parsed here.
         */
        private String type;
        private String value;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }

        public String getBtn() {
            return btn;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One activity banner: image, and the link type and value it opens.
     */
    public static class ActivityTop {
        private String img;
        private String type;
        private String value;

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }
    }
}
