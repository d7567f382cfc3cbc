/*
 * Launches SplashActivity from a launcher intent against StubServer and checks its countdown, the
 * advert image cached under a preferences key, the route taken on an advert tap, and the screen it
 * leaves for. next consumes one started intent and asserts its class, and cached reads the stored
 * image path. setUp starts the stub server and reopens ButterKnife's static click gate before
 * every test.
 */
package com.cyberia.game.ui.main.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import butterknife.internal.DebouncingOnClickListener;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.ui.main.videogame.VideosActivity;
import com.cyberia.game.ui.manager.activity.AdWebViewActivity;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.ui.manager.activity.NewsDetailGameActivity;
import com.cyberia.game.util.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash as the launcher starts it: the advert, its cached image, the countdown and the exits.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        // A click at the end of an earlier test may have left ButterKnife's click lock closed.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is private and static, so it is made accessible and set with a null target.
        enabled.setBoolean(null, true);
    }

    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** The latest screen started (Robolectric hands them back newest first). */
    private Intent next(Class<?> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String cached() {
        return SPUtils.getSharedStringData(app, "sp_key_splash_value");
    }

    @Test
    public void countdownEndsInMainAfterTheAdvertIsCachedUnderItsGame() {
        SplashActivity splash = launch();
        assertEquals("跳过3s", splash.skipText.getText().toString());
        // The stored path must end in the advert's game id 1001 and point at a file that is not
        // empty.
        waitUntil(() -> cached().endsWith("#1001%.jpg"));
        assertTrue(new File(cached()).length() > 0);
        // After three seconds the label shows 0s, but MainActivity only starts after one more
        // second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("跳过0s", splash.skipText.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void advertTapOpensItsRouteOverMain() {
        SplashActivity first = launch();
        waitUntil(() -> !cached().isEmpty());
        // An advert tap starts both the advert's screen and MainActivity, and the splash goes
        // away.
        first.adImg.performClick();
        assertEquals("1001", next(GameDetailActivity.class).getStringExtra("gameId"));
        next(MainActivity.class);

        // The next start shows the cached image; the server's next advert is a news item.
        SplashActivity second = launch();
        // The second launch shows the image cached by the first.
        assertNotNull(((BitmapDrawable) second.adImg.getDrawable()).getBitmap());
        waitUntil(() -> "news_info".equals(SPUtils.getSharedStringData(app, "sp_key_splash_route")));
        second.adImg.performClick();
        assertEquals("501", next(NewsDetailGameActivity.class).getStringExtra("newsId"));
        next(MainActivity.class);

        // A web advert opens its page over main too and leaves the splash.
        SplashActivity third = launch();
        waitUntil(() -> "inner_web".equals(SPUtils.getSharedStringData(app, "sp_key_splash_route")));
        third.adImg.performClick();
        // The web route passes the page address from the stub server as the url extra.
        assertEquals("http://localhost:8917/pages/vip.html", next(AdWebViewActivity.class).getStringExtra("url"));
        next(MainActivity.class);
        assertTrue(third.isFinishing());
    }

    @Test
    public void skipLeavesAtOnceForTheVideosInStoreMode() {
        // In store mode the skip tap goes straight to VideosActivity, and four idle seconds later
        // no further screen has started.
        SPUtils.setSharedBooleanData(app, DataUtil.KEY_STORE_CODE, true);
        launch().skipText.performClick();
        next(VideosActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
