package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.IndexBannerInfo;

/**
 * The splash screen's advert.
 */
public interface SplashContract {

    interface View {
        void getSplashADSuccess(IndexBannerInfo indexBannerInfo);
        void getSplashADFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The advert comes back through getSplashADSuccess, or through getSplashADFail when the
         * request fails.
         */
        public abstract void getSplashAD();
    }
}
