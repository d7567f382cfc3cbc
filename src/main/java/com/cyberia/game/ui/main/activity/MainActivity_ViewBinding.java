/*
 * Assigns MainActivity's fields from views under one root and does nothing more. No listeners are
 * attached, so unbind() only has fields to clear. Binding happens once in a constructor; unbind()
 * clears the target first and then each field, and calling it again throws. The field list here
 * and the one in unbind() must stay in step, or an unbound activity keeps a reference to a view.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

/**
 * Binds MainActivity's menu, tab host parts and advert overlay. Every view is required, so a
 * layout missing one of these ids fails when binding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window decor view as the root, so the content view must be set before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, and the first missing or mistyped view throws, leaving every field
   * after it unassigned.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.menuParent = Utils.findRequiredViewAsType(source, R.id.menu_parent, "field 'menuParent'", LinearLayout.class);
    // tabcontent and tabs use the platform's android.R.id rather than the app's R, so the layout
    // must declare these two views with those framework ids.
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.firstRadioImg = Utils.findRequiredViewAsType(source, R.id.first_radio_img, "field 'firstRadioImg'", ImageView.class);
    target.firstRadioText = Utils.findRequiredViewAsType(source, R.id.first_radio_text, "field 'firstRadioText'", TextView.class);
    target.firstRadioBtn = Utils.findRequiredViewAsType(source, R.id.first_radio_btn, "field 'firstRadioBtn'", LinearLayout.class);
    target.secondRadioImg = Utils.findRequiredViewAsType(source, R.id.second_radio_img, "field 'secondRadioImg'", ImageView.class);
    target.secondRadioText = Utils.findRequiredViewAsType(source, R.id.second_radio_text, "field 'secondRadioText'", TextView.class);
    target.secondRadioBtn = Utils.findRequiredViewAsType(source, R.id.second_radio_btn, "field 'secondRadioBtn'", LinearLayout.class);
    target.threeRadioImg = Utils.findRequiredViewAsType(source, R.id.three_radio_img, "field 'threeRadioImg'", ImageView.class);
    target.threeRadioText = Utils.findRequiredViewAsType(source, R.id.three_radio_text, "field 'threeRadioText'", TextView.class);
    target.threeRadioBtn = Utils.findRequiredViewAsType(source, R.id.three_radio_btn, "field 'threeRadioBtn'", LinearLayout.class);
    target.fourRadioImg = Utils.findRequiredViewAsType(source, R.id.four_radio_img, "field 'fourRadioImg'", ImageView.class);
    target.fourRadioText = Utils.findRequiredViewAsType(source, R.id.four_radio_text, "field 'fourRadioText'", TextView.class);
    target.fourRadioBtn = Utils.findRequiredViewAsType(source, R.id.four_radio_btn, "field 'fourRadioBtn'", LinearLayout.class);
    target.im_zhan = Utils.findRequiredViewAsType(source, R.id.im_zhan, "field 'im_zhan'", ImageView.class);
    target.adv_image = Utils.findRequiredViewAsType(source, R.id.adv_image, "field 'adv_image'", ImageView.class);
    target.advert_time = Utils.findRequiredViewAsType(source, R.id.advert_time, "field 'advert_time'", TextView.class);
    // The fifth tab's fields use snake_case, unlike the other four tabs, so renames must follow
    // the field names in MainActivity rather than the pattern of the lines above.
    target.five_radio_img = Utils.findRequiredViewAsType(source, R.id.five_radio_img, "field 'five_radio_img'", ImageView.class);
    target.five_radio_text = Utils.findRequiredViewAsType(source, R.id.five_radio_text, "field 'five_radio_text'", TextView.class);
    target.five_radio_btn = Utils.findRequiredViewAsType(source, R.id.five_radio_btn, "field 'five_radio_btn'", LinearLayout.class);
    target.advLayout = Utils.findRequiredViewAsType(source, R.id.adv_layout, "field 'advLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy stays usable after the field is cleared. Clearing the field first makes a
    // repeated call fail at the check.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuParent = null;
    target.tabcontent = null;
    target.tabs = null;
    target.firstRadioImg = null;
    target.firstRadioText = null;
    target.firstRadioBtn = null;
    target.secondRadioImg = null;
    target.secondRadioText = null;
    target.secondRadioBtn = null;
    target.threeRadioImg = null;
    target.threeRadioText = null;
    target.threeRadioBtn = null;
    target.fourRadioImg = null;
    target.fourRadioText = null;
    target.fourRadioBtn = null;
    target.im_zhan = null;
    target.adv_image = null;
    target.advert_time = null;
    target.five_radio_img = null;
    target.five_radio_text = null;
    target.five_radio_btn = null;
    target.advLayout = null;
  }
}
