/*
 * Wires HandPickNewFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment. For eight of those views it also
 * installs a debounced click listener that forwards to the fragment's single onViewClicked. Those
 * eight views are also kept in this object's own fields so that unbind() can detach their
 * listeners later. unbind() is meant to run once, after the views are no longer needed: it clears
 * every fragment field and every listener, and a second call throws. The description strings are
 * used only in the library's error messages when a view is missing or has the wrong type.
 */
package com.cyberia.game.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds HandPickNewFragment's views and click handlers from its root view, and undoes every
 * binding in unbind().
 */
public class HandPickNewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(); a null here is what marks the bindings
     * as already released.
     */
    private HandPickNewFragment target;
    /**
     * Each view that gets a click listener is kept here so unbind() can remove it. Every listener
     * captures the fragment, so leaving it attached would keep the fragment reachable from the
     * view.
     */
    private View signImageView;
    private View zhjyView;
    private View llZkView;
    private View llVipView;
    private View llLjzxView;
    private View llXinyouView;
    private View homeSearchEditView;
    private View shareImgView;

    /**
     * Any id absent from source, or a view of a different class than the field expects, makes the
     * library throw here, so the layout and these fields must change together. target is final
     * because every anonymous listener below captures it.
     */
    public HandPickNewFragment_ViewBinding(final HandPickNewFragment target, View source) {
        this.target = target;

        View view;
        target.banner_main_zbtj = Utils.findRequiredViewAsType(source, R.id.banner_main_zbtj, "field 'banner_main_zbtj'", BGABanner.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The id and the field name differ in case (recyclerView vs recyclerview), so renaming
        // either side means updating this line as well.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
        target.game_top_parent = Utils.findRequiredViewAsType(source, R.id.game_top_parent, "field 'game_top_parent'", LinearLayout.class);
        // Found first as a plain View and then cast, because the same view both fills a field and
        // receives a listener. The description names both uses, so a failure message points at
        // either one.
        view = Utils.findRequiredView(source, R.id.sign_image, "field 'signImage' and method 'onViewClicked'");
        target.signImage = Utils.castView(view, R.id.sign_image, "field 'signImage'", ImageView.class);
        signImageView = view;
        // The debouncing listener drops a tap that arrives before the main thread has re-enabled
        // clicks after the previous one, so a quick double tap reaches onViewClicked once. Every
        // listener here calls the same method, which has to tell the views apart by the one passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
        target.downBtn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
        target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
        target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", TextView.class);
        // gameName (game_name) and game_name (tv_game_name) are two distinct views. Likewise
        // gameIntro and game_intro are separate, and intro_text comes from tv_game_nr, so field
        // names do not follow the ids here.
        target.game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'game_name'", TextView.class);
        target.tv_new_hd = Utils.findRequiredViewAsType(source, R.id.tv_new_hd, "field 'tv_new_hd'", TextView.class);
        target.game_intro = Utils.findRequiredViewAsType(source, R.id.tv_game_js, "field 'game_intro'", TextView.class);
        target.iv_bga_one = Utils.findRequiredViewAsType(source, R.id.iv_bga_one, "field 'iv_bga_one'", ImageView.class);
        target.rl_zbtj = Utils.findRequiredViewAsType(source, R.id.rl_zbtj, "field 'rl_zbtj'", RelativeLayout.class);
        target.ll_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", LinearLayout.class);
        target.tv_zbname = Utils.findRequiredViewAsType(source, R.id.tv_zbname, "field 'tv_zbname'", TextView.class);
        target.welfare_parent = Utils.findRequiredViewAsType(source, R.id.welfare_parent, "field 'welfare_parent'", LinearLayout.class);
        target.intro_text = Utils.findRequiredViewAsType(source, R.id.tv_game_nr, "field 'intro_text'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.zhjy, "field 'zhjy' and method 'onViewClicked'");
        target.zhjy = Utils.castView(view, R.id.zhjy, "field 'zhjy'", LinearLayout.class);
        zhjyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zk, "field 'll_zk' and method 'onViewClicked'");
        target.ll_zk = Utils.castView(view, R.id.ll_zk, "field 'll_zk'", LinearLayout.class);
        llZkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
        target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        llVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ljzx, "field 'll_ljzx' and method 'onViewClicked'");
        target.ll_ljzx = Utils.castView(view, R.id.ll_ljzx, "field 'll_ljzx'", LinearLayout.class);
        llLjzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xinyou, "field 'll_xinyou' and method 'onViewClicked'");
        target.ll_xinyou = Utils.castView(view, R.id.ll_xinyou, "field 'll_xinyou'", LinearLayout.class);
        llXinyouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
        target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", TextView.class);
        homeSearchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_game_img = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'iv_game_img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
        target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", TextView.class);
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local and the field cleared before anything else, so a repeated call fails
        // at the check instead of nulling the fields twice.
        HandPickNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references lets the views be collected apart from the fragment.
        // Any later use of these fields fails with a NullPointerException instead of touching a
        // stale view.
        target.banner_main_zbtj = null;
        target.refreshLayout = null;
        target.recyclerview = null;
        target.game_top_parent = null;
        target.signImage = null;
        target.gameName = null;
        target.gameIntro = null;
        target.downBtn = null;
        target.gameIcon = null;
        target.down_text = null;
        target.game_name = null;
        target.tv_new_hd = null;
        target.game_intro = null;
        target.iv_bga_one = null;
        target.rl_zbtj = null;
        target.ll_biaoqian = null;
        target.tv_zbname = null;
        target.welfare_parent = null;
        target.intro_text = null;
        target.loading = null;
        target.zhjy = null;
        target.ll_zk = null;
        target.ll_vip = null;
        target.ll_ljzx = null;
        target.ll_xinyou = null;
        target.scrollView = null;
        target.homeSearchEdit = null;
        target.iv_game_img = null;
        target.share_img = null;

        // Removing each listener breaks the link from the view back to the fragment that the
        // captured target created. It also stops a late tap from calling onViewClicked after the
        // fields above were cleared.
        signImageView.setOnClickListener(null);
        signImageView = null;
        zhjyView.setOnClickListener(null);
        zhjyView = null;
        llZkView.setOnClickListener(null);
        llZkView = null;
        llVipView.setOnClickListener(null);
        llVipView = null;
        llLjzxView.setOnClickListener(null);
        llLjzxView = null;
        llXinyouView.setOnClickListener(null);
        llXinyouView = null;
        homeSearchEditView.setOnClickListener(null);
        homeSearchEditView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
    }
}
