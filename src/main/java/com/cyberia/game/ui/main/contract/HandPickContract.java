/*
 * Pairs a view told the HomeListBean or a bare failure with a presenter offering two requests,
 * getHomeGameList and getHomeGameListTest.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.HomeListBean;

/**
 * The home page's game list.
 */
public interface HandPickContract {

    interface View {
        void getHomeGameListSuccess(HomeListBean homeListBean);
        void getHomeGameListFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getHomeGameList();
        public abstract void getHomeGameListTest();
    }
}
