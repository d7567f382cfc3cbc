/*
 * Starts GameDetailActivity through its startAction overloads against the stub server, and builds
 * each screen from the intent the application recorded. The tests check the article list and its
 * failure toast, a game loaded by mid with an empty id, and the skip variant, which starts
 * MainActivity when the screen is destroyed.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.game.R;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A game's page as its callers start it: the game from the server and its articles (an article
 * opening the news: NewsDetailGameActivityTest; its openings: KaifuActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.start();
    }

    /**
     * startAction starts the screen from the application, so the intent comes from the
     * application's shadow.
     */
    private ActivityController<GameDetailActivity> started() {
        return Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    private static String name(GameDetailActivity activity) {
        TextView name = activity.findViewById(R.id.game_name);
        // The name arrives from the server after setup, so this polls until the text is non-empty.
        waitUntil(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    @Test
    public void articlesThatFailToLoadSaySo() {
        GameDetailActivity.startAction(app, "1001", "星海传说");
        GameDetailActivity activity = started().get();
        ListView articles = activity.findViewById(R.id.game_article_listview);
        waitUntil(() -> articles.getAdapter().getCount() == 3);
        // With the server stopped, the next article request fails and the screen reports it with a
        // toast.
        StubServer.stop();
        activity.mPresenter.getarticles("1001", "", new Pagination(1, 20));
        waitUntil(() -> "文章加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void gameLoadsByMidWithoutIdAndSkipOverloadReturnsToMain() {
        // The game id is empty and the mid is m1003; the name shown proves the game was looked up
        // by mid.
        GameDetailActivity.startAction(app, "", "m1003", "", "11");
        assertEquals("疾风赛车", name(started().get()));

        GameDetailActivity.startAction(app, "1002", "", true);
        ActivityController<GameDetailActivity> skipping = started();
        assertEquals("三国霸业", name(skipping.get()));
        // Running the lifecycle through to destroy is what makes the skipping screen start
        // MainActivity.
        skipping.pause().stop().destroy();
        assertEquals(MainActivity.class.getName(), shadowOf(skipping.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
