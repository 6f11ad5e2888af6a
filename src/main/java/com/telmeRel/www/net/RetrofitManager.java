/*
 * Builds and caches one Retrofit service using Gson conversion, RxJava 2 call adapters and a
 * logging interceptor. The base URL comes from the api.base.url system property, or from the
 * constant when the property is unset.
 */
package com.telmeRel.www.net;

import com.telmeRel.www.constant.ApiConstant;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Describe: Retrofit 管理；服务器地址可由系统属性 api.base.url 指定
 */
public class RetrofitManager {

    private static RetrofitService service;
    private static String serviceUrl;

    public static synchronized RetrofitService createApi() {
        String baseUrl = System.getProperty("api.base.url", ApiConstant.BASE_URL);
        // Rebuilds on first use or when the property now names a different URL, so a changed
        // property takes effect on the next call; synchronized keeps two threads from building at
        // once.
        if (service == null || !baseUrl.equals(serviceUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LogInterceptor())
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            serviceUrl = baseUrl;
        }
        return service;
    }
}
