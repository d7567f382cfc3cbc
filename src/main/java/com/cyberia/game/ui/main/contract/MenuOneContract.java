/*
 * Declares the requests and callbacks of a games page keyed by a game class number. Each presenter
 * request has its own success and failure pair on the view, and each request is answered on its
 * own, so the view must cope with the parts arriving separately and in any order.
 */
package com.cyberia.game.ui.main.contract;

import com.cyberia.common.base.BasePresenter;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.bean.TypeGeneralnfo;
import com.cyberia.game.bean.XHUserNameInfo;
import cn.bingoogolapple.bgabanner.BannerModel;
import java.util.List;

/**
 * The games page: banners, game-list banners, top news, recommended games, the game list and the recommend or activity cards.
 */
public interface MenuOneContract {

    interface View {
        /**
         * The list and the BannerModel come together: MenuOnePresenter fills the model's imgs and
         * tips in list order, so index i of each names the same entry.
         */
        void getBannerListSuccess(List<BannerInfo.BannerListBean> list, BannerModel bannerModel);
        void getBannerListFail();
        void getGameBannerListSuccess(List<GameBannerInfo.AdListBean> list, BannerModel bannerModel);
        void getGameBannerListFail();
        void getTopNewListSuccess(List<TopNewInfo.TopNewsListBean> list);
        void getTopNewListFail();
        /**
         * The first argument is the order value the request was made with, not a page number,
         * since MenuOnePresenter passes order through here.
         */
        void getGameListSuccess(int page, GameInfo gameInfo);
        void getGameListFail();
        void gettypeGeneralSuccess(TypeGeneralnfo typeGeneralnfo);
        void gettypeGeneralFail();
        void getRecommendGameListSuccess(List<RecommendGameInfo.GameListBean> list);
        void getRecommendGameListFail();
        void getXHListSuccess(XHUserNameInfo xhUserNameInfo);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBannerList(int gameClassifyType);
        /**
         * MenuOnePresenter sends this type under the name game_classify_type, the same field the
         * other requests use.
         */
        public abstract void getGameBannerList(int type);
        public abstract void getTopNewList(int gameClassifyType);
        public abstract void getRecommendGameList(int gameClassifyType);
        public abstract void gettypeGeneralList(int gameClassifyType);
        /**
         * MenuOnePresenter puts all five values into one JSON body, with pagination reduced to its
         * getPageInfo() value.
         */
        public abstract void getGameList(int gameClassifyType, int type, int order, String keyword, Pagination pagination);
    }
}
