/*
 * Loads the list of type-selection entries. getData posts an empty JSON object, "{}", to
 * Api.getDefault().getData and passes the resulting list to getDataSuccess, or calls getDataFail
 * on error, with the subscription registered on mRxManage.
 */
package com.cyberia.game.ui.main.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.ui.main.contract.TypeSelectionContract;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TypeSelectionPresenter extends TypeSelectionContract.Presenter {

    @Override
    public void getData() {

        JSONObject jsonObject = new JSONObject();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The response data is a List, handed to the view as is with no filtering here.
        mRxManage.addSubscription(Api.getDefault().getData(body), new RxSubscriber<BaseResponse<List<TypeSelectionInfo>>>(mContext, false) {

            @Override
            protected void _onNext(BaseResponse<List<TypeSelectionInfo>> baseResponse) {
                mView.getDataSuccess(baseResponse.data);

            }

            @Override
            protected void _onError(String message) {
                mView.getDataFail();
            }
        });
    }


}
