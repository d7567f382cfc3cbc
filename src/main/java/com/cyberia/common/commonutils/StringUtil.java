package com.cyberia.common.commonutils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.math.BigDecimal;

/**
 * Small text and list helpers.
 */
public class StringUtil {
    public static boolean isEmpty(String str) {
        // Text of only spaces counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Gives a list inside a scroll view the height of all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row is built anew, so cost grows with the number of rows.
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers lie only between rows: 3 rows of 100px with a 2px divider give 304px. An empty
        // list gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * Rounds a number to at most two decimals and drops trailing zeros: "7.000000001" reads "7",
     * "7.50" reads "7.5".
     */
    public static String getSingleDouble2(String number) {
        // Needs decimal text, or BigDecimal throws. Half-up: "2.345" gives "2.35". toPlainString
        // keeps "100.00" as "100", not "1E+2".
        return new BigDecimal(number).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
