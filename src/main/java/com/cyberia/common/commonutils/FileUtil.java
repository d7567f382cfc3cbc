package com.cyberia.common.commonutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * File helpers: names, existence, removal, and installing or starting a downloaded app.
 */
public class FileUtil {

    /**
     * The text between '#' and '%' in a name such as "dir/#1234%.jpg", or "" when it has none.
     */
    public static String InterceptMiddle(String name) {
        int start = name.indexOf('#');
        // Only a '%' after the '#' ends the text: "a%b#c" gives "" and "x#12%y" gives "12".
        int end = name.indexOf('%', start + 1);
        if (start < 0 || end < 0) {
            return "";
        }
        return name.substring(start + 1, end);
    }

    public static boolean fileIsExists(String path) {
        // A null path reads as missing.
        return path != null && new File(path).exists();
    }

    public static void deleteFile(String path) {
        // The result is ignored, so a missing file is no error.
        new File(path).delete();
    }

    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // Needed when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the installed app with this package name, or installs it from filePath when it is
     * not installed.
     */
    public static void doStartApplicationWithPackageName(Context context, String packageName, String filePath) {
        // A null package name goes straight to installing.
        Intent launch = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            installApk(context, new File(filePath));
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
