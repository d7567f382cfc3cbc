/*
 * Connects TradeDetailActivity's view fields to views found by id in a given root and wires clicks
 * on five of them. ensure_btn calls the activity's no-argument onViewClicked. back_img, down_img,
 * share_img and huangou_btn pass the clicked view to onViewClicked(View), so both overloads must
 * exist. A missing id or a view of the wrong type fails at construction with a message naming the
 * field. unbind nulls every bound field, then detaches the five listeners through their holder
 * fields; it may run only once before it throws IllegalStateException.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.ExpandListView;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  /**
   * One holder per clickable view, paired by assignment in the constructor: ensure_btn here, then
   * back_img, down_img, huangou_btn and share_img in the fields below. unbind uses them to detach
   * the listeners.
   */
  private View view2131230930;

  private View view2131230903;

  private View view2131231239;

  private View view2131231053;

  private View view2131231145;

  /**
   * Looks up ids under the window's decor view, so the activity's content view must already be set
   * or the first required lookup throws.
   */
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeDetailActivity_ViewBinding(final TradeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are found and cast in one call. The quoted text names the field
    // in the error raised when the id is absent or the view has another type.
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.downText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'downText'", TextView.class);
    target.tradeTimeType = Utils.findRequiredViewAsType(source, R.id.trade_time_type, "field 'tradeTimeType'", TextView.class);
    target.tradeTimeText = Utils.findRequiredViewAsType(source, R.id.trade_time_text, "field 'tradeTimeText'", TextView.class);
    target.tradeXhText = Utils.findRequiredViewAsType(source, R.id.trade_xh_text, "field 'tradeXhText'", TextView.class);
    target.tradePriceText = Utils.findRequiredViewAsType(source, R.id.trade_price_text, "field 'tradePriceText'", TextView.class);
    target.tradeQfText = Utils.findRequiredViewAsType(source, R.id.trade_qf_text, "field 'tradeQfText'", TextView.class);
    target.tradeDeviceTypeText = Utils.findRequiredViewAsType(source, R.id.trade_device_type_text, "field 'tradeDeviceTypeText'", TextView.class);
    target.tradeChargeText = Utils.findRequiredViewAsType(source, R.id.trade_charge_text, "field 'tradeChargeText'", TextView.class);
    target.tradeCheckedIcon = Utils.findRequiredViewAsType(source, R.id.trade_checked_icon, "field 'tradeCheckedIcon'", ImageView.class);
    target.tradeTitleText = Utils.findRequiredViewAsType(source, R.id.trade_title_text, "field 'tradeTitleText'", TextView.class);
    target.tradeContentText = Utils.findRequiredViewAsType(source, R.id.trade_content_text, "field 'tradeContentText'", TextView.class);
    target.picParent = Utils.findRequiredViewAsType(source, R.id.pic_parent, "field 'picParent'", GridView.class);
    target.tradeViewParent = Utils.findRequiredViewAsType(source, R.id.trade_view_parent, "field 'tradeViewParent'", LinearLayout.class);
    // Clickable views are found and cast in two steps, so the error text can name both the field
    // and the handler method.
    view = Utils.findRequiredView(source, R.id.ensure_btn, "field 'ensureBtn' and method 'onViewClicked'");
    target.ensureBtn = Utils.castView(view, R.id.ensure_btn, "field 'ensureBtn'", Button.class);
    view2131230930 = view;
    // Each listener is a DebouncingOnClickListener, which filters rapid repeat clicks before the
    // handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this listener calls the no-argument overload; the clicked view is not passed.
        target.onViewClicked();
      }
    });
    target.tradeFailText = Utils.findRequiredViewAsType(source, R.id.trade_fail_text, "field 'tradeFailText'", TextView.class);
    target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
    target.tradeFailParent = Utils.findRequiredViewAsType(source, R.id.trade_fail_parent, "field 'tradeFailParent'", LinearLayout.class);
    target.pwdParent = Utils.findRequiredViewAsType(source, R.id.pwd_parent, "field 'pwdParent'", LinearLayout.class);
    target.tradePwdText = Utils.findRequiredViewAsType(source, R.id.trade_pwd_text, "field 'tradePwdText'", TextView.class);
    target.gameInfoParent = Utils.findRequiredViewAsType(source, R.id.game_info_parent, "field 'gameInfoParent'", LinearLayout.class);
    // The layout view for this id must be the app's ExpandListView or a subclass, or the cast
    // check throws.
    target.tradeFullListView = Utils.findRequiredViewAsType(source, R.id.trade_full_list_view, "field 'tradeFullListView'", ExpandListView.class);
    target.rl_gengduo = Utils.findRequiredViewAsType(source, R.id.rl_gengduo, "field 'rl_gengduo'", RelativeLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // backImg is cast to TextView, so the back_img view in the layout must be a TextView or a
    // subclass.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The View overload receives clicks from back_img, down_img, share_img and huangou_btn, so
        // it can tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_img, "field 'downImg' and method 'onViewClicked'");
    target.downImg = Utils.castView(view, R.id.down_img, "field 'downImg'", ImageView.class);
    view2131231239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
    view2131231145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleViewParent = Utils.findRequiredViewAsType(source, R.id.title_view_parent, "field 'titleViewParent'", LinearLayout.class);
    target.jiantou = Utils.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", TextView.class);
    target.asd = Utils.findRequiredViewAsType(source, R.id.asd, "field 'asd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huangou_btn, "field 'huangou_btn' and method 'onViewClicked'");
    target.huangou_btn = Utils.castView(view, R.id.huangou_btn, "field 'huangou_btn'", Button.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing means a repeated call
    // fails fast on the null check.
    TradeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameIcon = null;
    target.gameName = null;
    target.gameIntro = null;
    target.downText = null;
    target.tradeTimeType = null;
    target.tradeTimeText = null;
    target.tradeXhText = null;
    target.tradePriceText = null;
    target.tradeQfText = null;
    target.tradeDeviceTypeText = null;
    target.tradeChargeText = null;
    target.tradeCheckedIcon = null;
    target.tradeTitleText = null;
    target.tradeContentText = null;
    target.picParent = null;
    target.tradeViewParent = null;
    target.ensureBtn = null;
    target.tradeFailText = null;
    target.tv_game_name = null;
    target.tradeFailParent = null;
    target.pwdParent = null;
    target.tradePwdText = null;
    target.gameInfoParent = null;
    target.tradeFullListView = null;
    target.rl_gengduo = null;
    target.ll_detail = null;
    target.backImg = null;
    target.titleText = null;
    target.downImg = null;
    target.shareImg = null;
    target.titleViewParent = null;
    target.jiantou = null;
    target.asd = null;
    target.huangou_btn = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, which they
    // capture as the final target parameter.
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131231239.setOnClickListener(null);
    view2131231239 = null;
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
  }
}
