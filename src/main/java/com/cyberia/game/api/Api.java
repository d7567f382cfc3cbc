/*
 * Builds the Retrofit ApiService lazily and caches it. The server address is read from the string
 * resource on every call, and the service is rebuilt only when that address differs from the
 * cached one.
 */
package com.cyberia.game.api;

import com.cyberia.game.R;
import com.cyberia.game.app.GameApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server client: Retrofit on the address in the string setting invate_server.
 */
public class Api {
    private static ApiService service;
    private static String serviceUrl;

    /**
     * synchronized so that concurrent callers cannot build two services or see service and
     * serviceUrl out of step.
     */
    public static synchronized ApiService getDefault() {
        String baseUrl = GameApplication.getAppContext().getString(R.string.invate_server);
        if (service == null || !baseUrl.equals(serviceUrl)) {
            // Connecting waits up to 10 s and reading up to 20 s. Gson turns the JSON into the
            // response types, and the RxJava adapter makes each call return an Observable.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
