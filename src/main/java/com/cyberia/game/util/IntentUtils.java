package com.cyberia.game.util;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Starts a screen with the given name and value pairs as its String extras.
 */
public class IntentUtils {

    /**
     * params must not be null. Pairs are added in order, so a repeated name ends with its last
     * value.
     */
    public static void startAty(Context context, Class<?> cls, List<ParamUtils.NameValue> params) {
        Intent intent = new Intent(context, cls);
        for (ParamUtils.NameValue param : params) {
            intent.putExtra(param.name, param.value);
        }
        context.startActivity(intent);
    }
}
