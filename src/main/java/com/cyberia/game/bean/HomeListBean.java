/*
 * Models the home page with three parts: a top banner, a list of sections and a popular-game block
 * that reuses TypeGeneralnfo. The banner is nested two deep, so its image and game sit at
 * getBanner().getBanner_list(). Each ListBeanX section carries several lists, with game rows
 * reusing GameInfo.GameListBean plus video and category lists. ListBeanX and its nested types
 * implement Serializable, as does GameInfo.GameListBean, so a section can be serialized whole,
 * while HomeListBean, Banner and BannerList cannot.
 */
package com.cyberia.game.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the home page: the top banner, the sections in list and the popular-game block.
 */
public class HomeListBean {
    private Banner banner;
    private List<ListBeanX> list;
    private TypeGeneralnfo popularGame;

    public Banner getBanner() {
        return banner;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public TypeGeneralnfo getPopularGame() {
        return popularGame;
    }

    /**
     * The top banner, held in banner_list.
     */
    public static class Banner {
        /**
         * A single BannerList despite the plural name, so there is one top banner image per page.
         */
        private BannerList banner_list;

        public BannerList getBanner_list() {
            return banner_list;
        }
    }

    /**
     * The top banner's image and the game it shows.
     */
    public static class BannerList {
        private String img;
        /**
         * Reuses the list-row type, so the banner game offers the same fields as a game in any
         * section.
         */
        private GameInfo.GameListBean gameinfo;

        public String getImg() {
            return img;
        }

        public GameInfo.GameListBean getGameinfo() {
            return gameinfo;
        }
    }

    /**
     * One home section: its tag, type, title, sort order and the list that goes with its tag.
     * itemType is set on the client to pick the row layout.
     */
    public static class ListBeanX implements Serializable {
        /**
         * An int, so it reads 0 until setItemType runs; that and setTitle are the only setters, so
         * every other field keeps the value it was filled with.
         */
        private int itemType;
        private String title;
        private String tag;
        private String type;
        /**
         * An int that reads 0 when never set; nothing here sorts the list by it.
         */
        private int sort;
        private String target_type;
        private String target_game_cate;
        private String top_image;
        /** For a topic: the row of the hot game list it shows above. */
        private String project_location;
        /**
         * The six game lists share one row type; any of them that was never set reads null, so
         * check before iterating.
         */
        private List<GameInfo.GameListBean> recommendGameslist;
        private List<GameInfo.GameListBean> hotGameslist;
        private List<GameInfo.GameListBean> reserverGameslist;
        private List<GameInfo.GameListBean> startingGameslist;
        private List<GameInfo.GameListBean> youLikeGameslist;
        private List<GameInfo.GameListBean> projectGameslist;
        private List<VideoListlistBean> videoListlist;
        private List<HotCategorylistBean> hotCategorylist;
        private List<DiycategorylistBean> diycategorylist;

        /**
         * Adds nothing beyond the field defaults: 0 for the int fields and null for the rest.
         */
        public ListBeanX() {
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Lets the client relabel a section after it is loaded; it writes only this object's
         * title.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public String getType() {
            return type;
        }

        public int getSort() {
            return sort;
        }

        public String getTarget_type() {
            return target_type;
        }

        public String getTarget_game_cate() {
            return target_game_cate;
        }

        public String getTop_image() {
            return top_image;
        }

        public String getProject_location() {
            return project_location;
        }

        public List<GameInfo.GameListBean> getRecommendGameslist() {
            return recommendGameslist;
        }

        public List<GameInfo.GameListBean> getHotGameslist() {
            return hotGameslist;
        }

        public List<GameInfo.GameListBean> getReserverGameslist() {
            return reserverGameslist;
        }

        public List<GameInfo.GameListBean> getStartingGameslist() {
            return startingGameslist;
        }

        public List<GameInfo.GameListBean> getYouLikeGameslist() {
            return youLikeGameslist;
        }

        public List<GameInfo.GameListBean> getProjectGameslist() {
            return projectGameslist;
        }

        public List<VideoListlistBean> getVideoListlist() {
            return videoListlist;
        }

        public List<HotCategorylistBean> getHotCategorylist() {
            return hotCategorylist;
        }

        public List<DiycategorylistBean> getDiycategorylist() {
            return diycategorylist;
        }

        /**
         * One video of the video section.
         */
        public static class VideoListlistBean implements Serializable {
            /**
             * An address kept as text, not checked or parsed here.
             */
            private String video_url;
            private String game_id;
            private String game_name;

            public String getVideo_url() {
                return video_url;
            }

            public String getGame_id() {
                return game_id;
            }

            public String getGame_name() {
                return game_name;
            }
        }

        /**
         * One popular category: its name and id.
         */
        public static class HotCategorylistBean implements Serializable {
            private String game_classify_name;
            /**
             * The category id is text, not an int, so compare it as a string.
             */
            private String game_classify_id;

            public String getGame_classify_name() {
                return game_classify_name;
            }

            public String getGame_classify_id() {
                return game_classify_id;
            }
        }

        /**
         * One custom category.
         */
        public static class DiycategorylistBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
