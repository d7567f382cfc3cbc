/*
 * Static helpers that read this build's manifest meta-data, package versions and the device brand
 * and model, check whether a package is installed, and open a QQ chat. Every lookup turns a
 * missing package or a missing value into "", 0 or null rather than throwing.
 */
package com.cyberia.game.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * Facts about this device and this build of the app.
 */
public class DeviceUtil {

    /**
     * A value of the application's meta-data in the manifest, or "" when it has none.
     */
    private static String metaData(Context context, String key) {
        // A missing meta-data bundle, a missing key and a missing own package all come back as "".
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            Object value = bundle == null ? null : bundle.get(key);
            // Values are turned into text with String.valueOf. A numeric meta-data value of 1001,
            // for instance, comes back as "1001".
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Each getter differs only in the meta-data key it reads, so a key absent from the manifest
     * yields "".
     */
    public static String getChannel(Context context) {
        return metaData(context, "CHANNEL");
    }

    public static String getUMChannel(Context context) {
        return metaData(context, "UMENG_CHANNEL");
    }

    public static String getUMCKey(Context context) {
        return metaData(context, "UMENG_APPKEY");
    }

    /**
     * The game this build was made for, if any.
     */
    public static String getGameId(Context context) {
        return metaData(context, "GAME_ID");
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getVersion(Context context) {
        // Reads this app's own package info, so the missing-package fallback to "" is not expected
        // in practice.
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        // Falls back to 0 when the package info cannot be read, matching the "" fallback of
        // getVersion.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Installed means the package manager knows the name. A package that is not installed lands in
     * packageInfo's null branch.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        return packageInfo(context, packageName) != null;
    }

    /**
     * The flags value 0 asks for the basic package info only. NameNotFoundException, raised for a
     * package that is not installed, becomes null.
     */
    private static PackageInfo packageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens a QQ chat with this number in the QQ app.
     */
    public static void skipQQ(Context context, String qq) {
        // The number is appended to the mqqwpa chat uri as it is. If no installed app handles that
        // uri, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // The new-task flag allows a non-Activity Context to launch the chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
