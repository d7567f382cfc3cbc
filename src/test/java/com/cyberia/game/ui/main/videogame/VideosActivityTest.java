/*
 * Drives the app from a splash in store mode into VideosActivity, then checks that switching tabs
 * pauses and resumes the playing video. The store flag is fetched from the stub server before the
 * splash is built, and the intent the splash starts is used to build the video screen.
 */
package com.cyberia.game.ui.main.videogame;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.SplashActivity;
import com.cyberia.game.util.DataRequestUtil;
import com.cyberia.game.util.DataUtil;
import com.dueeeke.videoplayer.player.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video screen the splash opens in app-store mode.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void storeModeSplashOpensTheVideosAndTheTabsPauseAndPlay() {
        // The version code is set to 3 before the flag is requested, and the wait below needs
        // android_store_code to become true for this package.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 3;
        DataRequestUtil.getInstance(app).getisDownload();
        waitUntil(() -> DataUtil.android_store_code(app));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.skip_text).performClick();
        // Runs the work posted by the skip click so that the splash has started its next activity.
        shadowOf(Looper.getMainLooper()).idle();
        VideosActivity videos = Robolectric.buildActivity(VideosActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        VideoView[] player = new VideoView[1];
        // The player enters the pager only after setup, so the tree is searched until a VideoView
        // appears; the one-element array carries the player out of the lambda.
        waitUntil(() -> (player[0] = find(videos.viewPage)) != null);
        // The play mark over the video shows while it does not play.
        View mark = ((ViewGroup) ((View) player[0].getParent()).findViewById(R.id.tiktok_view)).getChildAt(0);
        assertEquals(View.GONE, mark.getVisibility());

        // Switching to the rank tab pauses the video and brings the play mark back; switching to
        // the type tab plays it again and hides the mark.
        videos.gameRankText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mark.getVisibility());
        videos.gameTypeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, mark.getVisibility());
    }

    /**
     * Searches depth-first, parent before children, and returns the first VideoView found or null;
     * the loop test stops at once on a view that is not a ViewGroup.
     */
    private static VideoView find(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
