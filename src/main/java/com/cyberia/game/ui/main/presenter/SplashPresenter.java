/*
 * Fetches the splash-screen advertisement for the current user. getSplashAD sends member_id to the
 * index-banner endpoint and passes the IndexBannerInfo it gets back to getSplashADSuccess. If the
 * request fails it calls getSplashADFail instead, and mRxManage tracks the subscription.
 */
package com.cyberia.game.ui.main.presenter;

import android.os.Handler;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.ui.main.contract.SplashContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashPresenter extends SplashContract.Presenter {

    /**
     * The no-argument Handler binds to the Looper of whichever thread first initializes this
     * class, so that thread must have one or class initialization fails.
     */
    private static Handler handler = new Handler();

    @Override
    public void getSplashAD() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getIndexBanner(body), new RxSubscriber<BaseResponse<IndexBannerInfo>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<IndexBannerInfo> baseResponse) {
                mView.getSplashADSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.getSplashADFail();
            }
        });
    }
}
