/*
 * Builds one Retrofit instance over an OkHttp client whose only interceptor is
 * CommonParamsInterceptor, with Gson for bodies and RxJava Observables for calls. Both service
 * getters build their proxies from it, so every call shares that client and base URL.
 */
package com.eltevio.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The start of the network layer: one Retrofit client, with CommonParamsInterceptor on every
 * request, against the server that the base URL names.
 */
public class ApiClient {
    private final Retrofit retrofit;

    public ApiClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public ApiService getApiService() {
        // Each call makes a new proxy, but every proxy uses the same Retrofit instance and client.
        return retrofit.create(ApiService.class);
    }

    public ApiService2 getApiService2() {
        return retrofit.create(ApiService2.class);
    }
}
