/*
 * Fetches a page of articles for a game and hands the result to the view. getarticles packs the
 * game id, type and pagination info into a JSON body and posts it through the shared Api. It
 * registers the subscription with the inherited mRxManage, and the subscriber then calls mView
 * with the response data or a failure.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.main.contract.ArticlesContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticlesPresenter extends ArticlesContract.Presenter {

    @Override
    public void getarticles(String game_id, String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_id", game_id);
            jsonObject.put("type", type);
            // pagination must be non-null; a null throws NullPointerException, which the
            // JSONException catch below does not handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().articles(body), new RxSubscriber<BaseResponse<ActivityInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<ActivityInfo> baseResponse) {
                mView.getarticlesSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.gearticlesFail();

            }
        });
    }
}
