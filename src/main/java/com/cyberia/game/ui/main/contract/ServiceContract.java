package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.KefuInfo;

/**
 * The customer service contacts.
 */
public interface ServiceContract {

    interface View {
        void getKefuSuccess(KefuInfo kefuInfo);
        void getKefuFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The answer comes back through getKefuSuccess, or through getKefuFail when the request
         * fails.
         */
        public abstract void getKefu(boolean isLoading);
    }
}
