package com.cyberia.game.util;

import android.content.Context;

import com.cyberia.common.commonutils.DownFileUtil;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.bean.MemberInfo;
import com.google.gson.Gson;

import java.io.File;

/**
 * The stored login and server settings. A member is logged in when its id is stored; the member
 * record and the settings are written by DataRequestUtil from the server's answers.
 */
public class DataUtil {
    public static final String KEY_MEMBER_ID = "sp_key_member_id";
    public static final String KEY_TOKEN = "sp_key_token";
    public static final String KEY_MEMBER_INFO = "sp_key_member_info";
    public static final String KEY_STORE_CODE = "sp_key_android_store_code";
    public static final String KEY_IS_ACTIVITY = "sp_key_is_activity";
    public static final String KEY_ACTIVITY_THUMB = "sp_key_activity_thumb";
    public static final String KEY_OPEN_DIS = "sp_key_is_open_dis";
    public static final String KEY_OPEN_H5 = "sp_key_is_open_h5";
    public static final String KEY_OPEN_GM = "sp_key_is_open_gm";

    /**
     * Logged in exactly when a non-empty member id is stored; removing the id is what logs out.
     */
    public static boolean isLogin(Context context) {
        return !SPUtils.getSharedStringData(context, KEY_MEMBER_ID).isEmpty();
    }

    /**
     * The logged-in member's id, or "" when logged out.
     */
    public static String getUserId(Context context) {
        return SPUtils.getSharedStringData(context, KEY_MEMBER_ID);
    }

    public static String getToken(Context context) {
        return SPUtils.getSharedStringData(context, KEY_TOKEN);
    }

    /**
     * The stored member record, or an empty one when none is stored.
     */
    public static MemberInfo getMemberInfo(Context context) {
        // Gson gives null for a blank stored value, so callers always get a record. A stored value
        // that is not valid JSON makes fromJson throw.
        MemberInfo info = new Gson().fromJson(SPUtils.getSharedStringData(context, KEY_MEMBER_INFO), MemberInfo.class);
        return info == null ? new MemberInfo() : info;
    }

    /**
     * True when the server runs this build in app-store mode, which shows only the videos.
     */
    public static boolean android_store_code(Context context) {
        // Off until the server's answer stores it, as are the other flags below.
        return SPUtils.getSharedBooleanData(context, KEY_STORE_CODE, false);
    }

    public static boolean getIsActivity(Context context) {
        return SPUtils.getSharedBooleanData(context, KEY_IS_ACTIVITY, false);
    }

    /**
     * The promotion image address that showWuYiActivityView displays.
     */
    public static String activity_thumb(Context context) {
        return SPUtils.getSharedStringData(context, KEY_ACTIVITY_THUMB);
    }

    public static boolean getIsOpenDis(Context context) {
        return SPUtils.getSharedBooleanData(context, KEY_OPEN_DIS, false);
    }

    public static boolean getIsOpenH5(Context context) {
        return SPUtils.getSharedBooleanData(context, KEY_OPEN_H5, false);
    }

    public static boolean getIsOpenGm(Context context) {
        return SPUtils.getSharedBooleanData(context, KEY_OPEN_GM, false);
    }

    /**
     * Downloads the splash advert image to fileName and records it with its route and game name
     * for the next start: a first download as sp_key_splash_value, a later one as the newer
     * sp_key_splash_new_value.
     */
    public static void downLoads(final Context context, String url, final String route, final String fileName,
                                 final String gameName, final boolean isFirst) {
        // Only a successful download writes anything.
        DownFileUtil.getInstance().downFile(url, fileName, new DownFileUtil.FileDownInterface() {
            @Override
            public void start() {
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
            }

            @Override
            public void onSuccess(File result) {
                // The first splash image and a newer one are kept under different keys, so a later
                // download never overwrites the first image's path.
                SPUtils.setSharedStringData(context, isFirst ? "sp_key_splash_value" : "sp_key_splash_new_value", result.getAbsolutePath());
                // Route and game name are overwritten on every success, first or not, so they
                // always describe the latest image.
                SPUtils.setSharedStringData(context, "sp_key_splash_route", route);
                SPUtils.setSharedStringData(context, "sp_key_splash_gamename", gameName);
            }

            @Override
            public void onFailure(String paramErrMsg) {
                // A failed download changes no stored value, and the previous splash stays.
                LogUtils.loge("splash image download failed: " + paramErrMsg);
            }
        });
    }
}
