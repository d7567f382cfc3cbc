// Small working replacement for XPopup (not served): the confirm button's listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
