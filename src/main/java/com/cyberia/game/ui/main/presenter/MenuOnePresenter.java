/*
 * Each request builds a JSON body with body(), hands the API call and an RxSubscriber to
 * mRxManage, and turns the answer into one view callback: the matching success call with the data,
 * or the matching failure call with the error message dropped. Both banner answers are also
 * reshaped into a BannerModel; the other answers are passed on as they come.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.bean.TypeGeneralnfo;
import com.cyberia.game.ui.main.contract.MenuOneContract;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.bgabanner.BannerModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the games page of a game class: banners, game-list banners, top news, recommended games,
 * the recommend or activity card and the game list; each answer or failure goes to the view.
 */
public class MenuOnePresenter extends MenuOneContract.Presenter {

    /**
     * A JSON body of the given name and value pairs.
     */
    private static RequestBody body(Object... pairs) {
        // Callers pass an even number of arguments, names at even indexes and their values right
        // after, e.g. body("game_classify_type", 3) gives {"game_classify_type":3}.
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                // org.json's put with a null value removes the name, so a null keyword leaves
                // "keyword" out of the body.
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            // A JSONException ends the loop, so pairs after the failing one are dropped and the
            // body is still sent with the earlier ones.
            e.printStackTrace();
        }
        // OkHttp 3's create(MediaType, String) encodes the text as UTF-8, matching the declared
        // charset.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    @Override
    public void getBannerList(int gameClassifyType) {
        // The second RxSubscriber argument is false here, as in every request of this class.
        mRxManage.addSubscription(Api.getDefault().getBannerList(body("game_classify_type", gameClassifyType)), new RxSubscriber<BaseResponse<BannerInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<BannerInfo> baseResponse) {
                // The list object itself is handed to the view below, alongside the model built
                // from it.
                List<BannerInfo.BannerListBean> banners = baseResponse.data.getBanner_list();
                BannerModel bannerModel = new BannerModel();
                // imgs and tips are filled in step, so for banners A and B the model holds imgs
                // [A.img, B.img] and tips [A.title, B.title]; an empty list still reaches the view
                // with empty lists.
                bannerModel.imgs = new ArrayList<>();
                bannerModel.tips = new ArrayList<>();
                for (BannerInfo.BannerListBean banner : banners) {
                    bannerModel.imgs.add(banner.getImg());
                    bannerModel.tips.add(banner.getTitle());
                }
                mView.getBannerListSuccess(banners, bannerModel);
            }

            @Override
            protected void _onError(String message) {
                // The error message is dropped; the view only learns that this part failed.
                mView.getBannerListFail();
            }
        });
    }

    @Override
    public void getGameBannerList(int type) {
        // The parameter named type goes into the body as game_classify_type.
        mRxManage.addSubscription(Api.getDefault().getGameBannerList(body("game_classify_type", type)), new RxSubscriber<BaseResponse<GameBannerInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<GameBannerInfo> baseResponse) {
                List<GameBannerInfo.AdListBean> ads = baseResponse.data.getAd_list();
                BannerModel bannerModel = new BannerModel();
                bannerModel.imgs = new ArrayList<>();
                bannerModel.tips = new ArrayList<>();
                for (GameBannerInfo.AdListBean ad : ads) {
                    // The ad's thumb image stands in the model, with the ad name as its tip, index
                    // for index with the ad list.
                    bannerModel.imgs.add(ad.getAd_image().getThumb());
                    bannerModel.tips.add(ad.getAd_name());
                }
                mView.getGameBannerListSuccess(ads, bannerModel);
            }

            @Override
            protected void _onError(String message) {
                mView.getGameBannerListFail();
            }
        });
    }

    @Override
    public void getTopNewList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getTopNewList(body("game_classify_type", gameClassifyType)), new RxSubscriber<BaseResponse<TopNewInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<TopNewInfo> baseResponse) {
                // The inner news list is passed on as is, with no copy or model.
                mView.getTopNewListSuccess(baseResponse.data.getTop_news_list());
            }

            @Override
            protected void _onError(String message) {
                mView.getTopNewListFail();
            }
        });
    }

    @Override
    public void getRecommendGameList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().getRecommendGameList(body("game_classify_type", gameClassifyType)), new RxSubscriber<BaseResponse<RecommendGameInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<RecommendGameInfo> baseResponse) {
                // Only the game_list part of the answer reaches the view.
                mView.getRecommendGameListSuccess(baseResponse.data.getGame_list());
            }

            @Override
            protected void _onError(String message) {
                mView.getRecommendGameListFail();
            }
        });
    }

    @Override
    public void gettypeGeneralList(int gameClassifyType) {
        mRxManage.addSubscription(Api.getDefault().gettypeGeneralList(body("game_classify_type", gameClassifyType)), new RxSubscriber<BaseResponse<TypeGeneralnfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<TypeGeneralnfo> baseResponse) {
                // The whole data object goes to the view, unlike the list-only callbacks above.
                mView.gettypeGeneralSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.gettypeGeneralFail();
            }
        });
    }

    /**
     * The view is told the order it asked for (1 is the hot list) with the page of games.
     */
    @Override
    public void getGameList(int gameClassifyType, int type, int order, String keyword, Pagination pagination) {
        // With gameClassifyType 2, type 0, order 1 and keyword "" the body is
        // {"game_classify_type":2,"type":0,"order":1,"keyword":"","pagination":...}, the last
        // being pagination.getPageInfo().
        RequestBody requestBody = body("game_classify_type", gameClassifyType, "type", type, "order", order,
                "keyword", keyword, "pagination", pagination.getPageInfo());
        mRxManage.addSubscription(Api.getDefault().getGameList(requestBody), new RxSubscriber<BaseResponse<GameInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<GameInfo> baseResponse) {
                // order is captured from the call, so answers to overlapping requests with
                // different orders are told apart by it.
                mView.getGameListSuccess(order, baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                // A failure does not say which order failed.
                mView.getGameListFail();
            }
        });
    }
}
