/*
 * Binds KaifuActivity's four view fields to the inflated layout and attaches a debouncing click
 * listener to back_img that calls onViewClicked. unbind clears the fields and that listener, and
 * throws if it is called a second time.
 */
package com.cyberia.game.ui.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class KaifuActivity_ViewBinding implements Unbinder {
  private KaifuActivity target;

  /**
   * Kept only so unbind can detach the back_img listener after the activity's backImg field is
   * nulled.
   */
  private View backImgView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public KaifuActivity_ViewBinding(KaifuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or has another view type, and the exception names the
   * field.
   */
  public KaifuActivity_ViewBinding(final KaifuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tv_kfts = Utils.findRequiredViewAsType(source, R.id.tv_kfts, "field 'tv_kfts'", TextView.class);
    target.gameKFListView = Utils.findRequiredViewAsType(source, R.id.game_kaifu_listview, "field 'gameKFListView'", ListView.class);
  }

  @Override
  public void unbind() {
    KaifuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.titleText = null;
    target.tv_kfts = null;
    target.gameKFListView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
