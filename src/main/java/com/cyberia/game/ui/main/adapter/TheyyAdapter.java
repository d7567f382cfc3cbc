package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of games open for reservation: one game card each (icon, name, class and size), a tap
 * opens the game. The other game rows of the home page build on it.
 */
public class TheyyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    private final List<GameInfo.GameListBean> games = new ArrayList<>();

    public TheyyAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows the section's games in place of the ones shown before.
     */
    public void addData(List<GameInfo.GameListBean> list, String title) {
        // list must not be null; the previous games are dropped.
        games.clear();
        games.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(mContext).inflate(R.layout.item_home_game, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // showGame also sets the click, so a recycled card opens its current game.
        TheTopAdapter.showGame(holder.itemView, games.get(position));
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
