/*
 * Loads the home game list for the hand-picked screen. getHomeGameList posts an empty JSON object,
 * so the body is "{}", and routes the parsed HomeListBean to the view. getHomeGameListTest hits a
 * second endpoint and only logs what comes back. The private getTestData fetches the same kind of
 * list through the x.http() client instead of Api and parses it by hand. All three report to the
 * inherited mView.
 */
package com.cyberia.game.ui.main.presenter;

import com.google.gson.Gson;
import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.ui.main.contract.HandPickContract;
import com.cyberia.game.xutils.common.Callback;
import com.cyberia.game.xutils.http.RequestParams;
import com.cyberia.game.xutils.x;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HandPickPresenter extends HandPickContract.Presenter {
    @Override
    public void getHomeGameList() {
        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getHomeGameList(body), new RxSubscriber<BaseResponse<HomeListBean>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<HomeListBean> baseResponse) {
                mView.getHomeGameListSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.getHomeGameListFail();
            }
        });

    }


    @Override
    public void getHomeGameListTest() {
        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The response is typed as a plain string and _onNext only logs it, so success never
        // reaches the view; only failure calls getHomeGameListFail.
        mRxManage.addSubscription(Api.getDefault().getHomeGameListTest(body), new RxSubscriber<BaseResponse<String>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<String> baseResponse) {
                LogUtils.loge("loginModelBaseResponse== " + baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.getHomeGameListFail();
            }
        });
    }

    /**
     * Posts with no parameters, reads the "data" field of the reply as a string and converts it
     * with Gson into a HomeListBean.
     */
    private void getTestData() {
        RequestParams params = new RequestParams("http://testapp-api.example:8000/v3/base/newindex/getHomeGameList");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.getString("data");
                    Gson gson = new Gson();
                    HomeListBean homeListBean = gson.fromJson(data, HomeListBean.class);
                    mView.getHomeGameListSuccess(homeListBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Network errors and cancellation are left empty, so those outcomes also produce no
            // view callback.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
