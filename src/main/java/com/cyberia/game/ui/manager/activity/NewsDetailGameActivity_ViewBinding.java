/*
 * Binds the activity's twelve view fields with ButterKnife: the constructor looks each id up in a
 * source view and assigns it, and unbind clears them again. Unbind may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

public class NewsDetailGameActivity_ViewBinding implements Unbinder {
  private NewsDetailGameActivity target;

  /**
   * Without an explicit source, the window's decor view is searched, so any view in the activity's
   * hierarchy can be found.
   */
  public NewsDetailGameActivity_ViewBinding(NewsDetailGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailGameActivity_ViewBinding(NewsDetailGameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type; the
    // quoted field name appears in that error message.
    target.newsDate = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'newsDate'", TextView.class);
    target.newsContent = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'newsContent'", WebView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.gameParent = Utils.findRequiredViewAsType(source, R.id.game_top_parent, "field 'gameParent'", LinearLayout.class);
    target.gameIcon = Utils.findRequiredViewAsType(source, R.id.game_icon, "field 'gameIcon'", ImageView.class);
    target.gameName = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.gameIntro = Utils.findRequiredViewAsType(source, R.id.game_intro, "field 'gameIntro'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
    target.welfareParent = Utils.findRequiredViewAsType(source, R.id.welfare_parent, "field 'welfareParent'", LinearLayout.class);
    target.downProgress = Utils.findRequiredViewAsType(source, R.id.down_progress, "field 'downProgress'", ProgressBar.class);
    target.downText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'downText'", TextView.class);
    target.down_btn = Utils.findRequiredViewAsType(source, R.id.down_btn, "field 'down_btn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailGameActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.newsDate = null;
    target.newsContent = null;
    target.contentText = null;
    target.gameParent = null;
    target.gameIcon = null;
    target.gameName = null;
    target.gameIntro = null;
    target.introText = null;
    target.welfareParent = null;
    target.downProgress = null;
    target.downText = null;
    target.down_btn = null;
  }
}
