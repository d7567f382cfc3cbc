package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.game.bean.HomeListBean;

import java.util.List;

/**
 * The grid of popular game categories: one cell per category, showing its name.
 */
public class GridFlViewAdapter extends TextListAdapter<HomeListBean.ListBeanX.HotCategorylistBean> {

    public GridFlViewAdapter(Context context) {
        super(context);
    }

    public void addData(List<HomeListBean.ListBeanX.HotCategorylistBean> list) {
        // This replaces the categories shown before; a null list shows none.
        setItems(list);
    }

    @Override
    protected String textOf(HomeListBean.ListBeanX.HotCategorylistBean item) {
        return item.getGame_classify_name();
    }
}
