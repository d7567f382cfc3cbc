package com.cyberia.common.base;

import android.content.Context;

import com.cyberia.common.baserx.RxManager;

/**
 * Base of every presenter: holds the context, the view it reports to and the RxManager that keeps
 * its requests, which are cancelled when the screen goes away.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    /**
     * Each presenter gets its own manager, so clearing one never cancels another's requests.
     */
    public RxManager mRxManage = new RxManager();

    public void attach(Context context, V view) {
        mContext = context;
        mView = view;
    }

    public void onDestroy() {
        // Unsubscribes every pending request.
        mRxManage.clear();
    }
}
