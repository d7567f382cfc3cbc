/*
 * Fetches one news article. It posts a JSON body with the news_id to
 * Api.getDefault().getNewsDetail and hands the response's data to getDetailSuccess, or calls
 * getDetailFail on any error.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.ui.manager.contract.NewsDetailContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one news article by its id and passes it to the view; a failed request goes to
 * getDetailFail.
 */
public class NewsDetailPresenter extends NewsDetailContract.Presenter {

    @Override
    public void getDetail(String newsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the article id is sent. No member id or token goes with this request.
            jsonObject.put("news_id", newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // RxSubscriber gets false as its second flag, unlike the message list, where the caller
        // chooses it.
        mRxManage.addSubscription(Api.getDefault().getNewsDetail(body), new RxSubscriber<BaseResponse<NewsDetailInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<NewsDetailInfo> baseResponse) {
                mView.getDetailSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                // The error message is dropped, and the view gets only the failure call.
                mView.getDetailFail();
            }
        });
    }
}
