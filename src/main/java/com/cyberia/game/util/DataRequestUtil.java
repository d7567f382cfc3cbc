package com.cyberia.game.util;

import android.content.Context;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.common.commonutils.LogUtils;
import com.cyberia.common.commonutils.SPUtils;
import com.cyberia.game.api.Api;
import com.cyberia.game.api.RxSubscriber;
import com.cyberia.game.app.GameApplication;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.OpenPageAdvInfo;
import com.cyberia.game.bean.Pagination;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.VersionInfo;
import com.cyberia.game.interfaces.AppTionCallBack;
import com.cyberia.game.interfaces.CommonCallBack;
import com.cyberia.game.interfaces.DJJCallBack;
import com.cyberia.game.interfaces.GameListCallBack;
import com.cyberia.game.interfaces.HomeListBack;
import com.cyberia.game.interfaces.MemberInfoCallBack;
import com.cyberia.game.interfaces.NoticeCallBack;
import com.cyberia.game.interfaces.OpenPageAdv;
import com.cyberia.game.interfaces.ProjectInfoCallBack;
import com.cyberia.game.interfaces.SignCallBack;
import com.cyberia.game.interfaces.VersionCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The app's one-off server requests. Each posts the member's id and token with its own fields and
 * hands the answer's data to its callback on the main thread; settings answers are stored for
 * DataUtil. A failed request is logged and its callback not called, but getMarket's, which gets 0.
 */
public class DataRequestUtil {
    private static DataRequestUtil instance;
    private final Context mContext;

    private DataRequestUtil(Context context) {
        // Holds the application context so the singleton never keeps an activity alive.
        mContext = context.getApplicationContext();
    }

    public static synchronized DataRequestUtil getInstance(Context context) {
        // A different application context replaces the instance.
        if (instance == null || instance.mContext != context.getApplicationContext()) {
            instance = new DataRequestUtil(context);
        }
        return instance;
    }

    /**
     * A JSON body of member_id and token followed by the given name and value pairs.
     */
    private RequestBody body(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            json.put("member_id", DataUtil.getUserId(mContext));
            json.put("token", DataUtil.getToken(mContext));
            // pairs alternate name and value; names must be Strings and the count even, or the
            // cast or the index throws.
            for (int i = 0; i < pairs.length; i += 2) {
                json.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failed put leaves its field out; the body is still sent.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    private <T> void request(Observable<BaseResponse<T>> call, boolean isLoading, final Action1<T> onData) {
        request(call, isLoading, onData, null);
    }

    private <T> void request(Observable<BaseResponse<T>> call, boolean isLoading, final Action1<T> onData, final Runnable onFail) {
        // Runs on an io thread and delivers on the main thread, so callbacks may touch views.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<BaseResponse<T>>(mContext, isLoading) {
                    @Override
                    protected void _onNext(BaseResponse<T> response) {
                        // The callback receives the data only; the response wrapper is dropped.
                        onData.call(response.data);
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.loge("request failed: " + message);
                        // Without onFail a failure is only logged and the caller hears nothing.
                        if (onFail != null) {
                            onFail.run();
                        }
                    }
                });
    }

    private <T> void request(Observable<BaseResponse<T>> call, Action1<T> onData) {
        request(call, false, onData);
    }

    private static boolean flag(JsonObject data, String name) {
        // An absent field or any value other than 1 reads as false.
        return data.has(name) && data.get(name).getAsInt() == 1;
    }

    /**
     * Stores which of the discount, H5 and GM game sections are open.
     */
    public void getConfigData() {
        request(Api.getDefault().getConfigData(body()), data -> {
            // Each flag is written every time, so a field the server leaves out turns its section
            // off.
            SPUtils.setSharedBooleanData(mContext, DataUtil.KEY_OPEN_DIS, flag(data, "is_open_dis"));
            SPUtils.setSharedBooleanData(mContext, DataUtil.KEY_OPEN_H5, flag(data, "is_open_h5"));
            SPUtils.setSharedBooleanData(mContext, DataUtil.KEY_OPEN_GM, flag(data, "is_open_gm"));
        });
    }

    /**
     * Stores whether an activity runs now and its image.
     */
    public void getActivity() {
        request(Api.getDefault().getActivity(body()), data -> {
            SPUtils.setSharedBooleanData(mContext, DataUtil.KEY_IS_ACTIVITY, flag(data, "is_activity"));
            // An absent thumb is stored as an empty string.
            SPUtils.setSharedStringData(mContext, DataUtil.KEY_ACTIVITY_THUMB,
                    data.has("activity_thumb") ? data.get("activity_thumb").getAsString() : "");
        });
    }

    /**
     * Stores whether this build runs in app-store mode.
     */
    public void getisDownload() {
        // Sends the installed version code so the server answers for this build.
        request(Api.getDefault().getisDownload(body("version_code", DeviceUtil.getVersionCode(mContext))),
                data -> SPUtils.setSharedBooleanData(mContext, DataUtil.KEY_STORE_CODE, flag(data, "android_store_code")));
    }

    /**
     * Whether this channel's market shows the reduced menu (1) or the full one (also when the
     * server cannot be reached).
     */
    public void getMarket(final AppTionCallBack callBack) {
        // The failure branch reports 0, so the caller always gets an answer and shows the full
        // menu.
        request(Api.getDefault().getMarket(body("channel", DeviceUtil.getChannel(mContext))), false,
                data -> callBack.getCallBack(data.get("down_status").getAsInt()), () -> callBack.getCallBack(0));
    }

    public void getOpenPageAdvInfo(final OpenPageAdv callBack) {
        request(Api.getDefault().getOpenPageAdvInfo(body()), callBack::getCallBack);
    }

    public void allGameVideoList(String type, Pagination pagination, final GameListCallBack callBack) {
        request(Api.getDefault().allGameVideoList(body("type", type, "pagination", pagination.getPageInfo())), callBack::getCallBack);
    }

    /**
     * Tells the server the member did something a task counts.
     */
    public void recordTask(String taskName, String type) {
        // Success is only logged; nothing comes back to the caller.
        request(Api.getDefault().recordTask(body("task_name", taskName, "type", type)),
                data -> LogUtils.logi("task recorded: " + taskName));
    }

    public void getSign(final SignCallBack callBack) {
        request(Api.getDefault().getSign(body()), callBack::getCallBack);
    }

    public void updateApp(final VersionCallBack callBack) {
        request(Api.getDefault().updateApp(body()), callBack::getCallBack);
    }

    public void getNoticInfo(final NoticeCallBack callBack) {
        request(Api.getDefault().getNoticInfo(body()), callBack::getCallBack);
    }

    /**
     * The number of vouchers the member can still collect.
     */
    public void gettypeGeneralS(final DJJCallBack callBack) {
        // Only the num field of the answer is passed on.
        request(Api.getDefault().gettypeGeneralS(body()), data -> callBack.getCallBack(data.get("num").getAsInt()));
    }

    /**
     * Loads the member's record, stores it and hands it on.
     */
    public void getMemberInfo(final MemberInfoCallBack callBack) {
        request(Api.getDefault().getMemberInfo(body()), data -> {
            // Stored as JSON before the callback, so the record is already saved when the caller
            // sees it.
            SPUtils.setSharedStringData(mContext, DataUtil.KEY_MEMBER_INFO, new Gson().toJson(data));
            callBack.getCallBack(data);
        });
    }

    /**
     * Loads the topic games of a game class, keeps them in GameApplication.projectInfo and hands
     * them on.
     */
    public void getProjectGames(int gameClassifyType, final ProjectInfoCallBack callBack) {
        request(Api.getDefault().getProjectGames(body("game_classify_type", gameClassifyType)), data -> {
            // Set before the callback runs; a later call overwrites it.
            GameApplication.projectInfo = data;
            callBack.getCallBack(data);
        });
    }

    public void getHomeGameList(boolean isLoading, final HomeListBack callBack) {
        // isLoading is passed through here; the other requests pass false.
        request(Api.getDefault().getHomeGameList(body()), isLoading, callBack::getCallBack);
    }

    /**
     * Marks a message read (type 1) or deletes it (type 2).
     */
    public void opetateMessageById(String messageId, int type, final CommonCallBack callBack) {
        // The callback gets no data, only the signal that the server accepted the request.
        request(Api.getDefault().opetateMessageById(body("message_id", messageId, "type", type)), data -> callBack.getCallBack());
    }

    /**
     * Collects the balance a message grants.
     */
    public void MessageByReceiveBalance(String messageParams, final CommonCallBack callBack) {
        request(Api.getDefault().MessageByReceiveBalance(body("message_params", messageParams)), data -> callBack.getCallBack());
    }

    /**
     * Loads a game's details by its id, or by its mid when the id names no game.
     */
    public void getGameDetail(String gameId, String mid, final Action1<GameDetailInfo> callBack) {
        // Both ids are always sent; callers without a mid send an empty string.
        request(Api.getDefault().getGameDetail(body("game_id", gameId, "mid", mid)), callBack);
    }
}
