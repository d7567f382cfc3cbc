package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.game.bean.DJJInfo;

import java.util.List;

/**
 * The list of vouchers the member can collect: one row per voucher, showing its name and amount.
 */
public class GeneralAdapter extends TextListAdapter<DJJInfo.ListBean> {

    public GeneralAdapter(Context context, List<DJJInfo.ListBean> list) {
        super(context);
        // A null list shows no vouchers.
        setItems(list);
    }

    @Override
    protected String textOf(DJJInfo.ListBean item) {
        // There are two spaces before the yuan sign. For example, name "A" and money "5" show "A
        // ¥5".
        return item.getName() + "  ¥" + item.getMoney();
    }
}
