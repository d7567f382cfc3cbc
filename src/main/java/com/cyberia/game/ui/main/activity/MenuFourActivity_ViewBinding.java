/*
 * Looks up the views of MenuFourActivity's layout by resource id, stores them in the activity's
 * fields and sends their clicks to the activity's onViewClicked method; unbind later undoes all of
 * it. The constructor searches a source view for each id, checks the view's type and assigns it to
 * the target. For clickable views it also keeps the View in a field of this class and attaches a
 * debounced listener that calls target.onViewClicked(v). The activity may use its view fields only
 * between construction and a single later call to unbind.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

/**
 * Holds the activity and the clickable views for as long as the binding lasts, so unbind knows
 * which fields to clear and which listeners to detach.
 */
public class MenuFourActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that bindings were
   * already cleared.
   */
  private MenuFourActivity target;

  /**
   * Each field of this kind keeps the raw View whose click listener was set in the constructor.
   * The activity field holds the same object, but unbind nulls those first, so these are the
   * references it can still use to remove listeners.
   */
  private View accountParentView;
  private View myGameParentView;
  private View myGiftParentView;
  private View llQiandaoView;
  private View myMsgParentView;
  private View myServiceParentView;
  private View myFlsqParentView;
  private View accountSafeParentView;
  private View hdmxParentView;
  private View settingParentView;
  private View myPtbParentView;
  private View myJbParentView;
  private View qqQunParentView;
  private View llZhaunyiView;
  private View llActivityView;
  private View llDaijinView;
  private View llYaoqingView;
  private View llPtjsView;
  private View cangcangCenterView;
  private View vipImgView;
  private View tvYuekaView;
  private View llTousuView;
  private View llXhhsView;
  private View tvMessageaView;
  private View tvMessagebView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view.
   * Otherwise the required lookups below find nothing and throw.
   */
  public MenuFourActivity_ViewBinding(MenuFourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the activity and the root to search, so a caller can bind against any view tree that
   * holds these ids, not only the activity window. Any missing id or wrong view type stops the
   * constructor with an exception, and fields already assigned stay set.
   */
  public MenuFourActivity_ViewBinding(final MenuFourActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view in one step. The quoted
    // description names the field in the exception message if the id is absent or the view has
    // another type.
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", ImageView.class);
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'nickNameText'", TextView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    // Reused scratch variable for each clickable view between its lookup, its cast and the
    // listener setup.
    View view;
    // The two-step form (find, then cast) is used where a click handler is also bound. The
    // description names both the field and onViewClicked, so a missing view reports both bindings
    // that failed.
    view = Utils.findRequiredView(source, R.id.account_parent, "field 'accountParent' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored. A layout
    // that swaps the view type fails here rather than at the first use in the activity.
    target.accountParent = Utils.castView(view, R.id.account_parent, "field 'accountParent'", LinearLayout.class);
    // Keeps the uncast View so its listener can be removed in unbind after the activity field has
    // been nulled.
    accountParentView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending re-enable. The flag it uses is shared, so quick taps on two different entries of
    // this screen also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All the listeners below make this same call with the clicked view. onViewClicked must
        // therefore tell the entries apart by v.getId(), which is the resource id passed to
        // findRequiredView.
        target.onViewClicked(v);
      }
    });
    // Views bound only as fields get no listener and no View field here, because unbind has
    // nothing to detach for them.
    target.ll_tv_phone = Utils.findRequiredViewAsType(source, R.id.ll_tv_phone, "field 'll_tv_phone'", LinearLayout.class);
    target.ll_user_name = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'll_user_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_game_parent, "field 'myGameParent' and method 'onViewClicked'");
    target.myGameParent = Utils.castView(view, R.id.my_game_parent, "field 'myGameParent'", LinearLayout.class);
    myGameParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_gift_parent, "field 'myGiftParent' and method 'onViewClicked'");
    target.myGiftParent = Utils.castView(view, R.id.my_gift_parent, "field 'myGiftParent'", LinearLayout.class);
    myGiftParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiandao, "field 'll_qiandao' and method 'onViewClicked'");
    // Cast to RelativeLayout, unlike most clickable entries here, so the layout must declare this
    // id as a RelativeLayout.
    target.ll_qiandao = Utils.castView(view, R.id.ll_qiandao, "field 'll_qiandao'", RelativeLayout.class);
    llQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_msg_parent, "field 'myMsgParent' and method 'onViewClicked'");
    // An ImageView is clickable in its own right, so a plain image works as a click target here
    // just like the layout containers.
    target.myMsgParent = Utils.castView(view, R.id.my_msg_parent, "field 'myMsgParent'", ImageView.class);
    myMsgParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_parent, "field 'myServiceParent' and method 'onViewClicked'");
    target.myServiceParent = Utils.castView(view, R.id.my_service_parent, "field 'myServiceParent'", LinearLayout.class);
    myServiceParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_flsq_parent, "field 'myFlsqParent' and method 'onViewClicked'");
    target.myFlsqParent = Utils.castView(view, R.id.my_flsq_parent, "field 'myFlsqParent'", LinearLayout.class);
    myFlsqParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_parent, "field 'accountSafeParent' and method 'onViewClicked'");
    target.accountSafeParent = Utils.castView(view, R.id.account_safe_parent, "field 'accountSafeParent'", LinearLayout.class);
    accountSafeParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdmx_parent, "field 'hdmxParent' and method 'onViewClicked'");
    target.hdmxParent = Utils.castView(view, R.id.hdmx_parent, "field 'hdmxParent'", LinearLayout.class);
    hdmxParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_parent, "field 'settingParent' and method 'onViewClicked'");
    // Also an ImageView. A clickable entry need not be a container.
    target.settingParent = Utils.castView(view, R.id.setting_parent, "field 'settingParent'", ImageView.class);
    settingParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_ptb_parent, "field 'myPtbParent' and method 'onViewClicked'");
    target.myPtbParent = Utils.castView(view, R.id.my_ptb_parent, "field 'myPtbParent'", LinearLayout.class);
    myPtbParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text views in this group are plain display fields filled by the activity; they are
    // looked up in the same pass so a missing one fails at bind time.
    target.ptbText = Utils.findRequiredViewAsType(source, R.id.ptb_text, "field 'ptbText'", TextView.class);
    target.text_vip_title = Utils.findRequiredViewAsType(source, R.id.text_vip_title, "field 'text_vip_title'", TextView.class);
    target.text_vip_des = Utils.findRequiredViewAsType(source, R.id.text_vip_des, "field 'text_vip_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_jb_parent, "field 'myJbParent' and method 'onViewClicked'");
    target.myJbParent = Utils.castView(view, R.id.my_jb_parent, "field 'myJbParent'", LinearLayout.class);
    myJbParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_qun_parent, "field 'qqQunParent' and method 'onViewClicked'");
    target.qqQunParent = Utils.castView(view, R.id.qq_qun_parent, "field 'qqQunParent'", LinearLayout.class);
    qqQunParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhaunyi, "field 'll_zhaunyi' and method 'onViewClicked'");
    target.ll_zhaunyi = Utils.castView(view, R.id.ll_zhaunyi, "field 'll_zhaunyi'", LinearLayout.class);
    llZhaunyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'll_activity' and method 'onViewClicked'");
    target.ll_activity = Utils.castView(view, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daijin, "field 'll_daijin' and method 'onViewClicked'");
    target.ll_daijin = Utils.castView(view, R.id.ll_daijin, "field 'll_daijin'", LinearLayout.class);
    llDaijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_play = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    target.jbText = Utils.findRequiredViewAsType(source, R.id.jb_text, "field 'jbText'", TextView.class);
    target.messageUnreadText = Utils.findRequiredViewAsType(source, R.id.message_unread_text, "field 'messageUnreadText'", TextView.class);
    target.testH5text = Utils.findRequiredViewAsType(source, R.id.test_h5_text, "field 'testH5text'", TextView.class);
    target.test_gm_text = Utils.findRequiredViewAsType(source, R.id.test_gm_text, "field 'test_gm_text'", TextView.class);
    // Bound as a CheckBox, so the activity can read or set its checked state. Any change listener
    // would have to be attached by the activity itself.
    target.isMyBox = Utils.findRequiredViewAsType(source, R.id.isMy_box, "field 'isMyBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yaoqing, "field 'll_yaoqing' and method 'onViewClicked'");
    target.ll_yaoqing = Utils.castView(view, R.id.ll_yaoqing, "field 'll_yaoqing'", LinearLayout.class);
    llYaoqingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ptjs, "field 'll_ptjs' and method 'onViewClicked'");
    target.ll_ptjs = Utils.castView(view, R.id.ll_ptjs, "field 'll_ptjs'", LinearLayout.class);
    llPtjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cangcang_center, "field 'cangcang_center' and method 'onViewClicked'");
    target.cangcang_center = Utils.castView(view, R.id.cangcang_center, "field 'cangcang_center'", LinearLayout.class);
    cangcangCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", TextView.class);
    // The field name and the resource id differ here. A click on this view arrives in
    // onViewClicked with id R.id.tv_vip_center, not an id named after vipImg.
    view = Utils.findRequiredView(source, R.id.tv_vip_center, "field 'vipImg' and method 'onViewClicked'");
    // The id starts like a text view but is cast to RelativeLayout. The layout must declare it as
    // a RelativeLayout, or this cast throws.
    target.vipImg = Utils.castView(view, R.id.tv_vip_center, "field 'vipImg'", RelativeLayout.class);
    vipImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", TextView.class);
    target.tv_phone_text = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tv_phone_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yueka, "field 'tv_yueka' and method 'onViewClicked'");
    // A TextView that is itself clickable, so tapping the text runs onViewClicked with
    // R.id.tv_yueka.
    target.tv_yueka = Utils.castView(view, R.id.tv_yueka, "field 'tv_yueka'", TextView.class);
    tvYuekaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zqgz = Utils.findRequiredViewAsType(source, R.id.tv_zqgz, "field 'tv_zqgz'", TextView.class);
    target.tv_hy_tetle = Utils.findRequiredViewAsType(source, R.id.tv_hy_tetle, "field 'tv_hy_tetle'", TextView.class);
    target.hgIcon = Utils.findRequiredViewAsType(source, R.id.hg_icon, "field 'hgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'll_tousu' and method 'onViewClicked'");
    target.ll_tousu = Utils.castView(view, R.id.ll_tousu, "field 'll_tousu'", LinearLayout.class);
    llTousuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xhhs, "field 'll_xhhs' and method 'onViewClicked'");
    target.ll_xhhs = Utils.castView(view, R.id.ll_xhhs, "field 'll_xhhs'", LinearLayout.class);
    llXhhsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessagea, "field 'tvMessagea' and method 'onViewClicked'");
    // tvMessagea and tvMessageb below have separate listeners but the same handler. The handler
    // must compare ids to react differently to them.
    target.tvMessagea = Utils.castView(view, R.id.tvMessagea, "field 'tvMessagea'", TextView.class);
    tvMessageaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessageb, "field 'tvMessageb' and method 'onViewClicked'");
    target.tvMessageb = Utils.castView(view, R.id.tvMessageb, "field 'tvMessageb'", TextView.class);
    tvMessagebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Although named like a text field, this id is bound as an ImageView; a TextView in the layout
    // under this id would make the bind throw.
    target.image_name_text = Utils.findRequiredViewAsType(source, R.id.image_name_text, "field 'image_name_text'", ImageView.class);
    // Bound as a NestedScrollView so the activity can use its scrolling methods. It has no click
    // handler.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  /**
   * Releases the activity's view fields and detaches every listener attached in the constructor. A
   * second call throws because the target reference is already gone.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the rest of the work
    // while the local still reaches the activity.
    MenuFourActivity target = this.target;
    // Guards against a second unbind. Without this check the nulling below would throw a
    // NullPointerException with no clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity fields so that a repeated call hits the guard above even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity drops its
    // layout. Any code in the activity that reads these fields after unbind sees null.
    target.avatarImage = null;
    target.nickNameText = null;
    target.userNameText = null;
    target.accountParent = null;
    target.ll_tv_phone = null;
    target.ll_user_name = null;
    target.myGameParent = null;
    target.myGiftParent = null;
    target.ll_qiandao = null;
    target.myMsgParent = null;
    target.myServiceParent = null;
    target.myFlsqParent = null;
    target.accountSafeParent = null;
    target.hdmxParent = null;
    target.settingParent = null;
    target.myPtbParent = null;
    target.ptbText = null;
    target.text_vip_title = null;
    target.text_vip_des = null;
    target.myJbParent = null;
    target.qqQunParent = null;
    target.ll_zhaunyi = null;
    target.ll_activity = null;
    target.ll_daijin = null;
    target.rl_play = null;
    target.jbText = null;
    target.messageUnreadText = null;
    target.testH5text = null;
    target.test_gm_text = null;
    target.isMyBox = null;
    target.ll_yaoqing = null;
    target.ll_bg = null;
    target.ll_ptjs = null;
    target.cangcang_center = null;
    target.vipIcon = null;
    target.vipImg = null;
    target.play = null;
    target.tv_phone_text = null;
    target.tv_yueka = null;
    target.tv_zqgz = null;
    target.tv_hy_tetle = null;
    target.hgIcon = null;
    target.ll_tousu = null;
    target.ll_xhhs = null;
    target.tvMessagea = null;
    target.tvMessageb = null;
    target.image_name_text = null;
    target.scrollView = null;

    // The anonymous listeners capture the activity. Removing them drops the reference from each
    // view to the activity, and it must go through the saved View fields because the activity
    // fields are already null.
    accountParentView.setOnClickListener(null);
    // Clearing the saved reference keeps this binding object from holding the view after unbind.
    accountParentView = null;
    myGameParentView.setOnClickListener(null);
    myGameParentView = null;
    myGiftParentView.setOnClickListener(null);
    myGiftParentView = null;
    llQiandaoView.setOnClickListener(null);
    llQiandaoView = null;
    myMsgParentView.setOnClickListener(null);
    myMsgParentView = null;
    myServiceParentView.setOnClickListener(null);
    myServiceParentView = null;
    myFlsqParentView.setOnClickListener(null);
    myFlsqParentView = null;
    accountSafeParentView.setOnClickListener(null);
    accountSafeParentView = null;
    hdmxParentView.setOnClickListener(null);
    hdmxParentView = null;
    settingParentView.setOnClickListener(null);
    settingParentView = null;
    myPtbParentView.setOnClickListener(null);
    myPtbParentView = null;
    myJbParentView.setOnClickListener(null);
    myJbParentView = null;
    qqQunParentView.setOnClickListener(null);
    qqQunParentView = null;
    llZhaunyiView.setOnClickListener(null);
    llZhaunyiView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    llDaijinView.setOnClickListener(null);
    llDaijinView = null;
    llYaoqingView.setOnClickListener(null);
    llYaoqingView = null;
    llPtjsView.setOnClickListener(null);
    llPtjsView = null;
    cangcangCenterView.setOnClickListener(null);
    cangcangCenterView = null;
    vipImgView.setOnClickListener(null);
    vipImgView = null;
    tvYuekaView.setOnClickListener(null);
    tvYuekaView = null;
    llTousuView.setOnClickListener(null);
    llTousuView = null;
    llXhhsView.setOnClickListener(null);
    llXhhsView = null;
    tvMessageaView.setOnClickListener(null);
    tvMessageaView = null;
    // This is the last of the clickable views attached in the constructor. A new clickable binding
    // needs its own pair of lines here, or its listener keeps the activity reachable after unbind.
    tvMessagebView.setOnClickListener(null);
    tvMessagebView = null;
  }
}
