package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.base.BaseAdapter;
import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.List;

/**
 * The grid of a section's recommended games: each cell shows a game's icon, name, class and size,
 * and a tap opens the game. showGame fills such a game card for the other adapters here too.
 */
public class TheTopAdapter extends BaseAdapter<GameInfo.GameListBean> {

    public TheTopAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the section's games in place of the ones shown before.
     */
    public void addData(List<GameInfo.GameListBean> list, String title) {
        // list must not be null; the previous games are dropped.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_home_game, parent, false);
        }
        showGame(convertView, items.get(position));
        return convertView;
    }

    /**
     * Fills a card holding game_icon, game_name and game_intro with the game (H5 games, species
     * type 3, have no size) and makes a tap on it open the game.
     */
    static void showGame(View card, GameInfo.GameListBean game) {
        // The card's own context is used to load the icon and open the game, so callers pass none.
        Context context = card.getContext();
        ImageLoaderUtils.displayCorners(context, (ImageView) card.findViewById(R.id.game_icon), game.getGame_image().getThumb(), R.mipmap.game_icon);
        ((TextView) card.findViewById(R.id.game_name)).setText(game.getGame_name());
        ((TextView) card.findViewById(R.id.game_intro)).setText(game.getGame_species_type() == 3
                ? game.getGame_classify_type() : game.getGame_classify_type() + " · " + game.getGama_size().getAndroid_size());
        // The listener is set on every call, so a reused card opens its current game, not an
        // earlier one.
        card.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(context, game.getGame_id(), game.getGame_name());
            }
        });
    }
}
