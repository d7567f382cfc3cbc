/*
 * Drives the app under Robolectric against StubServer. HandPickActivity loads the banners,
 * HomeActivity's banner is tapped, and the ProjectListsActivity is built from the intent that the
 * tap started. The order matters: HandPickActivity's static banner list must be filled before
 * HomeActivity is set up, since the test waits for that list before it builds the home page. The
 * test lays out the topic list and flattens the title and the first four rows through text() into
 * one string for a single comparison. It then taps the fourth row and checks that the game page
 * opens with that game's id.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.R;
import com.cyberia.game.ui.main.activity.HandPickActivity;
import com.cyberia.game.ui.main.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.cyberia.game.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A topic opened from the home page, after the games page has loaded its banners: its games in
 * GameFlAdapter rows; a row opens the game.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectListsActivityTest {

    @Test
    public void topicRowsShowBannerDiscountKaifuAndTagsAndOpenTheGame() {
        StubServer.start();
        // gameBannerInfoList is static, so it is cleared to make the wait below depend on this
        // run's load rather than on a list left over from another test.
        HandPickActivity.gameBannerInfoList.clear();
        Robolectric.buildActivity(HandPickActivity.class).setup();
        waitUntil(() -> !HandPickActivity.gameBannerInfoList.isEmpty());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> home.findViewById(R.id.banner_img) != null);
        // Drops activities started while the home page was set up, so getNextStartedActivity
        // returns the one the banner tap starts.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.banner_img).performClick();
        ProjectListsActivity activity = Robolectric.buildActivity(ProjectListsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        StringBuilder rows = new StringBuilder(text(activity.findViewById(R.id.common_title)));
        RecyclerView list = activity.findViewById(R.id.project_list);
        // Until it has a size and a layout pass, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition gives null; 3000 px is tall enough for rows 0 to 3 to
        // be bound.
        list.layout(0, 0, 320, 3000);
        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.append('\n').append(text(row.findViewById(R.id.game_name))).append(text(row.findViewById(R.id.game_intro)))
                    .append(text(row.findViewById(R.id.banner_view))).append(text(row.findViewById(R.id.dis_tag)))
                    .append(text(row.findViewById(R.id.label_text))).append(text(row.findViewById(R.id.rank_tag_text)))
                    .append(text(row.findViewById(R.id.kaifu_grid))).append(text(row.findViewById(R.id.welfare_parent)));
        }
        // Only the second row has visible kaifu entries and welfare tags, each tag carrying its
        // text colour, and only the fourth row has a discount tag. The kaifu time goes through
        // TimeUtil so the expected text matches whatever format the app produces for that
        // timestamp.
        assertEquals("仙侠专题\n星海传说角色扮演 · 512M\n龙城战歌角色扮演 · 640M[龙城战歌新服开启][" + TimeUtil.formatData(TimeUtil.dateFormatMDHM, 1700000000000L)
                + " 1服][传奇#FF5A5A][福利#FFAA00]\n三国霸业策略 · 320M\n疾风赛车竞速 · 210M8折", rows.toString());
        // Position 3 is the fourth row, whose expected gameId is 1003.
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.game_top_parent).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        // Joining the class name and extra into one string lets a single assertion show both
        // values when either is wrong.
        assertEquals(GameDetailActivity.class.getName() + "1003", game.getComponent().getClassName() + game.getStringExtra("gameId"));
    }

    /** A shown text with its colour when tagged in a group, the texts of a shown group; "" when hidden. */
    private static String text(View view) {
        // A hidden view and all its children add nothing, so hidden tags and grids drop out of the
        // row string.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // The ViewGroup check sits in the loop condition, so a visible view that is neither text
        // nor group yields "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Every child of welfare_parent must be a TextView or the cast throws. The alpha byte
            // is masked off, for example 0xFFFF5A5A & 0xFFFFFF gives FF5A5A, printed as "#FF5A5A".
            String colour = view.getId() == R.id.welfare_parent ? String.format("#%06X", ((TextView) child).getCurrentTextColor() & 0xFFFFFF) : "";
            // Text children are bracketed, as in "[传奇#FF5A5A]", while nested groups are flattened
            // without brackets.
            texts.append(child instanceof TextView ? "[" + text(child) + colour + "]" : text(child));
        }
        return texts.toString();
    }
}
