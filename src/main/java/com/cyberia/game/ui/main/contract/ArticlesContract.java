/*
 * Pairs a view told of one loaded page of articles, or of a bare failure, with a presenter that
 * asks for that page by game id, type and pagination.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.Pagination;

/**
 * A game's articles, one page at a time.
 */
public interface ArticlesContract {

    interface View {
        void getarticlesSuccess(ActivityInfo activityInfo);
        void gearticlesFail();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getarticles(String game_id, String type, Pagination pagination);
    }
}
