/*
 * Binds GameFlAdapter rows under Robolectric and writes the three texts of each bound row into one
 * string, so a single assertion covers the label, discount and rank rules on both tabs. The second
 * test binds one holder twice and checks that the second bind drops the welfare tags of the first
 * game.
 */
package com.cyberia.game.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * GameFlAdapter's row rules: the label only on the "new" tab, the discount text, the rank label on
 * the first 50 rows, and a reused row that keeps nothing of the row before.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFlAdapterTest {

    @Test
    public void labelOnlyOnNewTabDiscountAndRankTexts() {
        List<GameInfo.GameListBean> games = new ArrayList<>();
        for (String game : new String[]{"2,'discount':0.75", "3,'discount':1", "1,'discount':0.5"}) {
            // Gson parses each game from a JSON fragment that ends with its species type and
            // discount, so the three games differ only in those two fields; gama_size and
            // game_image are given as empty objects.
            games.add(new Gson().fromJson("{'label':'L','game_desc':'','gama_size':{},'game_image':{},'game_species_type':"
                    + game + "}", GameInfo.GameListBean.class));
        }
        // The 48 copies of the third game make the list 51 rows long, so position 50 exists past
        // the last ranked row; every copy is the same object.
        games.addAll(Collections.nCopies(48, games.get(2)));
        // Tab 0 ("new", ranked) reads positions 0, 1, 2, 49 and 50; tab 1 ("hot", unranked) reads
        // only position 0.
        int[][] positions = {{0, 1, 2, 49, 50}, {0}};
        StringBuilder shown = new StringBuilder();
        for (int tab = 0; tab < 2; tab++) {
            GameFlAdapter adapter = new GameFlAdapter(RuntimeEnvironment.getApplication());
            adapter.addData(games, tab == 0 ? "new" : "hot");
            adapter.setRank(tab == 0);
            for (int position : positions[tab]) {
                // Each position gets a new holder, so no state carries over from an earlier bind
                // in this test.
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
                adapter.onBindViewHolder(holder, position);
                for (int id : new int[]{R.id.label_text, R.id.dis_tag, R.id.rank_tag_text}) {
                    TextView text = holder.itemView.findViewById(id);
                    // Each row adds three entries, label, discount tag and rank, and a hidden text
                    // is written as "-".
                    shown.append(text.getVisibility() == View.VISIBLE ? text.getText() : "-").append(' ');
                }
            }
        }
        // Traced: on tab 0, row 0 shows L, 7.5折 (discount 0.75) and NO.4, and the rank is the
        // position plus 4 up to NO.53 at row 49; row 50 has no rank; row 1 (discount 1) and row 2
        // (0.5, species type 1) show no discount tag; on tab 1, row 0 hides label and rank but
        // keeps the discount tag.
        assertEquals("L 7.5折 NO.4 L - NO.5 L - NO.6 L - NO.53 L - - - 7.5折 - ", shown.toString());
    }

    @Test
    public void reusedRowShowsItsOwnLabelAndNoEarlierTags() {
        List<GameInfo.GameListBean> games = new ArrayList<>();
        for (String desc : new String[]{"a+b", ""}) {
            games.add(new Gson().fromJson("{'label':'L','game_desc':'" + desc + "','gama_size':{},'game_image':{},'game_species_type':1}",
                    GameInfo.GameListBean.class));
        }
        GameFlAdapter adapter = new GameFlAdapter(RuntimeEnvironment.getApplication());
        // The holder is created before any data is added and is reused for both binds, as a
        // recycled row would be.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.addData(games, "hot");
        adapter.onBindViewHolder(holder, 0);
        ViewGroup tags = holder.itemView.findViewById(R.id.welfare_parent);
        // The description "a+b" yields two tag views under welfare_parent.
        assertEquals(2, tags.getChildCount());
        adapter.addData(games, "new");
        // Rebinding to the game with an empty description on the "new" tab must show the label and
        // remove both earlier tags.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.label_text).getVisibility());
        assertEquals(0, tags.getChildCount());
    }
}
