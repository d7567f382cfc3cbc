/*
 * startAction sends the whole section and its title as extras, with NEW_TASK so any context can
 * start it.
 */
package com.cyberia.game.ui.manager.activity;

import android.content.Context;
import android.content.Intent;

import com.cyberia.common.base.BasePlainActivity;
import com.cyberia.game.bean.HomeListBean;

/**
 * A home-page section's full list; its title is the section's.
 */
public class BoutActivity extends BasePlainActivity {

    public static void startAction(Context context, HomeListBean.ListBeanX listBeanX) {
        Intent intent = new Intent(context, BoutActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra holds the whole section object, so ListBeanX must be Serializable or
        // Parcelable for this call.
        intent.putExtra("listBeanX", listBeanX);
        // The title is read from listBeanX here, so listBeanX must not be null.
        intent.putExtra("title", listBeanX.getTitle());
        context.startActivity(intent);
    }
}
