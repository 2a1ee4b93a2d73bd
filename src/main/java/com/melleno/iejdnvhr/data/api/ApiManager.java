/*
 * Builds the Retrofit client for ApiService and caches it, rebuilding whenever
 * AppConstants.Base_Url_Test no longer matches the base it was built with.
 */
package com.melleno.iejdnvhr.data.api;

import com.melleno.iejdnvhr.data.AppConstants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    private static ApiService apiService;
    private static String baseUrl;

    /**
     * Built again when the home screen has switched the server line.
     */
    public static synchronized ApiService getInstance() {
        if (apiService == null || !AppConstants.Base_Url_Test.equals(baseUrl)) {
            baseUrl = AppConstants.Base_Url_Test;
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
