/*
 * Wires VideosActivity's fields and click handling to its layout views and undoes that wiring on
 * unbind. The constructor looks up the pager and both tab texts, assigns them to the activity and
 * routes tab clicks to onViewClicked. It keeps the two clicked views so unbind can remove their
 * listeners.
 */
package com.cyberia.game.ui.main.videogame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.common.commonwidget.ViewPagerFixed;
import com.cyberia.game.R;

public class VideosActivity_ViewBinding implements Unbinder {
  private VideosActivity target;

  private View gameTypeTextView;
  private View gameRankTextView;

  @UiThread
  public VideosActivity_ViewBinding(VideosActivity target) {
    // Uses the window's decor view as the root in which the views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideosActivity_ViewBinding(final VideosActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing; the quoted text names the field in that error.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.game_type_text, "field 'gameTypeText' and method 'onViewClicked'");
    target.gameTypeText = Utils.castView(view, R.id.game_type_text, "field 'gameTypeText'", TextView.class);
    gameTypeTextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling through to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.game_rank_text, "field 'gameRankText' and method 'onViewClicked'");
    target.gameRankText = Utils.castView(view, R.id.game_rank_text, "field 'gameRankText'", TextView.class);
    gameRankTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.gameTypeText = null;
    target.gameRankText = null;

    // Clearing the listeners drops their references to the activity so it can be collected.
    gameTypeTextView.setOnClickListener(null);
    gameTypeTextView = null;
    gameRankTextView.setOnClickListener(null);
    gameRankTextView = null;
  }
}
