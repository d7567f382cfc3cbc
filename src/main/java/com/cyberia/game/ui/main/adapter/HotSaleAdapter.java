package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.cyberia.game.R;
import com.cyberia.game.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the hot-sale section: one game card per page (icon, name, class and size), a tap
 * opens the game.
 */
public class HotSaleAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<GameInfo.GameListBean> games = new ArrayList<>();

    public HotSaleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows the section's games in place of the ones shown before.
     */
    public void addData(List<GameInfo.GameListBean> list, String title) {
        // list must not be null.
        games.clear();
        games.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return games.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its card view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = LayoutInflater.from(mContext).inflate(R.layout.item_home_game, container, false);
        TheTopAdapter.showGame(card, games.get(position));
        // The pager needs the page added to the container before instantiateItem returns.
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the same card view that instantiateItem added.
        container.removeView((View) object);
    }
}
