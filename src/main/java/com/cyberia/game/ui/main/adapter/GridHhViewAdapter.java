package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.game.bean.HomeListBean;

import java.util.List;

/**
 * The grid of the custom categories: one cell per category, showing its name.
 */
public class GridHhViewAdapter extends TextListAdapter<HomeListBean.ListBeanX.DiycategorylistBean> {

    public GridHhViewAdapter(Context context) {
        super(context);
    }

    /**
     * Shows the categories in place of the ones shown before; null shows none.
     */
    public void addData(List<HomeListBean.ListBeanX.DiycategorylistBean> list) {
        setItems(list);
    }

    @Override
    protected String textOf(HomeListBean.ListBeanX.DiycategorylistBean item) {
        // A null name shows an empty cell, because TextView treats null as empty text.
        return item.getName();
    }
}
