package com.cyberia.game.bean;

/**
 * Holds the logged-in member: names, mobile number, gold, platform coins, VIP level and whether
 * the novice tasks are finished.
 */
public class MemberInfo {
    private String nickname;
    private String username;
    private String mobile;
    private int gold;
    /**
     * A separate balance from gold. Both read 0 when absent.
     */
    private int ptb;
    private int vip_level;
    /**
     * False when absent, so a missing flag reads as novice tasks not finished.
     */
    private boolean is_finish_newtask;

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public int getGold() {
        return gold;
    }

    public int getPtb() {
        return ptb;
    }

    public int getVip_level() {
        return vip_level;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean getIs_finish_newtask() {
        return is_finish_newtask;
    }
}
