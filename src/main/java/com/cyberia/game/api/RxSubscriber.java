package com.cyberia.game.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.cyberia.common.basebean.BaseResponse;

import rx.Subscriber;

/**
 * Receives one server answer on the main thread: a success goes to _onNext, an error answer or a
 * failed request to _onError with its message. With showDialog a loading dialog shows meanwhile.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        // A dialog needs a live activity window; other contexts get none. The dialog can be
        // cancelled, but that does not stop the request.
        if (showDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog = ProgressDialog.show(mContext, null, "加载中...", true, true);
        }
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    @Override
    public void onNext(T t) {
        // Dismissed before dispatch, since onCompleted may not follow an error answer.
        dismissDialog();
        // An error answer goes to _onError with the server's message. Values that are not a
        // BaseResponse pass straight through.
        if (t instanceof BaseResponse && !((BaseResponse) t).success()) {
            _onError(((BaseResponse) t).message);
            return;
        }
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        // Some exceptions carry no message, so the text may be null.
        _onError(e.getMessage());
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Reset so a later call does nothing.
        dialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
