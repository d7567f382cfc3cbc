package com.cyberia.game.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.common.commonutils.ImageLoaderUtils;
import com.cyberia.game.R;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.interfaces.CommonCallBack;

/**
 * The app's small dialogs: confirmations, the activity and first-charge promotions, and notices.
 * Each is shown and returned.
 */
public class DialogUtil {

    /**
     * Asks to confirm the text; 确定 calls the callback.
     */
    public static Dialog showEnsureDialogView(Context context, String text, CommonCallBack callBack) {
        // Shows the same dialog as showEnsureDialogViews.
        return textDialog(context, null, text, callBack);
    }

    /**
     * Asks to confirm a message's text; 确定 calls the callback.
     */
    public static Dialog showEnsureDialogViews(Context context, String text, CommonCallBack callBack) {
        return textDialog(context, null, text, callBack);
    }

    /**
     * The running activity's image; its button calls the callback.
     */
    public static Dialog showWuYiActivityView(Context context, CommonCallBack callBack) {
        // callBack must not be null, because the button calls it without a check.
        Dialog dialog = imageDialog(context, callBack);
        // The address is the one the server's answer stored; wyhb is the bundled picture passed
        // along with it.
        ImageLoaderUtils.display(context, (ImageView) dialog.findViewById(R.id.dialog_image), DataUtil.activity_thumb(context), R.mipmap.wyhb);
        return dialog;
    }

    /**
     * The first-charge offer; its button calls the callback.
     */
    public static Dialog showShouChongView(Context context, CommonCallBack callBack) {
        Dialog dialog = imageDialog(context, callBack);
        ((ImageView) dialog.findViewById(R.id.dialog_image)).setImageResource(R.mipmap.shouchong_icon);
        return dialog;
    }

    /**
     * The rejection notice.
     */
    public static Dialog showNoticeViews(Context context, NoticeInfo.Notice notice) {
        // notice must not be null. No 取消 is shown, since there is no callback.
        return textDialog(context, context.getString(R.string.detail_tip), notice.getContent(), null);
    }

    /**
     * The announcement.
     */
    public static Dialog showNoticeView(Context context, NoticeInfo.Notice notice) {
        return textDialog(context, context.getString(R.string.detail_notice), notice.getContent(), null);
    }

    /**
     * A text with 确定, under the title when there is one; with a callback also 取消, and 确定
     * calls it.
     */
    private static Dialog textDialog(Context context, String title, String text, final CommonCallBack callBack) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ensure);
        // Without a title, the title view keeps the visibility the layout gives it.
        if (title != null) {
            TextView titleView = dialog.findViewById(R.id.dialog_title);
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        ((TextView) dialog.findViewById(R.id.dialog_content)).setText(text);
        View cancel = dialog.findViewById(R.id.dialog_cancel);
        // Without a callback only 确定 is offered, and it just closes the dialog.
        cancel.setVisibility(callBack == null ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_ensure).setOnClickListener(v -> {
            // Dismissed before the callback runs, so the callback finds this dialog already
            // closed.
            dialog.dismiss();
            if (callBack != null) {
                callBack.getCallBack();
            }
        });
        // Already shown on return; callers use the returned dialog to dismiss it or add listeners.
        dialog.show();
        return dialog;
    }

    private static Dialog imageDialog(Context context, final CommonCallBack callBack) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_image);
        dialog.findViewById(R.id.dialog_ensure).setOnClickListener(v -> {
            dialog.dismiss();
            callBack.getCallBack();
        });
        dialog.show();
        return dialog;
    }
}
