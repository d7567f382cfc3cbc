/*
 * Pairs a view that receives one news article, or a failure, with a presenter that fetches it by
 * news id.
 */
package com.cyberia.game.ui.manager.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.NewsDetailInfo;

/**
 * One news article.
 */
public interface NewsDetailContract {

    interface View {
        void getDetailSuccess(NewsDetailInfo newsDetailInfo);
        void getDetailFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getDetail(String newsId);
    }
}
