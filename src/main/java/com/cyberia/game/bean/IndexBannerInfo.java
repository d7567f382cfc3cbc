package com.cyberia.game.bean;

/**
 * Holds the splash ad: its image, the game name and the link it opens.
 */
public class IndexBannerInfo {
    /**
     * Null when absent, so check it before calling getThumb.
     */
    private Image image;
    private String game_name;
    /**
     * Route and value are both strings and are read together.
     */
    private String link_route;
    private String link_value;

    public Image getImage() {
        return image;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getLink_route() {
        return link_route;
    }

    public String getLink_value() {
        return link_value;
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
}
