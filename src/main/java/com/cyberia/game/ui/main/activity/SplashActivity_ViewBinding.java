/*
 * Connects SplashActivity's four view fields to views found by id in a given root and routes
 * clicks on the ad image and the skip text to onViewClicked(View). The one-argument constructor
 * uses the window's decor view as that root. A missing id or a view of the wrong type fails at
 * construction with a message naming the field. unbind nulls the fields, detaches both listeners
 * and may run only once before it throws IllegalStateException.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Held only so unbind can detach the ad image's listener; the next field does the same for
   * skip_text.
   */
  private View view2131230833;

  private View view2131231952;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottomImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ad_img, "field 'adImg' and method 'onViewClicked'");
    target.adImg = Utils.castView(view, R.id.ad_img, "field 'adImg'", ImageView.class);
    view2131230833 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to
    // onViewClicked, whose switch tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_text, "field 'skipText' and method 'onViewClicked'");
    target.skipText = Utils.castView(view, R.id.skip_text, "field 'skipText'", TextView.class);
    view2131231952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.splashParent = Utils.findRequiredViewAsType(source, R.id.splash_parent, "field 'splashParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomImg = null;
    target.adImg = null;
    target.skipText = null;
    target.splashParent = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity, which they capture
    // as the final target.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131231952.setOnClickListener(null);
    view2131231952 = null;
  }
}
