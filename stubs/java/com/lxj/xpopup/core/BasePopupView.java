// Small working replacement for XPopup (not served): the base of every popup. It is a FrameLayout
// that show() puts, dimmed behind, into a full-screen android.app.Dialog. Showing is posted to the
// main thread (as in the library, show() returns before onCreated runs): on the first show the
// layout of getImplLayoutId() is inflated (centred) and onCreate() is called, then the callback's
// onCreated, beforeShow, the dialog is shown, onShow. dismiss() calls beforeDismiss, closes the
// dialog and calls onDismiss; with isDestroyOnDismiss the popup is taken apart and a later show()
// builds it again. A back press goes to the callback's onBackPressed first (true keeps the popup)
// and then dismisses if dismissOnBackPressed; a tap outside the inflated layout dismisses if
// dismissOnTouchOutside.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Rect hitRect = new Rect();
    private View popupImplView;
    private Dialog dialog;
    private boolean created;
    private boolean showPending;
    private boolean downOutside;

    private final Runnable showTask = new Runnable() {
        @Override
        public void run() {
            doShow();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(SHADOW_COLOR);
    }

    /** The layout inflated into the popup on its first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the layout is inflated, before the callback's onCreated. */
    protected void onCreate() {
    }

    /** How the inflated layout is placed in the popup: its own size, centred. */
    protected LayoutParams getImplLayoutParams(View implView) {
        ViewGroup.LayoutParams src = implView.getLayoutParams();
        LayoutParams lp;
        if (src instanceof LayoutParams) {
            lp = (LayoutParams) src;
        } else if (src != null) {
            lp = new LayoutParams(src.width, src.height);
        } else {
            lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        return lp;
    }

    public BasePopupView show() {
        if (showPending || isShow()) {
            return this;
        }
        showPending = true;
        mainHandler.post(showTask);
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (showPending) {
            mainHandler.removeCallbacks(showTask);
            showPending = false;
            return;
        }
        if (!isShow()) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        // The dialog closes at once and onDismiss follows immediately; XPopup first plays a
        // dismiss animation and calls onDismiss after it ends.
        dialog.dismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void doShow() {
        showPending = false;
        Context context = getContext();
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(context).inflate(layoutId, this, false);
                addView(popupImplView, getImplLayoutParams(popupImplView));
            }
            created = true;
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        if (dialog == null) {
            dialog = createDialog(context);
        }
        // The popup appears at once, without the show animation XPopup plays.
        dialog.show();
        if (callback != null) {
            callback.onShow(this);
        }
    }

    private Dialog createDialog(Context context) {
        Dialog popupDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @SuppressWarnings("deprecation")
            @Override
            public void onBackPressed() {
                handleBackPressed();
            }
        };
        popupDialog.setCancelable(false);
        popupDialog.setCanceledOnTouchOutside(false);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupDialog.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return popupDialog;
    }

    private void handleBackPressed() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    private void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = null;
        removeAllViews();
        popupImplView = null;
        created = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downOutside = !isOnImplView(event);
                break;
            case MotionEvent.ACTION_UP:
                if (downOutside && !isOnImplView(event) && popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
                downOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                downOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOnImplView(MotionEvent event) {
        if (popupImplView == null) {
            return false;
        }
        popupImplView.getHitRect(hitRect);
        return hitRect.contains((int) event.getX(), (int) event.getY());
    }
}
