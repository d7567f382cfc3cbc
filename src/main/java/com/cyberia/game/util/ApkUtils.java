package com.cyberia.game.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyberia.common.commonutils.FileUtil;

import java.io.File;

/**
 * Downloaded apk files: their package, whether it is installed, and installing them.
 */
public class ApkUtils {

    /**
     * True when the package of the apk in this file is installed.
     */
    public static boolean isAvailable(Context context, File file) {
        // A file that is not a parseable apk counts as not installed.
        String packageName = getPackageName(context, file.getAbsolutePath());
        if (packageName == null) {
            return false;
        }
        try {
            // Any installed version counts; the archive's version is not compared.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The package name of the apk at this path, or null when it is not a readable apk.
     */
    public static String getPackageName(Context context, String apkPath) {
        // Parses the archive without installing it; null for an absent or damaged file.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? null : info.packageName;
    }

    public static void installApk(Context context, File apk) {
        FileUtil.installApk(context, apk);
    }
}
