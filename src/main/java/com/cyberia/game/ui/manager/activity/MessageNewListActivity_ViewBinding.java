/*
 * ButterKnife binding for MessageNewListActivity. It looks up the swipe-menu message list, the
 * loading layout and the pull-to-refresh layout under one root and assigns them to the activity's
 * fields. unbind nulls all three and may run only once.
 */
package com.cyberia.game.ui.manager.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberia.game.R;
import com.gnet.uc.swipe.listview.SwipeMenuListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds MessageNewListActivity's list, loading layout and refresh layout.
 */
public class MessageNewListActivity_ViewBinding implements Unbinder {
  private MessageNewListActivity target;

  public MessageNewListActivity_ViewBinding(MessageNewListActivity target) {
    // The decor view is used as the root, so all three ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNewListActivity_ViewBinding(MessageNewListActivity target, View source) {
    this.target = target;

    // The message list sits under the id refreshListView, the same id that MessageActivity's
    // FullListView uses.
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.refreshListView, "field 'messageListView'", SwipeMenuListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    // Each required lookup throws when its id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageNewListActivity target = this.target;
    // The first call clears target, so any later call fails here before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageListView = null;
    target.loading = null;
    target.refreshLayout = null;
  }
}
