/*
 * Holds an opening-page advert as an Images pair plus link and label strings, with getters that
 * never return null. Each getter swaps a null field for an empty string or a fresh Images, while
 * toString prints the raw fields.
 */
package com.cyberia.game.bean;

public class OpenPageAdvInfo {
    private Images image;
    private String link_route;
    private String link_value;
    private String is_appstore;
    private String game_name;
    private String web_title;

    /**
     * When image is null, a fresh Images is built on every call and is not stored. Edits made to
     * it are lost, and two calls return different objects.
     */
    public Images getImage() {
        if (image == null){
            return new Images();
        }
        return image;
    }

    public void setImage(Images image) {
        this.image = image;
    }

    public String getLink_route() {
        // Returns "" for null so callers can call methods such as isEmpty without a null check. A
        // field explicitly set to "" and an unset field look the same.
        if (link_route == null){
            return "";
        }
        return link_route;
    }

    public void setLink_route(String link_route) {
        this.link_route = link_route;
    }

    public String getLink_value() {
        if (link_value == null){
            return "";
        }
        return link_value;
    }

    public void setLink_value(String link_value) {
        this.link_value = link_value;
    }

    public String getIs_appstore() {
        if (is_appstore == null){
            return "";
        }
        return is_appstore;
    }

    public void setIs_appstore(String is_appstore) {
        this.is_appstore = is_appstore;
    }

    public String getGame_name() {
        if (game_name == null){
            return "";
        }
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getWeb_title() {
        if (web_title == null){
            return "";
        }
        return web_title;
    }

    public void setWeb_title(String web_title) {
        this.web_title = web_title;
    }

    @Override
    public String toString() {
        // Uses the raw fields, so unset values print as null even though the getters would return
        // "".
        return "OpenPageAdvInfo{" +
                "image=" + image +
                ", link_route='" + link_route + '\'' +
                ", link_value='" + link_value + '\'' +
                ", is_appstore='" + is_appstore + '\'' +
                ", game_name='" + game_name + '\'' +
                ", web_title='" + web_title + '\'' +
                '}';
    }

    /**
     * Not static, so each Images is bound to an OpenPageAdvInfo. Code outside this class must
     * create one as advInfo.new Images().
     */
    public class Images {
        private String thumb;
        private String source;

        public String getThumb() {
            if (thumb == null) {
                return "";
            }
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSource() {
            if (source == null){
                return "";
            }
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        @Override
        public String toString() {
            return "Images{" +
                    "thumb='" + thumb + '\'' +
                    ", source='" + source + '\'' +
                    '}';
        }
    }

}
