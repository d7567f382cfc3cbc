// Small working replacement for XPopup (not served): the builder that sets a popup's options and
// makes a confirm popup or takes a custom one.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        /** No status bar shade is drawn here: the option is taken and has no effect. */
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel,
                                          int bindLayoutId) {
            // A bindLayoutId of 0 gives a popup with no layout in this stub, unlike XPopup, which
            // then uses its own confirm layout.
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.setHideCancel(isHideCancel);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
