package com.cyberia.game.ui.main.adapter;

import android.content.Context;

import com.cyberia.common.commonutils.TimeUtil;
import com.cyberia.game.bean.GameInfo;

import java.util.List;

/**
 * The grid of a game's server openings: one cell per opening, showing its time and name.
 */
public class GameKfAdapter extends TextListAdapter<GameInfo.KaifuListBean> {

    public GameKfAdapter(Context context) {
        super(context);
    }

    public void addAllData(List<GameInfo.KaifuListBean> list) {
        setItems(list);
    }

    @Override
    protected String textOf(GameInfo.KaifuListBean item) {
        // starttime is in seconds as a decimal string, multiplied into milliseconds; "60" becomes
        // 60000. A non-numeric or null value makes parseLong throw.
        return TimeUtil.formatData(TimeUtil.dateFormatMDHM, Long.parseLong(item.getStarttime()) * 1000) + " " + item.getKaifuname();
    }
}
