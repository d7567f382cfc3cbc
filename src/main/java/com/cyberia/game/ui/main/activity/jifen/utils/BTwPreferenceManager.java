package com.cyberia.game.ui.main.activity.jifen.utils;

import android.content.Context;

import com.cyberia.common.commonutils.SPUtils;

/**
 * The box's own settings: whether the day's share popup was shown, whether the box was opened
 * before, and the last link parameters.
 */
public class BTwPreferenceManager {
    private final Context context;

    private BTwPreferenceManager(Context context) {
        // The context is kept and handed to SPUtils on every read and write.
        this.context = context;
    }

    /**
     * The settings of this context's app; they live in SharedPreferences, so every instance sees
     * the same values.
     */
    public static BTwPreferenceManager getInstance(Context context) {
        // This creates a new instance on every call. That is harmless because all state lives in
        // SharedPreferences.
        return new BTwPreferenceManager(context);
    }

    public boolean getDayShareRate(String day) {
        // Each day string gets its own key. For example, day "0301" uses
        // sp_key_day_share_rate_0301. A day never set reads false.
        return SPUtils.getSharedBooleanData(context, "sp_key_day_share_rate_" + day, false);
    }

    public void setDayShareRate(boolean shown, String day) {
        SPUtils.setSharedBooleanData(context, "sp_key_day_share_rate_" + day, shown);
    }

    public boolean getFirstOpenBox() {
        // This reads false until setFirstOpenBox(true) is called.
        return SPUtils.getSharedBooleanData(context, "sp_key_first_open_box", false);
    }

    public void setFirstOpenBox(boolean opened) {
        SPUtils.setSharedBooleanData(context, "sp_key_first_open_box", opened);
    }

    public void setUmengULink(String link) {
        SPUtils.setSharedStringData(context, "sp_key_umeng_ulink", link);
    }
}
