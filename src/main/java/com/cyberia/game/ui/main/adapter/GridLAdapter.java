package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.game.bean.Model;

import java.util.List;

/**
 * One page of the games-page entry grid: the cells of page pageIndex, pageSize to a page, each showing the entry's name.
 */
public class GridLAdapter extends TextListAdapter<Model> {

    public GridLAdapter(Context context, List<Model> models, int pageIndex, int pageSize) {
        super(context);
        // Page 1 of size 8 over 10 models takes subList(8, 10), two cells. pageIndex * pageSize
        // must not exceed models.size(), or subList throws.
        setItems(models.subList(pageIndex * pageSize, Math.min(models.size(), (pageIndex + 1) * pageSize)));
    }

    @Override
    protected String textOf(Model item) {
        return item.getName();
    }
}
