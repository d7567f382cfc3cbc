/*
 * Builds MessageNewListActivity for a logged-in member against the stub server, and drives its
 * refresh layout, list rows and dialogs directly. Each test logs in through open, which also keeps
 * the screen and its message list in fields; pull, tap and swipeDelete then act on that screen.
 * waitUntil polls for the server's answers because they arrive asynchronously. Member 1001's
 * messages fill 12 rows over pages of 10, and member 1002 has 3, one of them a balance reward.
 */
package com.cyberia.game.ui.manager.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.util.DataRequestUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.login;
import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member's server messages (MessageNewListActivity, opened from the my page): paging, refresh,
 * the empty state, delete after confirmation, and what a tapped row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageNewListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by open; list is the activity's messageListView.
     */
    private MessageNewListActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void listsMessagesPageByPageUntilNoMoreAndRefreshesFromPageOne() {
        open("1001");
        // The first page holds 10 messages, and loading more adds the last 2.
        waitUntil(() -> list.getCount() == 10);
        pull(true);
        waitUntil(() -> list.getCount() == 12);
        // A third load finds nothing more: the count stays at 12 and the pagination stays on page
        // 2, so an assertion without waiting is enough once the looper has idled.
        pull(true);
        assertEquals(12, list.getCount());
        assertEquals(2, activity.pagination.page);
        pull(false);
        // Refreshing goes back to page 1, so there are 10 rows again with id 3012 on top, and the
        // next load brings back the other 2.
        waitUntil(() -> list.getCount() == 10);
        assertEquals("3012", message(0).getMessage_id());
        pull(true);
        waitUntil(() -> list.getCount() == 12);
    }

    @Test
    public void emptyTextAndImageShowWhenTheMemberHasNoMessages() {
        // Logs in as 1002 only to delete that member's three messages through the request helper
        // before the screen opens.
        login("1002", "t-1002");
        int[] deleted = {0};
        for (String id : new String[]{"3012", "3013", "3014"}) {
            // Each request answers through its callback, which counts completions, and the test
            // waits for all three before opening the screen.
            DataRequestUtil.getInstance(app).opetateMessageById(id, 2, () -> deleted[0]++);
        }
        waitUntil(() -> deleted[0] == 3);
        open("1002");
        ArrayList<View> empty = new ArrayList<>();
        waitUntil(() -> {
            // findViewsWithText appends to the list, so the list becomes non-empty once the
            // loading layout holds a view with this text.
            activity.loading.findViewsWithText(empty, "暂无系统消息~", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        });
        assertEquals(View.GONE, activity.refreshLayout.getVisibility());
        // The empty state's image is the first child next to its text, and it must come from the
        // empty_message mipmap.
        ImageView image = (ImageView) ((ViewGroup) empty.get(0).getParent()).getChildAt(0);
        assertEquals(R.mipmap.empty_message, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void swipeDeleteAsksAndDeletesOnlyOnYes() {
        open("1001");
        waitUntil(() -> list.getCount() == 10);
        swipeDelete(0);
        // Cancelling the confirmation keeps the message, so after a refresh 3012 is still first.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        pull(false);
        waitUntil(() -> list.getCount() == 10);
        assertEquals("3012", message(0).getMessage_id());

        swipeDelete(0);
        // Confirming removes the row at once, leaving 9 rows, and a refresh fills the page again
        // with 3011 now first.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        waitUntil(() -> list.getCount() == 9);
        pull(false);
        waitUntil(() -> list.getCount() == 10 && !"3012".equals(message(0).getMessage_id()));
        assertEquals("3011", message(0).getMessage_id());
    }

    @Test
    public void tappedRowIsMarkedReadThenOpensWhatItsTypeAndLinkName() {
        open("1001");
        waitUntil(() -> list.getCount() == 10);
        // The first tapped row is at position 1 and is marked read as soon as it is tapped.
        Intent news = tap("任务完成");
        assertEquals(1, message(1).getIs_read());
        // The news page is filled from the message itself: its content, its date formatted with
        // TimeUtil, and its title.
        NewsDetailGameActivity detail = Robolectric.buildActivity(NewsDetailGameActivity.class, news).setup().get();
        assertEquals("您已完成新手任务，奖励已发放。", detail.contentText.getText().toString());
        assertEquals(TimeUtil.formatData(TimeUtil.dateFormatYMD, 1765100000000L), detail.newsDate.getText().toString());
        assertEquals("任务完成", ((TextView) detail.findViewById(R.id.common_title)).getText().toString());

        // Each remaining title opens a different target: a game page, a server article (shown
        // without the game card once its title loads), a view intent for the stub FAQ page,
        // AdWebViewActivity, and a screen given the message's params.
        assertEquals(GameDetailActivity.class.getName(), tap("三国霸业开新服").getComponent().getClassName());
        NewsDetailGameActivity article = Robolectric.buildActivity(NewsDetailGameActivity.class, tap("星海传说新版本")).setup().get();
        TextView title = article.findViewById(R.id.common_title);
        waitUntil(() -> "星海传说新版本公告".equals(title.getText().toString()));
        assertEquals(View.GONE, article.gameParent.getVisibility());
        assertEquals("http://localhost:8917/pages/cs&faq/", tap("常见问题").getDataString());
        assertEquals(AdWebViewActivity.class.getName(), tap("客服中心").getComponent().getClassName());
        assertEquals("flsq-7001", tap("返利申请已受理").getStringExtra("messageParams"));
        pull(false);
        // After a refresh, row 1 is still read and row 0 is still unread, so the server kept the
        // read mark and it was not only in the list.
        waitUntil(() -> list.getCount() == 10 && message(1).getIs_read() == 1 && message(0).getIs_read() == 0);
    }

    @Test
    public void balanceMessageCreditsTheMemberOnYesAndLeavesTheList() {
        open("1002");
        waitUntil(() -> list.getCount() == 3);
        // The balance reward is found by its title rather than by a fixed position.
        int row = position("会员金币奖励");
        list.performItemClick(null, row, row);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog shows the message's own content.
        assertEquals(message(row).getContent(), ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming removes the message from the list and toasts the received string, and the
        // member's gold, read back from the server, is then 3100.
        dialog.findViewById(R.id.dialog_ensure).performClick();
        waitUntil(() -> list.getCount() == 2);
        assertEquals(activity.getString(R.string.yyjblqcg), ShadowToast.getTextOfLatestToast());
        MemberInfo[] member = new MemberInfo[1];
        DataRequestUtil.getInstance(app).getMemberInfo(info -> member[0] = info);
        waitUntil(() -> member[0] != null);
        assertEquals(3100, member[0].getGold());
    }

    private void open(String memberId) {
        login(memberId, "t-" + memberId);
        // Builds a new activity on each call, after login, so its requests are made as that
        // member.
        activity = Robolectric.buildActivity(MessageNewListActivity.class, new Intent(app, MessageNewListActivity.class)).setup().get();
        list = activity.messageListView;
    }

    /** Pulls up to load more, or down to refresh, and lets the refresh layout's animations run. */
    private void pull(boolean more) {
        if (more) {
            activity.refreshLayout.autoLoadMore();
        } else {
            activity.refreshLayout.autoRefresh();
        }
        // Two seconds of main-looper time covers the layout's animations, but the server's answer
        // still needs waitUntil at the call site.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private MessageInfo.MessageListBean message(int position) {
        // Rows hold MessageInfo.MessageListBean items, and the position counts from the list's
        // first item.
        return (MessageInfo.MessageListBean) list.getItemAtPosition(position);
    }

    /**
     * Searches linearly for an exact title; a missing title fails the test with that title instead
     * of returning an index.
     */
    private int position(String title) {
        for (int i = 0; i < list.getCount(); i++) {
            if (message(i).getTitle().equals(title)) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the row with this title and returns the screen it starts. */
    private Intent tap(String title) {
        int row = position(title);
        // performItemClick with a null view runs the list's item listener for that row.
        list.performItemClick(null, row, row);
        Intent[] started = new Intent[1];
        // Polls, so that a screen started after asynchronous work is still caught; reading the
        // intent also takes it off the shadow's queue.
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Drags the row left past half its menu, then taps the menu's delete item. */
    private void swipeDelete(int position) {
        // Lets earlier animations settle so the rows are laid out at rest before the touch.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // getChildAt counts only visible children, so the list position is shifted by the first
        // visible one.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 5;
        long t = SystemClock.uptimeMillis();
        // The touch goes down 5 px inside the right edge, makes two moves to x = 5, then goes up,
        // with the events 20 ms apart along the row's centre line.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], i == 0 ? x : 5, y, 0));
        }
        ArrayList<View> items = new ArrayList<>();
        // The delete item is found by its text within the row and tapped, after which the
        // confirmation dialog must be showing.
        row.findViewsWithText(items, activity.getString(R.string.yydelete), View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
