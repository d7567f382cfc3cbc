package com.cyberia.game.bean;

/**
 * Holds the logged-in member: mobile number and whether the novice tasks are finished.
 */
public class MemberInfo {
    private String mobile;
    private boolean is_finish_newtask;

    public String getMobile() {
        return mobile;
    }

    public boolean getIs_finish_newtask() {
        return is_finish_newtask;
    }
}
