/*
 * Connects a HandPickActivity to the views of its layout and later lets them go again. The
 * constructor looks up each view by resource id inside a source view, casts it to the type of the
 * matching activity field and stores it there. Nine of those views also get a click listener that
 * forwards to the activity's onViewClicked handler. unbind undoes this: it clears each field the
 * constructor set, then detaches the listeners through private references kept only for that
 * purpose. A binding can be released once; a second unbind call throws.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyberia.game.R;
import com.cyberia.game.util.DragView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class HandPickActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it back to null, and
     * unbind uses that null to detect a binding that was already cleared.
     */
    private HandPickActivity target;

    /**
     * Raw references to the nine clickable views, set once in the constructor. They are kept apart
     * from the activity's fields so that unbind can still remove the listeners after it has nulled
     * those fields.
     */
    private View llGame1View;
    private View llGame2View;
    private View llGame3View;
    private View llGame4View;
    private View homeSearchEditView;
    private View actParentView;
    private View searchImgView;
    private View shareImgView;
    private View signImageView;

    /**
     * Searches the whole window through its decor view, so any id in the content layout is found.
     * The activity's layout must already be set, or the first required lookup fails.
     */
    public HandPickActivity_ViewBinding(HandPickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. Utils.findRequiredView throws IllegalStateException, naming the
     * description string, when the id is absent, and Utils.castView throws the same way when the
     * view is not of the expected class. So a layout change that drops or retypes one of these ids
     * fails here, at binding time, instead of as a later NullPointerException. If a lookup throws,
     * the fields assigned before it stay set on the activity.
     */
    public HandPickActivity_ViewBinding(final HandPickActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. It is used for each
        // field that gets no listener.
        target.ivTj1 = Utils.findRequiredViewAsType(source, R.id.iv_tj1, "field 'ivTj1'", ImageView.class);
        target.tvGame1 = Utils.findRequiredViewAsType(source, R.id.tv_game1, "field 'tvGame1'", TextView.class);
        target.tvJianjie1 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie1, "field 'tvJianjie1'", TextView.class);
        target.ivTj2 = Utils.findRequiredViewAsType(source, R.id.iv_tj2, "field 'ivTj2'", ImageView.class);
        target.tvGame2 = Utils.findRequiredViewAsType(source, R.id.tv_game2, "field 'tvGame2'", TextView.class);
        target.tvJianjie2 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie2, "field 'tvJianjie2'", TextView.class);

        target.tv_zbname = Utils.findRequiredViewAsType(source, R.id.tv_zbname, "field 'tv_zbname'", TextView.class);
        target.ivTj3 = Utils.findRequiredViewAsType(source, R.id.iv_tj3, "field 'ivTj3'", ImageView.class);
        target.tvGame3 = Utils.findRequiredViewAsType(source, R.id.tv_game3, "field 'tvGame3'", TextView.class);
        target.tvJianjie3 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie3, "field 'tvJianjie3'", TextView.class);
        target.ivTj4 = Utils.findRequiredViewAsType(source, R.id.iv_tj4, "field 'ivTj4'", ImageView.class);
        target.tvGame4 = Utils.findRequiredViewAsType(source, R.id.tv_game4, "field 'tvGame4'", TextView.class);
        target.tvJianjie4 = Utils.findRequiredViewAsType(source, R.id.tv_jianjie4, "field 'tvJianjie4'", TextView.class);
        target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
        target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
        target.down_text = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'down_text'", TextView.class);
        target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
        target.downBtn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'downBtn'", RelativeLayout.class);
        target.iv_yingdi = Utils.findRequiredViewAsType(source, R.id.iv_yingdi, "field 'iv_yingdi'", ImageView.class);
        // Reused for each clickable view. The view is first found untyped so that the same object
        // can be cast into the activity field, kept in the private reference and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_game1, "field 'llGame1' and method 'onViewClicked'");
        target.llGame1 = Utils.castView(view, R.id.ll_game1, "field 'llGame1'", LinearLayout.class);
        llGame1View = view;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances.
        // After a click it stays disabled until a runnable posted to the view runs, so two quick
        // taps on any of these views produce a single doClick. The anonymous class captures the
        // final target parameter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so that the activity can tell the sources apart by id.
                // All four game rows, the search field, actParent, searchImg and share_img share
                // this one handler.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_game2, "field 'llGame2' and method 'onViewClicked'");
        target.llGame2 = Utils.castView(view, R.id.ll_game2, "field 'llGame2'", LinearLayout.class);
        llGame2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A plain lookup placed between the clickable ones. The order of lookups only matters for
        // which fields are already set if a later lookup throws.
        target.game_top_parent = Utils.findRequiredViewAsType(source, R.id.game_top_parent, "field 'game_top_parent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_game3, "field 'llGame3' and method 'onViewClicked'");
        target.llGame3 = Utils.castView(view, R.id.ll_game3, "field 'llGame3'", LinearLayout.class);
        llGame3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_lbt = Utils.findRequiredViewAsType(source, R.id.rl_lbt, "field 'rl_lbt'", RelativeLayout.class);
        target.rl_sxbg = Utils.findRequiredViewAsType(source, R.id.rl_sxbg, "field 'rl_sxbg'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_game4, "field 'llGame4' and method 'onViewClicked'");
        target.llGame4 = Utils.castView(view, R.id.ll_game4, "field 'llGame4'", LinearLayout.class);
        llGame4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both banner fields use the same BGABanner class. They are told apart only by their
        // resource ids.
        target.bannerMainStack = Utils.findRequiredViewAsType(source, R.id.banner_main_stack, "field 'bannerMainStack'", BGABanner.class);
        target.banner_main_zbtj = Utils.findRequiredViewAsType(source, R.id.banner_main_zbtj, "field 'banner_main_zbtj'", BGABanner.class);
        // The search field is bound as a RelativeLayout and made clickable. Its click reaches the
        // same onViewClicked(View) as the game rows.
        view = Utils.findRequiredView(source, R.id.home_search_edit, "field 'homeSearchEdit' and method 'onViewClicked'");
        target.homeSearchEdit = Utils.castView(view, R.id.home_search_edit, "field 'homeSearchEdit'", RelativeLayout.class);
        homeSearchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_zbtj = Utils.findRequiredViewAsType(source, R.id.rl_zbtj, "field 'rl_zbtj'", RelativeLayout.class);
        target.to_page = Utils.findRequiredViewAsType(source, R.id.to_page, "field 'to_page'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.act_parent, "field 'actParent' and method 'onViewClicked'");
        target.actParent = Utils.castView(view, R.id.act_parent, "field 'actParent'", LinearLayout.class);
        actParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_biaoqian = Utils.findRequiredViewAsType(source, R.id.ll_biaoqian, "field 'll_biaoqian'", LinearLayout.class);
        target.topNewsText = Utils.findRequiredViewAsType(source, R.id.top_news_text, "field 'topNewsText'", TextView.class);
        target.actTitleText = Utils.findRequiredViewAsType(source, R.id.act_title_text, "field 'actTitleText'", TextView.class);
        target.iv_bga_one = Utils.findRequiredViewAsType(source, R.id.iv_bga_one, "field 'iv_bga_one'", ImageView.class);
        target.actTypeText = Utils.findRequiredViewAsType(source, R.id.act_type_text, "field 'actTypeText'", TextView.class);
        // The layout id constant is R.id.DragView, spelled as it stands. The field is typed as the
        // app's own DragView widget.
        target.dragView = Utils.findRequiredViewAsType(source, R.id.DragView, "field 'dragView'", DragView.class);
        // Bound as the pull-to-refresh scroll container from the handmark library. The activity
        // gets the wrapper view, not the inner ScrollView.
        target.pullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'", PullToRefreshScrollView.class);
        target.hotListView = Utils.findRequiredViewAsType(source, R.id.hotListView, "field 'hotListView'", ListView.class);
        view = Utils.findRequiredView(source, R.id.search_img, "field 'searchImg' and method 'onViewClicked'");
        target.searchImg = Utils.castView(view, R.id.search_img, "field 'searchImg'", ImageView.class);
        searchImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // share_img is cast to ImageView in this binding, so its layout entry must be an ImageView
        // for the cast to succeed.
        view = Utils.findRequiredView(source, R.id.share_img, "field 'share_img' and method 'onViewClicked'");
        target.share_img = Utils.castView(view, R.id.share_img, "field 'share_img'", ImageView.class);
        shareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.new_down_hint = Utils.findRequiredViewAsType(source, R.id.new_down_hint, "field 'new_down_hint'", ImageView.class);
        target.so = Utils.findRequiredViewAsType(source, R.id.so, "field 'so'", ImageView.class);
        // The sign image is wired like the others, except that its listener calls a different
        // method.
        view = Utils.findRequiredView(source, R.id.sign_image, "field 'signImage' and method 'onViewClicked'");
        target.signImage = Utils.castView(view, R.id.sign_image, "field 'signImage'", ImageView.class);
        signImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the activity's no-argument onViewClicked overload. Unlike the other eight
                // listeners, this one does not pass the clicked view on.
                target.onViewClicked();
            }
        });
        // The field named mPager is bound to the id viewpager.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    }

    /**
     * Reads target and clears it first, so a repeated call finds null and throws instead of
     * nulling the fields twice. It then nulls the activity's view fields, so the activity no
     * longer holds the views. Last, it detaches the listeners, because each anonymous listener
     * captured the activity.
     */
    @Override
    public void unbind() {
        HandPickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same fields the constructor assigned, in the same order. A field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbinding.
        target.ivTj1 = null;
        target.tvGame1 = null;
        target.tvJianjie1 = null;
        target.ivTj2 = null;
        target.tvGame2 = null;
        target.tvJianjie2 = null;

        target.tv_zbname = null;
        target.ivTj3 = null;
        target.tvGame3 = null;
        target.tvJianjie3 = null;
        target.ivTj4 = null;
        target.tvGame4 = null;
        target.tvJianjie4 = null;
        target.gameIcon = null;
        target.gameName = null;
        target.down_text = null;
        target.gameIntro = null;
        target.downBtn = null;
        target.iv_yingdi = null;
        target.llGame1 = null;
        target.llGame2 = null;
        target.game_top_parent = null;
        target.llGame3 = null;
        target.rl_lbt = null;
        target.rl_sxbg = null;
        target.llGame4 = null;
        target.bannerMainStack = null;
        target.banner_main_zbtj = null;
        target.homeSearchEdit = null;
        target.rl_zbtj = null;
        target.to_page = null;
        target.actParent = null;
        target.ll_biaoqian = null;
        target.topNewsText = null;
        target.actTitleText = null;
        target.iv_bga_one = null;
        target.actTypeText = null;
        target.dragView = null;
        target.pullToRefreshScrollView = null;
        target.hotListView = null;
        target.searchImg = null;
        target.share_img = null;
        target.new_down_hint = null;
        target.so = null;
        target.signImage = null;
        target.mPager = null;

        // Removing each listener drops the views' references to the activity. Nulling the private
        // field then drops the binding's reference to the view. This relies on the constructor
        // having finished, since a constructor that threw never produces a binding to unbind.
        llGame1View.setOnClickListener(null);
        llGame1View = null;
        llGame2View.setOnClickListener(null);
        llGame2View = null;
        llGame3View.setOnClickListener(null);
        llGame3View = null;
        llGame4View.setOnClickListener(null);
        llGame4View = null;
        homeSearchEditView.setOnClickListener(null);
        homeSearchEditView = null;
        actParentView.setOnClickListener(null);
        actParentView = null;
        searchImgView.setOnClickListener(null);
        searchImgView = null;
        shareImgView.setOnClickListener(null);
        shareImgView = null;
        signImageView.setOnClickListener(null);
        signImageView = null;
    }
}
