/*
 * Models one game's detail record as nested objects with getters only, so the code here reads but
 * never changes any value. The outer object wraps a GameInfoBean, which holds plain text and int
 * fields plus nested Image, GameUrl, tag and server-opening objects. Every class here implements
 * Serializable, so a whole record, nested beans included, can go through Java object
 * serialization; a nested type that stopped implementing Serializable would make that fail.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one game's details in game_info.
 */
public class GameDetailInfo implements Serializable {
    private GameInfoBean game_info;

    public GameInfoBean getGame_info() {
        return game_info;
    }

    /**
     * The game: name, id, image, tags, description, download address and server openings.
     */
    public static class GameInfoBean implements Serializable {
        private String game_id;
        private String game_name;
        /**
         * This is GameDetailInfo.Image, a separate type from the Image classes nested in other
         * beans, even though each holds only thumb.
         */
        private Image game_image;
        private String game_classify_type;
        private List<GameClassifyNameBean> game_classify_name;
        /**
         * A count kept as text; it is not parsed here.
         */
        private String game_download_num;
        private String introduction;
        private String game_desc;
        /**
         * An int, so it reads 0 when never set, while the String fields here read null.
         */
        private int game_species_type;
        private GameUrl game_url;
        private String screen_orientation;
        private List<KaifuInfoBean> kaifu_info;

        public String getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public Image getGame_image() {
            return game_image;
        }

        public String getGame_classify_type() {
            return game_classify_type;
        }

        public List<GameClassifyNameBean> getGame_classify_name() {
            return game_classify_name;
        }

        public String getGame_download_num() {
            return game_download_num;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getGame_desc() {
            return game_desc;
        }

        public int getGame_species_type() {
            return game_species_type;
        }

        public GameUrl getGame_url() {
            return game_url;
        }

        public String getScreen_orientation() {
            return screen_orientation;
        }

        public List<KaifuInfoBean> getKaifu_info() {
            return kaifu_info;
        }

        /**
         * One server opening: its id, name and start time in seconds.
         */
        public static class KaifuInfoBean implements Serializable {
            private String kaifuid;
            private String kaifuname;
            /**
             * Seconds kept as text; for millisecond APIs parse it and multiply by 1000, so "60"
             * becomes 60000.
             */
            private String starttime;

            public String getKaifuid() {
                return kaifuid;
            }

            public String getKaifuname() {
                return kaifuname;
            }

            public String getStarttime() {
                return starttime;
            }
        }

        /**
         * One tag of the game.
         */
        public static class GameClassifyNameBean implements Serializable {
            private String tagname;

            public String getTagname() {
                return tagname;
            }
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
     * The game's download or play address.
     */
    public static class GameUrl implements Serializable {
        /**
         * Read through getGame_url().getAndroid_url(), so the outer GameUrl must be non-null
         * before this can be reached.
         */
        private String android_url;

        public String getAndroid_url() {
            return android_url;
        }
    }
}
