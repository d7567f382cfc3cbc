/*
 * ButterKnife binding that fills KefuWebViewActivity's progressBar and webView fields from its
 * layout and clears them again on unbind. A binding serves a single target once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;

/**
 * Binds KefuWebViewActivity's progress bar and web view.
 */
public class KefuWebViewActivity_ViewBinding implements Unbinder {
  private KefuWebViewActivity target;

  public KefuWebViewActivity_ViewBinding(KefuWebViewActivity target) {
    // Without a root view given, the activity window's decor view is searched, so the whole
    // content tree is covered.
    this(target, target.getWindow().getDecorView());
  }

  public KefuWebViewActivity_ViewBinding(KefuWebViewActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is missing or the view has another type.
    // The quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    KefuWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.webView = null;
  }
}
