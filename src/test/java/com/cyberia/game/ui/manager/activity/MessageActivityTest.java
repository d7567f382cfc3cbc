/*
 * Fills the local stores with one push record and one news record, opens MessageActivity from
 * MenuFourActivity's message item, and checks the rows' texts and order and what a tap on each
 * starts. It also checks that swiping a row open and tapping its first menu item deletes the
 * record from both stores. The second test opens the screen with nothing stored and expects the
 * no-data view instead of the list.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;
import com.cyberia.game.ui.main.activity.MenuFourActivity;
import com.cyberia.game.util.JpushUtil;
import com.cyberia.game.util.greendao.ExceptionDaoUtils;
import com.cyberia.game.widget.FullListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The local messages screen as the my tab opens it: the records of the local database, newest
 * first, each opening the screen its type names, and the swipe menu's delete.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the my tab, clicks its message item, and builds the message screen from the intent
     * that click recorded.
     */
    private MessageActivity open() {
        MenuFourActivity menu = Robolectric.buildActivity(MenuFourActivity.class).setup().get();
        menu.findViewById(R.id.tvMessageb).performClick();
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Performs one horizontal drag at a fixed height: down, a single move straight to the end
     * point, then up, with the events 50 ms apart.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void recordsListNewestFirstOpenTheirScreenAndSwipeDelete() {
        // Stores a push record for game 1001 under the key 1001-2, which the swipe delete below
        // must clear.
        JpushUtil.addLocalJush(app, "1001-2", "1001", "星海传说", "星海传说2服即将开服", 1893456000000L, "");
        ExceptionModel news = new ExceptionModel();
        news.setType("news");
        news.setModel_id("501");
        news.setTitle("星海传说新版本公告");
        // The news record goes into the greenDAO table, which gives the screen two records with
        // the push record.
        ExceptionDaoUtils.getInstance(app).insertExceptionModel(news);

        MessageActivity activity = open();
        ListView list = ((FullListView) activity.findViewById(R.id.refreshListView)).getPullListView().getRefreshableView();
        // The records sit at list children 1 and 2: the news record first, then the push record.
        assertEquals("星海传说新版本公告", ((TextView) list.getChildAt(1).findViewById(R.id.message_title)).getText().toString());
        assertEquals("星海传说2服即将开服", ((TextView) list.getChildAt(2).findViewById(R.id.message_content)).getText().toString());
        // Position 1, the news record, opens its article with model id 501 as newsId.
        shadowOf(list).performItemClick(1);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailGameActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("501", opened.getStringExtra("newsId"));
        // The push record opens the page of its game, 1001.
        shadowOf(list).performItemClick(2);
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("gameId"));

        View row = list.getChildAt(2);
        float y = row.getTop() + row.getHeight() / 2f;
        // Drags from 10 px inside the row's right edge to 10 px inside its left edge, along the
        // row's centre line, to slide its swipe menu open.
        drag(list, row.getRight() - 10, row.getLeft() + 10, y);
        // The row's first child is its swipe menu, and the menu's first child is its delete item.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        assertEquals(View.VISIBLE, menu.getVisibility());
        menu.getChildAt(0).performClick();
        // Deleting the push row clears its push flag and leaves only the news record in the
        // database, while the list count drops to 2.
        assertFalse(JpushUtil.isSetPush(app, "1001-2"));
        assertEquals(1, ExceptionDaoUtils.getInstance(app).queryAllExceptionModel().size());
        assertEquals(2, list.getCount());
    }

    @Test
    public void emptyDatabaseShowsTheNoDataView() {
        FullListView full = open().findViewById(R.id.refreshListView);
        // With nothing stored, the pull list is hidden and the FullListView's second child, the
        // no-data view, is shown.
        assertEquals(View.GONE, full.getPullListView().getVisibility());
        assertTrue(full.getChildAt(1).isShown());
    }
}
