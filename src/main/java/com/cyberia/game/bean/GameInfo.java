/*
 * Models a page of game rows with getters only, so the code here never changes a row. GameListBean
 * and its nested Size, Image and KaifuListBean types implement Serializable, so one row can be
 * serialized whole, while the outer GameInfo and the empty GameCateBean cannot. HomeListBean
 * reuses GameListBean as its game row, so a change here also changes the home page's rows.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of games in game_list.
 */
public class GameInfo {
    private List<GameListBean> game_list;

    public List<GameListBean> getGame_list() {
        return game_list;
    }

    /**
     * One game row: name, id, kind, tags, size, image, discount and server openings.
     */
    public static class GameListBean implements Serializable {
        private String game_id;
        private String game_name;
        /**
         * An int, so it reads 0 when never set; the String fields read null instead.
         */
        private int game_species_type;
        private String game_classify_type;
        private String label;
        private String use_type;
        /**
         * Read through getGama_size().getAndroid_size(), so the Size object must be non-null
         * before its text can be reached.
         */
        private Size gama_size;
        private String introduction;
        private String game_desc;
        private Image game_image;
        /**
         * A double with no range check here; a row whose value was never set reads 0.0.
         */
        private double discount;
        private List<KaifuListBean> kaifu_list;
        /** The game's video, kept in the stored video list (sp_key_is_video). */
        private String video_url;

        public String getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public String getLabel() {
            return label;
        }

        public String getUse_type() {
            return use_type;
        }

        public Size getGama_size() {
            return gama_size;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public Image getGame_image() {
            return game_image;
        }

        public double getDiscount() {
            return discount;
        }

        public List<KaifuListBean> getKaifu_list() {
            return kaifu_list;
        }
    }

    /**
     * One game category.
     */
    public static class GameCateBean {
    }

    /**
     * One server opening of a game.
     */
    public static class KaifuListBean implements Serializable {
        private String kaifuname;
        /**
         * Text, not a number; parse it and multiply by 1000 for millisecond APIs, so "60" gives
         * 60000.
         */
        private String starttime;

        public String getKaifuname() {
            return kaifuname;
        }

        /** Seconds since 1970. */
        public String getStarttime() {
            return starttime;
        }
    }

    /**
     * An image address.
     */
    public static class Image implements Serializable {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }

    /**
     * A game's package size.
     */
    public static class Size implements Serializable {
        /**
         * A size string kept as given, with no unit conversion here.
         */
        private String android_size;

        public String getAndroid_size() {
            return android_size;
        }
    }
}
