package com.cyberia.game.bean;

/**
 * Holds the latest app version: its code, what changed and the download address.
 */
public class VersionInfo {
    /**
     * A string. Compare versions as numbers, since "10" sorts before "9" as text.
     */
    private String version_code;
    private String update_content;
    private String down_url;

    public String getVersion_code() {
        return version_code;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public String getDown_url() {
        return down_url;
    }
}
