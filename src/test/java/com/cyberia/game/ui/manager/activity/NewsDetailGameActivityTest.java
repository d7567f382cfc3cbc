/*
 * Opens NewsDetailGameActivity either from a game page's article row or through its startAction
 * with a game fetched from the stub server. The tests check the news and its game card, the
 * download button's states and the redirect to login. Member 1001 is logged in before each test,
 * and tearDown removes any download record for game 1002 so the download test starts with none.
 * openNews waits for the game card to show before it returns, which also signals that the news has
 * loaded.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.ui.user.activity.LoginActivity;
import com.cyberia.game.util.Configuration;
import com.cyberia.game.util.DataRequestUtil;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The news page with its game (NewsDetailGameActivity): the news loaded by id with the game card,
 * the download button's states, the H5 game start and the login a logged-out member is sent to.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailGameActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.start();
        login("1001", "t-1001");
    }

    @After
    public void tearDown() {
        // Game 1002 is the one the download test saves; its record is restored into a task and
        // removed, with true asking for the downloaded file to be deleted too.
        Progress record = DownloadManager.getInstance().get("1002");
        if (record != null) {
            OkDownload.restore(record).remove(true);
        }
    }

    @Test
    public void gameArticleOpensTheNewsWithItsGameCard() {
        // Starts the screen the way a game page is started, with game 1001 and an empty mid.
        GameDetailActivity game = Robolectric.buildActivity(GameDetailActivity.class,
                new Intent(app, GameDetailActivity.class).putExtra("gameId", "1001").putExtra("mid", "")).setup().get();
        ListView articles = game.findViewById(R.id.game_article_listview);
        waitUntil(() -> articles.getCount() == 3);
        int row = 0;
        // The test does not rely on the order of the article rows and finds the row by news id
        // 501.
        while (!"501".equals(((ActivityInfo.ListBean) articles.getItemAtPosition(row)).getNews_id())) {
            row++;
        }
        articles.performItemClick(null, row, row);
        NewsDetailGameActivity news = Robolectric.buildActivity(NewsDetailGameActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        // The game card becomes visible once the news and its game have loaded, so the test waits
        // for it.
        waitUntil(() -> news.gameParent.getVisibility() == View.VISIBLE);
        assertEquals("星海传说新版本公告", ((TextView) news.findViewById(R.id.common_title)).getText().toString());
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD, 1765000000000L), news.newsDate.getText().toString());
        // The body is put into a WebView through loadDataWithBaseURL and read back from that
        // view's shadow.
        assertTrue(shadowOf(news.newsContent).getLastLoadDataWithBaseURL().data.endsWith("首周经验加成 100%，详见 #活动</p>"));
        assertEquals("星海传说", news.gameName.getText().toString());
        // The intro starts with the game's tags and ends with 1000 followed by the yycxz string.
        assertTrue(news.gameIntro.getText().toString().startsWith("热门 仙侠 福利 "));
        assertTrue(news.gameIntro.getText().toString().endsWith("1000" + news.getString(R.string.yycxz)));
    }

    @Test
    public void downloadStartsPausesResumesThenInstalls() {
        NewsDetailGameActivity news = openNews("504", "1002");
        View button = news.down_btn;
        Progress record;
        // The task stores its LOADING state under the records' lock: holding it keeps the task
        // loading until the second tap.
        synchronized (DownloadManager.getInstance()) {
            button.performClick();
            // The record exists once the first tap has started the task.
            record = DownloadManager.getInstance().get("1002");
            waitUntil(() -> record.status == Progress.LOADING);
            button.performClick();
        }
        // The second tap paused the task, and once the lock is released its state reaches PAUSE.
        waitUntil(() -> record.status == Progress.PAUSE);
        // The button text is updated on the main thread, so the looper runs before the text is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("继续", news.downText.getText().toString());
        button.performClick();
        // The third tap resumes the download, and the button shows the install text once the file
        // is complete.
        waitUntil(() -> "安装".equals(news.downText.getText().toString()));
        // 10000 is the progress bar's value at completion.
        assertEquals(10000, news.downProgress.getProgress());
        File apk = new File(Configuration.getInstallGamePath(), "三国霸业.apk");
        // The saved file holds the stub file's 120000 bytes and is named after the game in the
        // install folder.
        assertEquals(120000, apk.length());
        // A finished download starts the installer by itself, and a later tap on the button starts
        // it again.
        assertInstalls(apk, shadowOf(app).getNextStartedActivity());
        button.performClick();
        assertInstalls(apk, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void h5GameOpensItsPageAndLoggedOutMemberGoesToLogin() {
        NewsDetailGameActivity news = openNews("503", "1004");
        // Game 1004 is an H5 game, so the button shows the start string instead of a download
        // state.
        assertEquals(news.getString(R.string.yybegin), news.downText.getText().toString());
        news.down_btn.performClick();
        Intent h5 = shadowOf(app).getNextStartedActivity();
        assertEquals(H5GameWebActivity.class.getName(), h5.getComponent().getClassName());
        // The H5 page receives the game's URL from the server in its url extra.
        assertEquals("http://localhost:8917/files/game1004.apk", h5.getStringExtra("url"));

        // Logs out with an empty id and token, then gives the main looper two seconds so any work
        // posted by the logout runs before the tap.
        login("", "");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        news.down_btn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        login("1001", "t-1001");
        NewsDetailGameActivity apk = openNews("504", "1002");
        login("", "");
        // A logged-out tap on a downloadable game goes to login and creates no download record.
        apk.down_btn.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, DownloadManager.getInstance().get("1002"));
    }

    /** Opens the news the way the game page's article rows do, with the game from the server. */
    private NewsDetailGameActivity openNews(String newsId, String gameId) {
        GameDetailInfo[] game = new GameDetailInfo[1];
        // startAction takes the game's details, so they are fetched first and the test waits for
        // the callback.
        DataRequestUtil.getInstance(app).getGameDetail(gameId, "", info -> game[0] = info);
        waitUntil(() -> game[0] != null);
        NewsDetailGameActivity.startAction(app, newsId, "", "", false, false, game[0]);
        NewsDetailGameActivity news = Robolectric.buildActivity(NewsDetailGameActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitUntil(() -> news.gameParent.getVisibility() == View.VISIBLE);
        return news;
    }

    /**
     * Checks the installer intent: a view action with the package-archive type, whose data path is
     * the saved file.
     */
    private static void assertInstalls(File apk, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals(apk.getAbsolutePath(), intent.getData().getPath());
    }
}
