/*
 * Passes the text to the common library's short toast.
 */
package com.cyberia.game.util;

import com.cyberia.common.commonutils.ToastUitl;

/**
 * Shows a short toast.
 */
public class ToastUtil {

    public static void showToast(String text) {
        ToastUitl.showShort(text);
    }
}
