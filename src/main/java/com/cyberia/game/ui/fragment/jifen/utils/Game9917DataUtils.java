package com.cyberia.game.ui.fragment.jifen.utils;

import com.cyberia.common.commonutils.TimeUtil;

/**
 * Dates used as keys of the box's daily settings.
 */
public class Game9917DataUtils {

    /**
     * Today as yyyyMMdd.
     */
    public static String getDataTime() {
        return TimeUtil.getCurrentDay3();
    }
}
