/*
 * Reaches a game's server-openings screen the way a user does: it opens the game's detail page
 * against the stub server, taps its openings entry and builds KaifuActivity from the intent that
 * starts. The tests then read one row. They check its name and date, and that the reminder button
 * adds and removes a stored record, a local push entry and an alarm that opens the game page. A
 * past opening is shown as opened, and a reminder stored for it beforehand is cleared.
 */
package com.cyberia.game.ui.main.activity;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.ExceptionModel;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;
import com.cyberia.game.util.JpushUtil;
import com.cyberia.game.util.greendao.ExceptionDaoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A game's server openings as its page opens them: dates, and the reminder of a future opening
 * set and cleared; a past opening shows opened and loses its reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class KaifuActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        StubServer.start();
        // Shadow of the system alarm service, used to inspect the alarms the reminder button
        // schedules.
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** The row of the opening at this position, on the openings screen the game's page opens. */
    private View openingRow(String gameId, int position) {
        // startAction only records the intent on the app shadow, and the detail page is built from
        // that intent.
        GameDetailActivity.startAction(app, gameId, "");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = detail.findViewById(R.id.game_name);
        // A filled game name shows the detail page has loaded before its openings entry is tapped.
        waitUntil(() -> name.getText().length() > 0);
        detail.findViewById(R.id.game_kaifu).performClick();
        KaifuActivity kaifu = Robolectric.buildActivity(KaifuActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The rows are already laid out after setup, so the child at the position is the row
        // itself.
        return ((ListView) kaifu.findViewById(R.id.game_kaifu_listview)).getChildAt(position);
    }

    @Test
    public void futureOpeningSetsAndClearsItsReminder() {
        View future = openingRow("1001", 1);
        assertEquals("2服", ((TextView) future.findViewById(R.id.kf_name)).getText().toString());
        // The expected date is formatted with the same TimeUtil pattern, so it matches the row
        // whatever the zone.
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatMDHM, 1893456000000L),
                ((TextView) future.findViewById(R.id.kf_date)).getText().toString());
        Button button = future.findViewById(R.id.kf_hint_btn);
        assertEquals("提醒", button.getText().toString());

        button.performClick();
        assertEquals("取消提醒", button.getText().toString());
        // The reminder is stored under "local" with key "1001-2", the game id and the server
        // number.
        ExceptionModel record = ExceptionDaoUtils.getInstance(app).queryExceptionModel("local", "1001-2");
        assertEquals("1001", record.getModel_id());
        assertEquals(1893456000000L, record.getTime());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm fires at the opening time and opens the game's detail page for game 1001.
        assertEquals(1893456000000L, alarm.getTriggerAtMs());
        Intent opens = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(GameDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("1001", opens.getStringExtra("gameId"));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // A second tap cancels the reminder: the label resets, and the push entry and the alarm
        // are gone.
        button.performClick();
        assertEquals("提醒", button.getText().toString());
        assertFalse(JpushUtil.isSetPush(app, "1001-2"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void pastOpeningShowsOpenedAndDropsItsReminder() {
        // Stores a reminder for an opening time already past, so the page has one to clear.
        JpushUtil.addLocalJush(app, "1005-1", "1005", "龙城战歌", "龙城战歌1服即将开服", 1700000000000L, "");
        Button button = openingRow("1005", 0).findViewById(R.id.kf_hint_btn);
        assertEquals("已开服", button.getText().toString());
        // A past opening's button reads as opened, cannot be clicked, and has its stored reminder
        // removed.
        assertFalse(button.isClickable());
        assertFalse(JpushUtil.isSetPush(app, "1005-1"));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
