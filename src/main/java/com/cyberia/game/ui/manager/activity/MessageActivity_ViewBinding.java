/*
 * ButterKnife binding for MessageActivity. It sets fullListView from the view with id
 * refreshListView and sets it back to null on unbind. A second unbind throws.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.cyberia.game.widget.FullListView;

/**
 * Binds MessageActivity's list.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The activity's decor view is the root searched for the list.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // The lookup throws if refreshListView is absent or is not a FullListView.
    target.fullListView = Utils.findRequiredViewAsType(source, R.id.refreshListView, "field 'fullListView'", FullListView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullListView = null;
  }
}
