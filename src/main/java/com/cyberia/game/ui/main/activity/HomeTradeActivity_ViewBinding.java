/*
 * Connects a HomeTradeActivity instance to the views of its inflated layout. The constructor looks
 * up each required view by resource id, casts it to the type of the matching activity field and
 * stores it there. For the clickable views it also installs a debouncing click listener that
 * passes the clicked view to target.onViewClicked. Those clickable views are kept in private
 * fields of this binder, because unbind needs them to detach the listeners after it has nulled the
 * activity's fields. The constructor must run after the layout exists, and unbind may run only
 * once per binder.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class HomeTradeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared to null at the start of unbind, which
   * is how a second unbind call is detected.
   */
  private HomeTradeActivity target;

  /**
   * This and the following View fields hold only the views that received a click listener,
   * fourteen in all, so unbind can still reach them after the activity's own references are
   * cleared.
   */
  private View tradeCjdtParentView;

  private View tradeWymhParentView;

  private View tradeJyjlParentView;

  private View tradeLxkfParentView;

  private View nearParentView;

  private View nearParent1View;

  private View gameTypeParentView;

  private View gameTypeParent1View;

  private View llXhhsView;

  private View llYhxyView;

  private View llGengduoView;

  private View llBackView;

  private View llDiansouView;

  private View llDiansou1View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the required-view lookups fail.
   */
  public HomeTradeActivity_ViewBinding(HomeTradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each Utils lookup throws an IllegalStateException whose message
   * includes the quoted field and method description when the id is absent or the view has another
   * type, so a layout change surfaces here rather than as a null field later.
   */
  public HomeTradeActivity_ViewBinding(final HomeTradeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the uncast View is also needed for the listener and for tradeCjdtParentView.
    view = Utils.findRequiredView(source, R.id.trade_cjdt_parent, "field 'tradeCjdtParent' and method 'onViewClicked'");
    target.tradeCjdtParent = Utils.castView(view, R.id.trade_cjdt_parent, "field 'tradeCjdtParent'", LinearLayout.class);
    tradeCjdtParentView = view;
    // Every listener in this constructor forwards to the same target.onViewClicked, so that method
    // has to tell the sources apart by the clicked view's id. DebouncingOnClickListener drops a
    // further click that arrives before it re-enables itself on the main thread, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_wymh_parent, "field 'tradeWymhParent' and method 'onViewClicked'");
    target.tradeWymhParent = Utils.castView(view, R.id.trade_wymh_parent, "field 'tradeWymhParent'", LinearLayout.class);
    tradeWymhParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_jyjl_parent, "field 'tradeJyjlParent' and method 'onViewClicked'");
    target.tradeJyjlParent = Utils.castView(view, R.id.trade_jyjl_parent, "field 'tradeJyjlParent'", LinearLayout.class);
    tradeJyjlParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_lxkf_parent, "field 'tradeLxkfParent' and method 'onViewClicked'");
    target.tradeLxkfParent = Utils.castView(view, R.id.trade_lxkf_parent, "field 'tradeLxkfParent'", LinearLayout.class);
    tradeLxkfParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one step with findRequiredViewAsType and are not
    // kept in this binder.
    target.nearHintText = Utils.findRequiredViewAsType(source, R.id.near_hint_text, "field 'nearHintText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_parent, "field 'nearParent' and method 'onViewClicked'");
    target.nearParent = Utils.castView(view, R.id.near_parent, "field 'nearParent'", LinearLayout.class);
    nearParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tradeListView = Utils.findRequiredViewAsType(source, R.id.tradeListView, "field 'tradeListView'", ListView.class);
    target.operateParent = Utils.findRequiredViewAsType(source, R.id.operate_parent, "field 'operateParent'", LinearLayout.class);
    target.floatParent = Utils.findRequiredViewAsType(source, R.id.float_parent, "field 'floatParent'", LinearLayout.class);
    target.nearHintText1 = Utils.findRequiredViewAsType(source, R.id.near_hint_text1, "field 'nearHintText1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.near_parent1, "field 'nearParent1' and method 'onViewClicked'");
    target.nearParent1 = Utils.castView(view, R.id.near_parent1, "field 'nearParent1'", LinearLayout.class);
    nearParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_type_parent, "field 'gameTypeParent' and method 'onViewClicked'");
    target.gameTypeParent = Utils.castView(view, R.id.game_type_parent, "field 'gameTypeParent'", LinearLayout.class);
    gameTypeParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description string uses the field's own name game_type_parent1, and that is the text
    // that appears in the exception message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.game_type_parent1, "field 'game_type_parent1' and method 'onViewClicked'");
    target.game_type_parent1 = Utils.castView(view, R.id.game_type_parent1, "field 'game_type_parent1'", LinearLayout.class);
    gameTypeParent1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xhhs, "field 'll_xhhs' and method 'onViewClicked'");
    target.ll_xhhs = Utils.castView(view, R.id.ll_xhhs, "field 'll_xhhs'", LinearLayout.class);
    llXhhsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhxy, "field 'll_yhxy' and method 'onViewClicked'");
    target.ll_yhxy = Utils.castView(view, R.id.ll_yhxy, "field 'll_yhxy'", LinearLayout.class);
    llYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengduo, "field 'll_gengduo' and method 'onViewClicked'");
    target.ll_gengduo = Utils.castView(view, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    llGengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hs_view = Utils.findRequiredViewAsType(source, R.id.hs_view, "field 'hs_view'", HorizontalScrollView.class);
    target.rv_off = Utils.findRequiredViewAsType(source, R.id.rv_off, "field 'rv_off'", RecyclerView.class);
    target.contentParent = Utils.findRequiredViewAsType(source, R.id.content_parent, "field 'contentParent'", RelativeLayout.class);
    // ll_back is cast to RelativeLayout while the other clickable parents are LinearLayout; if the
    // layout's element for this id has another type, castView throws and names field 'll_back'.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", RelativeLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.im_xiala = Utils.findRequiredViewAsType(source, R.id.im_xiala, "field 'im_xiala'", ImageView.class);
    target.im_xiala1 = Utils.findRequiredViewAsType(source, R.id.im_xiala1, "field 'im_xiala1'", ImageView.class);
    target.et_sou = Utils.findRequiredViewAsType(source, R.id.et_sou, "field 'et_sou'", EditText.class);
    target.et_sou1 = Utils.findRequiredViewAsType(source, R.id.et_sou1, "field 'et_sou1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_diansou, "field 'll_diansou' and method 'onViewClicked'");
    target.ll_diansou = Utils.castView(view, R.id.ll_diansou, "field 'll_diansou'", LinearLayout.class);
    llDiansouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diansou1, "field 'll_diansou1' and method 'onViewClicked'");
    target.ll_diansou1 = Utils.castView(view, R.id.ll_diansou1, "field 'll_diansou1'", LinearLayout.class);
    llDiansou1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh, loading, scroll and empty-state containers are bound last, and none of them
    // gets a listener here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the assignments below still
    // reach the activity while any repeat call sees null and throws.
    HomeTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned, thirty-one in total, so the activity no
    // longer holds these views after unbinding.
    target.tradeCjdtParent = null;
    target.tradeWymhParent = null;
    target.tradeJyjlParent = null;
    target.tradeLxkfParent = null;
    target.nearHintText = null;
    target.nearParent = null;
    target.tradeListView = null;
    target.operateParent = null;
    target.floatParent = null;
    target.nearHintText1 = null;
    target.nearParent1 = null;
    target.gameTypeParent = null;
    target.game_type_parent1 = null;
    target.ll_xhhs = null;
    target.ll_yhxy = null;
    target.ll_gengduo = null;
    target.hs_view = null;
    target.rv_off = null;
    target.contentParent = null;
    target.ll_back = null;
    target.im_xiala = null;
    target.im_xiala1 = null;
    target.et_sou = null;
    target.et_sou1 = null;
    target.ll_diansou = null;
    target.ll_diansou1 = null;
    target.refreshLayout = null;
    target.loading = null;
    target.nestedScrollView = null;
    target.noDataView = null;
    target.ll_bottom = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target. The stored view is then nulled so this binder releases it too.
    tradeCjdtParentView.setOnClickListener(null);
    tradeCjdtParentView = null;
    tradeWymhParentView.setOnClickListener(null);
    tradeWymhParentView = null;
    tradeJyjlParentView.setOnClickListener(null);
    tradeJyjlParentView = null;
    tradeLxkfParentView.setOnClickListener(null);
    tradeLxkfParentView = null;
    nearParentView.setOnClickListener(null);
    nearParentView = null;
    nearParent1View.setOnClickListener(null);
    nearParent1View = null;
    gameTypeParentView.setOnClickListener(null);
    gameTypeParentView = null;
    gameTypeParent1View.setOnClickListener(null);
    gameTypeParent1View = null;
    llXhhsView.setOnClickListener(null);
    llXhhsView = null;
    llYhxyView.setOnClickListener(null);
    llYhxyView = null;
    llGengduoView.setOnClickListener(null);
    llGengduoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llDiansouView.setOnClickListener(null);
    llDiansouView = null;
    llDiansou1View.setOnClickListener(null);
    llDiansou1View = null;
  }
}
