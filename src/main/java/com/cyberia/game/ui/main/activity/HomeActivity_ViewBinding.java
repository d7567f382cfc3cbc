/*
 * Connects HomeActivity's fields to views found under one root. Taps on five of those views are
 * routed through debouncing listeners to the activity's single onViewClicked. Those five views are
 * also kept here so unbind() can detach their listeners; the other fields are only assigned. A
 * constructor binds once and unbind() releases once afterwards; a second unbind() throws, because
 * the cleared target serves as the marker.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds HomeActivity's views and click handlers from one source view, and undoes every binding in
 * unbind().
 */
public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); the check in unbind() relies on this being cleared.
     */
    private HomeActivity target;

    private View gameTypeTextView;
    private View gameRankTextView;
    private View shareImgView;
    private View homeSearchEditView;
    private View actionBtn2View;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or the required lookups throw.
     */
    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent or its view is of another type than the field. A
     * layout change that drops any of these ids therefore breaks construction rather than leaving
     * a field null.
     */
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        View view;
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
        view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onViewClicked'");
        target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
        gameTypeTextView = view;
        // Taps arriving before the main thread re-enables clicks after the previous tap are
        // dropped. Every listener here forwards to the same method, which must branch on the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
        target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
        gameRankTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.top_parent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'top_parent'", RelativeLayout.class);
        // These two are bound as plain View with no cast, so any view class under these ids is
        // accepted.
        target.gameTypeView = Utils.findRequiredView(source, R.id.game_type_view, "field 'gameTypeView'");
        target.gameRankView = Utils.findRequiredView(source, R.id.game_rank_view, "field 'gameRankView'");
        view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
        target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", TextView.class);
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
        target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", TextView.class);
        homeSearchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionBtn2, "field 'actionBtn2' and method 'onViewClicked'");
        target.actionBtn2 = Utils.castView(view, R.id.actionBtn2, "field 'actionBtn2'", QMUIRoundButton.class);
        actionBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_xs = Utils.findRequiredViewAsType(source, R.id.rl_xs, "field 'rl_xs'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Taken into a local and the field cleared first, so a second call throws instead of
        // repeating the work.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPage = null;
        target.gameTypeText = null;
        target.gameRankText = null;
        target.top_parent = null;
        target.gameTypeView = null;
        target.gameRankView = null;
        target.share_img = null;
        target.homeSearchEdit = null;
        target.actionBtn2 = null;
        target.rl_xs = null;

        // The listeners hold the activity through the captured target. Removing them stops taps
        // after unbind from reaching an activity whose fields are null.
        gameTypeTextView.setOnClickListener(null);
        gameTypeTextView = null;
        gameRankTextView.setOnClickListener(null);
        gameRankTextView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
        homeSearchEditView.setOnClickListener(null);
        homeSearchEditView = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
    }
}
