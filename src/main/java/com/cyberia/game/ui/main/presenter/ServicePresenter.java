/*
 * Loads customer-service information for the current user. getKefu sends member_id in a JSON body
 * to Api.getDefault().getKefu and forwards the KefuInfo to getKefuSuccess, or calls getKefuFail on
 * error. The subscription is handed to mRxManage.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.ui.main.contract.ServiceContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ServicePresenter extends ServiceContract.Presenter {
    @Override
    public void getKefu(boolean isLoading) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The caller's isLoading is passed straight through as the subscriber's second argument,
        // where the other presenters fix that flag to a constant.
        mRxManage.addSubscription(Api.getDefault().getKefu(body), new RxSubscriber<BaseResponse<KefuInfo>>(mContext, isLoading) {
            @Override
            protected void _onNext(BaseResponse<KefuInfo> baseResponse) {
                mView.getKefuSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.getKefuFail();
            }
        });
    }
}
