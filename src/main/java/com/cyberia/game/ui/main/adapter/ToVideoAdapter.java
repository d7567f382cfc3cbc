package com.cyberia.game.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonwidget.OnNoDoubleClickListener;
import com.cyberia.game.R;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.PrepareView;
import com.cyberia.game.ui.manager.activity.GameDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a video list: each page is a player container with its play mark and the name of
 * the video's game, which opens the game. Each page's view carries its TypeHolder as its tag, so
 * the player can be put into the page on show.
 */
public class ToVideoAdapter extends RecyclerView.Adapter<ToVideoAdapter.TypeHolder> {
    private final Context mContext;
    private final List<HomeListBean.ListBeanX.VideoListlistBean> videos = new ArrayList<>();

    public ToVideoAdapter(Context context) {
        mContext = context;
    }

    /**
     * Shows the videos in place of the ones shown before.
     */
    public void addData(List<HomeListBean.ListBeanX.VideoListlistBean> list, int type, String title) {
        // list must not be null; the previous videos are dropped.
        videos.clear();
        videos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_video, parent, false));
    }

    @Override
    public void onBindViewHolder(TypeHolder holder, int position) {
        HomeListBean.ListBeanX.VideoListlistBean video = videos.get(position);
        // Only the game name is bound here. The player and PrepareView are filled by whoever shows
        // the page, through the view's tag.
        holder.gameName.setText(video.getGame_name());
        // The listener is reset on every bind, so a recycled page opens its current video's game.
        holder.gameName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GameDetailActivity.startAction(mContext, video.getGame_id(), video.getGame_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The class is static so a holder keeps no reference to the adapter. Its fields are public for
     * code that reaches the holder through the tag.
     */
    public static class TypeHolder extends RecyclerView.ViewHolder {
        public PrepareView mTikTokView;
        public FrameLayout mPlayerContainer;
        TextView gameName;

        TypeHolder(View itemView) {
            super(itemView);
            mPlayerContainer = itemView.findViewById(R.id.player_container);
            mTikTokView = itemView.findViewById(R.id.tiktok_view);
            gameName = itemView.findViewById(R.id.game_name);
            // Code showing a page reads this tag and casts it to TypeHolder, so nothing else may
            // set a tag on itemView.
            itemView.setTag(this);
        }
    }
}
