/*
 * Requests the gold-earning data for the current user and reports it to the view. getEarnGold
 * builds a JSON body holding only member_id from DataUtil and posts it via
 * Api.getDefault().getEarnGold. The subscriber, tracked by mRxManage, forwards the response data
 * to getEarnGoldSuccess or calls getEarnGoldFail.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.ui.main.contract.EarnGoldContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EarnGoldPresenter extends EarnGoldContract.Presenter {
    @Override
    public void getEarnGold() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Unlike the article and home-list requests, this subscriber is built with true as its
        // second argument.
        mRxManage.addSubscription(Api.getDefault().getEarnGold(body), new RxSubscriber<BaseResponse<EarnGoldBean>>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse<EarnGoldBean> baseResponse) {
                mView.getEarnGoldSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.getEarnGoldFail();
            }
        });
    }
}
