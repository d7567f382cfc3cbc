// Small working replacement for XPopup (not served): the cancel button's listener.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {

    void onCancel();
}
