package com.cyberia.game.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app, where the user grants its permissions.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Activity activity) {
        // The package: URI selects this app's own details page rather than the list of apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
