/*
 * Pairs a presenter that loads gold data, taking no arguments, with a view told the EarnGoldBean
 * or a bare failure.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.EarnGoldBean;

/**
 * The member's gold and sign-in state.
 */
public interface EarnGoldContract {

    interface View {
        void getEarnGoldSuccess(EarnGoldBean earnGoldBean);
        void getEarnGoldFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEarnGold();
    }
}
