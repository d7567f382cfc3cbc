// Small working replacement for XPopup (not served): a confirm popup on the app's own layout. The
// layout's views are found by the id names tv_title, tv_content, tv_cancel and tv_confirm in the
// app's package; a tap on cancel / confirm calls its listener and then dismisses if autoDismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvConfirm;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    public void setHideCancel(boolean hideCancel) {
        isHideCancel = hideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 inflates nothing here, so the popup has no buttons or text, whereas
        // XPopup falls back to its built-in confirm layout when no layout id is given.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findTextView("tv_title");
        tvContent = findTextView("tv_content");
        tvCancel = findTextView("tv_cancel");
        tvConfirm = findTextView("tv_confirm");
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(GONE);
            } else {
                tvTitle.setText(title);
            }
        }
        if (tvContent != null) {
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(GONE);
            } else {
                tvContent.setText(content);
            }
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                }
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
            tvConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                }
            });
        }
    }

    public TextView getTitleTextView() {
        return tvTitle;
    }

    public TextView getContentTextView() {
        return tvContent;
    }

    public TextView getCancelTextView() {
        return tvCancel;
    }

    public TextView getConfirmTextView() {
        return tvConfirm;
    }

    private TextView findTextView(String idName) {
        Context context = getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            return null;
        }
        View view = findViewById(id);
        return view instanceof TextView ? (TextView) view : null;
    }
}
