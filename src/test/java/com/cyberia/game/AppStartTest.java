/*
 * Runs a first start of the app under Robolectric with native graphics against the stub server,
 * and saves each screen it reaches as a PNG. The steps follow one another: the splash, the main
 * screen it started, the privacy dialog, a permission request answered, the interest dialog, the
 * advert, the main screen, its current tab's screen, and finally a second splash that should find
 * the advert cached. Each step waits with waitUntil or idles the looper before taking the activity
 * or dialog the previous step left.
 */
package com.cyberia.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.ui.main.activity.MainActivity;
import com.cyberia.game.ui.main.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stub server and the app the way a first start goes, and
 * draws each screen it reaches to target/screens/*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Lets the images that load on other threads arrive, then draws the window. */
    private static void draw(View window, String name) throws Exception {
        // A fixed 1.5 s of wall-clock time; waitUntil keeps idling the main looper meanwhile, so
        // results posted from other threads get applied.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // createBitmap throws if the window has zero width or height, so the window must already
        // be laid out.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The result is ignored; it is false when the folder already exists, which is fine.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void startTheApp() throws Exception {
        // Started first, so the app's very first requests reach it.
        StubServer.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        draw(splash.getWindow().getDecorView(), "1-splash");
        // Advances the main looper's clock by 4 s, so work the splash posted with a delay of up to
        // that runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));

        // Robolectric records started activities without launching them, so the intent is taken
        // here and built into a real MainActivity.
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The privacy dialog comes only after work on other threads, hence the wait.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        draw(privacy.getWindow().getDecorView(), "2-privacy");
        privacy.findViewById(R.id.ll_select).performClick();
        privacy.findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // A new int array holds zeros and PERMISSION_GRANTED is 0, so every requested permission
        // is answered as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The next dialog is whichever latest dialog is not the privacy one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != privacy);
        Dialog interests = ShadowDialog.getLatestDialog();
        // Waits until the chips have been filled from the server's data.
        waitUntil(() -> ((ViewGroup) interests.findViewById(R.id.type_chips)).getChildCount() > 0);
        draw(interests.getWindow().getDecorView(), "3-interests");
        interests.findViewById(R.id.type_confirm).performClick();
        // Drawn at once after confirming, before any idling, to catch the advert.
        draw(main.getWindow().getDecorView(), "4-main-advert");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        draw(main.getWindow().getDecorView(), "5-main");

        // Shadow.extract gives the ShadowTabSpec, from which the tab's content intent names the
        // activity it shows.
        ShadowTabHost.ShadowTabSpec tab = Shadow.extract(shadowOf(main.getTabHost()).getCurrentTabSpec());
        Intent tabIntent = tab.getContentAsIntent();
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(tabIntent.getComponent().getClassName()).asSubclass(Activity.class);
        draw(Robolectric.buildActivity(screen, tabIntent).setup().get().getWindow().getDecorView(), "6-tab-" + screen.getSimpleName());

        // File.length() is 0 for a missing file, so this waits until the path saved in preferences
        // names a file with content.
        waitUntil(() -> new File(SPUtils.getSharedStringData(main, "sp_key_splash_value")).length() > 0);
        // Same launcher intent as the first start, now with the cached file present.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        draw(again.getWindow().getDecorView(), "7-splash-cached-advert");
    }
}
