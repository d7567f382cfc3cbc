package com.cyberia.game.interfaces;

import com.cyberia.game.bean.HomeListBean;

/**
 * Receives the loaded home page data.
 */
public interface HomeListBack {
    /**
     * The page's banner, list and popularGame may each be null, so check before use.
     */
    void getCallBack(HomeListBean homeListBean);
}
