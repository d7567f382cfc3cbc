package com.cyberia.game.bean;

import java.io.Serializable;

/**
 * Holds the earn-gold page data: the member's gold, with today's sign-in state in sign_info.
 */
public class EarnGoldBean implements Serializable {
    /**
     * SignInfo is Serializable too. A field of a non-Serializable type here would make serializing
     * the bean fail.
     */
    private SignInfo sign_info;
    private int gold;

    public SignInfo getSign_info() {
        return sign_info;
    }

    public int getGold() {
        return gold;
    }

    /**
     * Sign-in state; today_issign is 1 when the member has signed in today.
     */
    public static class SignInfo implements Serializable {
        /**
         * Reads 0 when absent, which counts as not signed in today.
         */
        private int today_issign;

        public int getToday_issign() {
            return today_issign;
        }
    }
}
