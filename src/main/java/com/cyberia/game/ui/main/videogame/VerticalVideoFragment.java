/*
 * One VideoView is shared by all pages: startPlay releases it, lifts it out of the page it was on,
 * gives it the new address and puts it in the chosen page's container. The pager listener drives
 * startPlay on first layout and when a different page settles, and curPos records which page holds
 * the player. The fragment pauses it on onPause and releases it on onDestroy.
 */
package com.cyberia.game.ui.main.videogame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.common.commonutils.StringUtil;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.adapter.ToVideoAdapter;
import com.cyberia.game.ui.main.videogame.gamedetailvideo.StandardVideoController;
import com.cyberia.game.ui.main.videogame.newvideo.MyViewPagerLayoutManager;
import com.cyberia.game.ui.main.videogame.newvideo.OnViewPagerListener;
import com.cyberia.game.ui.main.videogame.newvideo.PreloadManager;
import com.cyberia.game.ui.main.videogame.newvideo.TikTokRenderViewFactory;
import com.cyberia.game.ui.main.videogame.newvideo.VideoUtils;
import com.cyberia.game.util.DataRequestUtil;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The games' videos, one page each, paged up and down; the page on show plays. The list is the
 * one stored under sp_key_is_video, loaded from the server first when none is stored.
 */
public class VerticalVideoFragment extends Fragment {
    /**
     * The stored list is read as a JSON string by showVideos.
     */
    private static final String KEY_VIDEOS = "sp_key_is_video";
    private RecyclerView videoList;
    private ToVideoAdapter adapter;
    private VideoView videoView;
    private StandardVideoController controller;
    /**
     * Filled by showVideos before the adapter gets any rows, so it is set by the time a page is
     * laid out and startPlay indexes it.
     */
    private List<HomeListBean.ListBeanX.VideoListlistBean> videos;
    /**
     * Starts at 0, so a later onPageSelected(0) does not restart the first page after
     * onInitComplete played it.
     */
    private int curPos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The RecyclerView is the fragment's whole view, returned below.
        videoList = new RecyclerView(getContext());
        MyViewPagerLayoutManager manager = new MyViewPagerLayoutManager(getContext(), RecyclerView.VERTICAL);
        videoList.setLayoutManager(manager);
        adapter = new ToVideoAdapter(getContext());
        videoList.setAdapter(adapter);
        videoView = new VideoView(getContext());
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        // Looping keeps a page's video replaying until the player is moved to another page.
        videoView.setLooping(true);
        controller = new StandardVideoController(getContext());
        videoView.setVideoController(controller);
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(0);
                // A page laid out off screen waits paused until it is shown.
                if (!isResumed()) {
                    videoView.pause();
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                if (curPos == position) {
                    // The player is released only when the page leaving is the one it is on.
                    videoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                if (curPos != position) {
                    // Settling again on the page already playing does not restart it.
                    startPlay(position);
                }
            }
        });
        if (StringUtil.isEmpty(SPUtils.getSharedStringData(getContext(), KEY_VIDEOS))) {
            // Only the first page of 20 games is fetched; the list is stored first so showVideos
            // reads it back through the same path as the stored case.
            DataRequestUtil.getInstance(getContext()).allGameVideoList("", new Pagination(1, 20), gameInfo -> {
                SPUtils.setSharedObjectData(videoList.getContext(), KEY_VIDEOS, gameInfo.getGame_list());
                showVideos();
            });
        } else {
            showVideos();
        }
        return videoList;
    }

    private void showVideos() {
        // Gson needs the TypeToken to rebuild a list of VideoListlistBean rather than of untyped
        // maps.
        videos = new Gson().fromJson(SPUtils.getSharedStringData(videoList.getContext(), KEY_VIDEOS),
                new TypeToken<List<HomeListBean.ListBeanX.VideoListlistBean>>() {
                }.getType());
        adapter.addData(videos, 0, "");
    }

    private void startPlay(int position) {
        // The page at position must already be laid out, and its item view's tag must be its
        // ToVideoAdapter.TypeHolder, or this cast fails.
        ToVideoAdapter.TypeHolder holder = (ToVideoAdapter.TypeHolder) videoList.getLayoutManager().findViewByPosition(position).getTag();
        // The player is released and then removed from its parent, since a view with a parent
        // cannot be added to another ViewGroup.
        videoView.release();
        VideoUtils.removeViewFormParent(videoView);
        // PreloadManager returns the address unchanged, so the video plays straight from its own
        // url.
        videoView.setUrl(PreloadManager.getInstance(getContext()).getPlayUrl(videos.get(position).getVideo_url()));
        controller.addControlComponent(holder.mTikTokView, true);
        // Index 0 places the player under the container's other children, which are drawn above
        // it.
        holder.mPlayerContainer.addView(videoView, 0);
        videoView.start();
        // Set only after start, so curPos always names the page holding the player.
        curPos = position;
    }

    /**
     * Plays the page on show, or pauses it; tab is the header tab chosen. Nothing plays before the
     * page has been shown.
     */
    public void actqh(boolean play, int tab) {
        // videoView is made in onCreateView, so a call before the view exists does nothing.
        if (videoView == null) {
            return;
        }
        if (play) {
            videoView.resume();
        } else {
            videoView.pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing in onResume restarts playback; it comes back through actqh(true, ...) or a new
        // page settling.
        videoView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a fragment destroyed before its view was made.
        if (videoView != null) {
            videoView.release();
        }
    }
}
