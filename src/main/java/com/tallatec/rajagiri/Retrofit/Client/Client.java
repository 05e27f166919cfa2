package com.tallatec.rajagiri.Retrofit.Client;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Client {

    /**
     * The backend's address, without a trailing slash (stored file URLs start with it). The system
     * property rajagiri.base_url points it elsewhere; the default is the stand-in backend.
     */
    public static String BASE_URL = System.getProperty("rajagiri.base_url", "http://127.0.0.1:3030");

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL + "/")) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
