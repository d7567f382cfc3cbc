/*
 * Fetches task data of a given type for the current user. getTaskDataByName puts member_id from
 * DataUtil and the caller's type into a JSON body and posts it through
 * Api.getDefault().getTaskDataByName. The subscriber registered with mRxManage passes the
 * NewTakBean to getTaskDataByNameSuccess or calls getTaskDataByNameFail.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.ui.main.contract.NewTaskContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTaskPresenter extends NewTaskContract.Presenter {
    @Override
    public void getTaskDataByName(String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("type", type);

        } catch (JSONException e) {
            // If a put throws, the trace is printed and the request still goes out with whatever
            // keys were already added.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManage.addSubscription(Api.getDefault().getTaskDataByName(body), new RxSubscriber<BaseResponse<NewTakBean>>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse<NewTakBean> baseResponse) {
                mView.getTaskDataByNameSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                mView.getTaskDataByNameFail();
            }
        });
    }
}
