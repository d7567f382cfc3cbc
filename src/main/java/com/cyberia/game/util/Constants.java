package com.cyberia.game.util;

/**
 * Values shared across screens: the member's profile fields sent with analytics events, and the
 * game class picked last.
 */
public class Constants {
    /**
     * Empty strings until set; Object so any profile value can be stored.
     */
    public static Object age = "";
    public static Object sex = "";
    public static Object level = "";
    public static Object username = "";
    public static String ClassId = "";
}
