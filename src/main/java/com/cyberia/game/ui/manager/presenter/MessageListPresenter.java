/*
 * Fetches one page of the member's messages. It builds a JSON body from the stored member id and
 * token, the type and the page info, posts it through Api.getDefault().getMessageList, and
 * registers the subscription with mRxManage. A success hands the response's data to
 * getMessageListSuccess. Any error, whatever its message, reaches getMessageListFail.
 */
package com.cyberia.game.ui.manager.presenter;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.ui.manager.contract.MessageListContract;
import com.cyberia.game.util.DataUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one page of the logged-in member's messages of a type ("" for all) and passes it to the
 * view; a failed request goes to getMessageListFail.
 */
public class MessageListPresenter extends MessageListContract.Presenter {

    @Override
    public void getMessageList(boolean isLoading, String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        // A logged-out member sends "" for member_id, since DataUtil.getUserId returns "" when no
        // id is stored.
        try {
            jsonObject.put("member_id", DataUtil.getUserId(mContext));
            jsonObject.put("token", DataUtil.getToken(mContext));
            jsonObject.put("type", type);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // isLoading is passed to RxSubscriber with the context. The subscription is held by
        // mRxManage rather than kept here.
        mRxManage.addSubscription(Api.getDefault().getMessageList(body), new RxSubscriber<BaseResponse<MessageInfo>>(mContext, isLoading) {
            @Override
            protected void _onNext(BaseResponse<MessageInfo> baseResponse) {
                mView.getMessageListSuccess(baseResponse.data);
            }

            @Override
            protected void _onError(String message) {
                // The error text is dropped. The view learns only that the page failed.
                mView.getMessageListFail();
            }
        });
    }
}
