/*
 * Declares the server's calls for Retrofit. Each call takes a prebuilt RequestBody, which is sent
 * as the POST body exactly as given, without the Gson converter, so callers set its JSON and media
 * type. Each call returns an Observable that sends the request only when subscribed, once per
 * subscription. The paths are relative and are resolved against the base URL that Api gives
 * Retrofit, which must end with "/". Gson reads each answer's data field into the type argument
 * shown.
 */
package com.cyberia.game.api;

import com.cyberia.common.basebean.BaseResponse;
import com.cyberia.game.bean.ActivityInfo;
import com.cyberia.game.bean.BannerInfo;
import com.cyberia.game.bean.GameBannerInfo;
import com.cyberia.game.bean.RecommendGameInfo;
import com.cyberia.game.bean.TopNewInfo;
import com.cyberia.game.bean.TypeGeneralnfo;
import com.cyberia.game.bean.EarnGoldBean;
import com.cyberia.game.bean.GameDetailInfo;
import com.cyberia.game.bean.MessageInfo;
import com.cyberia.game.bean.NewsDetailInfo;
import com.cyberia.game.bean.HomeListBean;
import com.cyberia.game.bean.IndexBannerInfo;
import com.cyberia.game.bean.KefuInfo;
import com.cyberia.game.bean.NewTakBean;
import com.cyberia.game.bean.TypeSelectionInfo;
import com.cyberia.game.bean.GameInfo;
import com.cyberia.game.bean.MemberInfo;
import com.cyberia.game.bean.NoticeInfo;
import com.cyberia.game.bean.OpenPageAdvInfo;
import com.cyberia.game.bean.ProjectInfo;
import com.cyberia.game.bean.QianDaoBean;
import com.cyberia.game.bean.VersionInfo;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's calls: each posts a JSON body to v3/&lt;call name&gt; and answers a BaseResponse.
 */
public interface ApiService {
    @POST("v3/articles")
    Observable<BaseResponse<ActivityInfo>> articles(@Body RequestBody body);

    /**
     * Each path is sent exactly as written, with its spelling and case. Renaming a method does not
     * change its request, but editing a path string does.
     */
    @POST("v3/getEarnGold")
    Observable<BaseResponse<EarnGoldBean>> getEarnGold(@Body RequestBody body);

    @POST("v3/getHomeGameList")
    Observable<BaseResponse<HomeListBean>> getHomeGameList(@Body RequestBody body);

    @POST("v3/getBannerList")
    Observable<BaseResponse<BannerInfo>> getBannerList(@Body RequestBody body);

    @POST("v3/getGameBannerList")
    Observable<BaseResponse<GameBannerInfo>> getGameBannerList(@Body RequestBody body);

    @POST("v3/getTopNewList")
    Observable<BaseResponse<TopNewInfo>> getTopNewList(@Body RequestBody body);

    @POST("v3/getRecommendGameList")
    Observable<BaseResponse<RecommendGameInfo>> getRecommendGameList(@Body RequestBody body);

    @POST("v3/gettypeGeneralList")
    Observable<BaseResponse<TypeGeneralnfo>> gettypeGeneralList(@Body RequestBody body);

    /**
     * getGameList and allGameVideoList both read GameInfo, so a change to GameInfo affects both
     * calls.
     */
    @POST("v3/getGameList")
    Observable<BaseResponse<GameInfo>> getGameList(@Body RequestBody body);

    /**
     * data is read as a String, so the server must send a JSON string there. An object in its
     * place fails parsing and reaches the subscriber as an error.
     */
    @POST("v3/getHomeGameListTest")
    Observable<BaseResponse<String>> getHomeGameListTest(@Body RequestBody body);

    @POST("v3/getTaskDataByName")
    Observable<BaseResponse<NewTakBean>> getTaskDataByName(@Body RequestBody body);

    @POST("v3/getKefu")
    Observable<BaseResponse<KefuInfo>> getKefu(@Body RequestBody body);

    @POST("v3/getIndexBanner")
    Observable<BaseResponse<IndexBannerInfo>> getIndexBanner(@Body RequestBody body);

    /**
     * data here is a JSON array, read as a list of TypeSelectionInfo.
     */
    @POST("v3/getData")
    Observable<BaseResponse<List<TypeSelectionInfo>>> getData(@Body RequestBody body);

    /**
     * This call and the other calls typed JsonObject leave data as an untyped JSON tree that
     * callers read by field name. If data is not a JSON object, parsing fails and the subscriber
     * receives an error.
     */
    @POST("v3/getConfigData")
    Observable<BaseResponse<JsonObject>> getConfigData(@Body RequestBody body);

    @POST("v3/getActivity")
    Observable<BaseResponse<JsonObject>> getActivity(@Body RequestBody body);

    @POST("v3/getisDownload")
    Observable<BaseResponse<JsonObject>> getisDownload(@Body RequestBody body);

    @POST("v3/getMarket")
    Observable<BaseResponse<JsonObject>> getMarket(@Body RequestBody body);

    @POST("v3/getOpenPageAdvInfo")
    Observable<BaseResponse<OpenPageAdvInfo>> getOpenPageAdvInfo(@Body RequestBody body);

    @POST("v3/allGameVideoList")
    Observable<BaseResponse<GameInfo>> allGameVideoList(@Body RequestBody body);

    @POST("v3/recordTask")
    Observable<BaseResponse<JsonObject>> recordTask(@Body RequestBody body);

    @POST("v3/getSign")
    Observable<BaseResponse<QianDaoBean>> getSign(@Body RequestBody body);

    @POST("v3/updateApp")
    Observable<BaseResponse<VersionInfo>> updateApp(@Body RequestBody body);

    @POST("v3/getNoticInfo")
    Observable<BaseResponse<NoticeInfo>> getNoticInfo(@Body RequestBody body);

    @POST("v3/gettypeGeneralS")
    Observable<BaseResponse<JsonObject>> gettypeGeneralS(@Body RequestBody body);

    @POST("v3/getMemberInfo")
    Observable<BaseResponse<MemberInfo>> getMemberInfo(@Body RequestBody body);

    @POST("v3/getProjectGames")
    Observable<BaseResponse<ProjectInfo>> getProjectGames(@Body RequestBody body);

    /**
     * Gives untyped JsonObject data, as getConfigData does.
     */
    @POST("v3/opetateMessageById")
    Observable<BaseResponse<JsonObject>> opetateMessageById(@Body RequestBody body);

    /**
     * Gives untyped JsonObject data as well, so callers read its fields by name.
     */
    @POST("v3/MessageByReceiveBalance")
    Observable<BaseResponse<JsonObject>> MessageByReceiveBalance(@Body RequestBody body);

    @POST("v3/getGameDetail")
    Observable<BaseResponse<GameDetailInfo>> getGameDetail(@Body RequestBody body);

    @POST("v3/getMessageList")
    Observable<BaseResponse<MessageInfo>> getMessageList(@Body RequestBody body);

    @POST("v3/getNewsDetail")
    Observable<BaseResponse<NewsDetailInfo>> getNewsDetail(@Body RequestBody body);
}
