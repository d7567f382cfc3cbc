/*
 * Hosts a vertical video feed in a ViewPager with two header tabs. initView puts a
 * VerticalVideoFragment into the pager. Tab clicks and page changes both drive the same steps:
 * record the mode in isbofang, recolor the tabs, and call actqh on the video fragment. Position 0
 * and the type tab give (true, 2); any other position and the rank tab give (false, 1).
 */
package com.cyberia.game.ui.main.videogame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberia.common.base.BasefActivity;
import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.cyberia.game.ui.fragment.FootprintFragment;
import com.cyberia.game.ui.main.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideosActivity extends BasefActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPage)
    ViewPagerFixed viewPage;
    @BindView(R.id.game_type_text)
    TextView gameTypeText;
    @BindView(R.id.game_rank_text)
    TextView gameRankText;
    VerticalVideoFragment videoFragment;
    FootprintFragment footprintFragment;
    /**
     * True while the first tab is selected; starts true to match page 0.
     */
    boolean isbofang = true;

    /**
     * NEW_TASK lets this start from a non-Activity context; CLEAR_TOP finishes any activities
     * above an existing instance in the task instead of stacking a new one on top.
     */
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, VideosActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Colors the status bar black before returning the layout, so any call to getLayoutId
        // triggers it.
        SetStatusBarColor(Color.parseColor("#000000"));
        return R.layout.act_videos;
    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();
        videoFragment = new VerticalVideoFragment();
        footprintFragment = new FootprintFragment();
        // Only the video fragment goes into the adapter; footprintFragment is created but not
        // added, so the pager holds one page.
        list.add(videoFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list);
        viewPage.setAdapter(adapter);
        viewPage.setOnPageChangeListener(this);
    }

    @OnClick({R.id.game_type_text, R.id.game_rank_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Clicks call actqh directly instead of relying on onPageSelected, which ViewPager
            // fires only when the current item actually changes.
            case R.id.game_type_text:

                isbofang = true;
                viewPage.setCurrentItem(0);
                showSelectView(true, false);
                videoFragment.actqh(isbofang, 2);
                break;
            case R.id.game_rank_text:
                isbofang = false;
                viewPage.setCurrentItem(1);
                showSelectView(false, true);
                videoFragment.actqh(isbofang, 1);
                break;
        }
    }

    /**
     * Each flag picks white for its tab when true and gray2 when false; the two are set
     * independently.
     */
    private void showSelectView(boolean isSelect1, boolean isSelect2) {
        if (isSelect1) {
            gameTypeText.setTextColor(getResources().getColor(R.color.white));

        } else {
            gameTypeText.setTextColor(getResources().getColor(R.color.gray2));

        }
        if (isSelect2) {
            gameRankText.setTextColor(getResources().getColor(R.color.white));

        } else {
            gameRankText.setTextColor(getResources().getColor(R.color.gray2));

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Mirrors the tab-click branches so a swipe and a tap leave isbofang, the tab colors and
        // the fragment in the same state.
        if (position == 0) {
            isbofang = true;
            videoFragment.actqh(true, 2);
            showSelectView(true, false);
        } else {
            isbofang = false;
            videoFragment.actqh(false, 1);
            showSelectView(false, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
