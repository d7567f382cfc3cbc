package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of games the member may like: game cards like TheyyAdapter's, each itemWidth pixels
 * wide.
 */
public class YouLikeAdapter extends TheyyAdapter {
    private final int itemWidth;

    public YouLikeAdapter(Context context, int itemWidth) {
        super(context);
        this.itemWidth = itemWidth;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Set after the parent class has made the holder, so every card in this row takes
        // itemWidth pixels whatever the card layout says.
        holder.itemView.getLayoutParams().width = itemWidth;
        return holder;
    }
}
