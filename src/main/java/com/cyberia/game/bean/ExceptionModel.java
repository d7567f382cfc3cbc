package com.cyberia.game.bean;

/**
 * One locally stored message record: its type ("game", "news" or "local"), the id it opens in
 * model_id, its title and content, and its time in milliseconds; a server-opening reminder also keeps
 * the opening's id in kaifu_id.
 */
public class ExceptionModel {
    /**
     * Boxed so it can be null before a record has an id. Unboxing it to long while null throws.
     */
    private Long id;
    private String type;
    private String model_id;
    private String title;
    private String content;
    /**
     * Milliseconds, unlike the second-based start times in the game beans. Multiply those by 1000
     * before storing, e.g. 5 becomes 5000.
     */
    private long time;
    private String kaifu_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getKaifu_id() {
        return kaifu_id;
    }

    public void setKaifu_id(String kaifu_id) {
        this.kaifu_id = kaifu_id;
    }
}
