/*
 * Builds the shared Retrofit instance with a Gson converter and a base URL. The URL is read from
 * the datasolution.api.url system property, with a default. The first createService call adds a
 * basic logging interceptor to the OkHttp client, rebuilds Retrofit around that client and
 * replaces the static instance. Services created after that point log their requests.
 */
package com.briberio.datasolution.data.remote;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sets all of the web config for the rest calls.
 */
public class ServiceGenerator {

    public static final String BASE_URL = System.getProperty("datasolution.api.url", "http://api.example/survey/API/");

    public static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(new Gson()));

    public static Retrofit retrofit = builder.build();

    public static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    public static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    public static Retrofit retrofit() {
        return retrofit;
    }

    public static <S> S createService(
            Class<S> serviceClass) {
        // The contains check keeps the interceptor from being added twice. retrofit() called
        // before the first createService returns the instance without logging.
        if (!httpClient.interceptors().contains(logging)) {
            httpClient.addInterceptor(logging);
            builder.client(httpClient.build());
            retrofit = builder.build();
        }
        return retrofit.create(serviceClass);
    }
}
