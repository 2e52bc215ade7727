/*
 * Builds the app's network stack from a token store, a device id and an optional server address:
 * it normalizes the base URL, derives the user agent and sets up a session-expiry event stream.
 * Two OkHttp clients come from one base client. The one given two ClientInterceptors, which
 * receive this instance and so can reach its fields, backs the Retrofit MisbahApi proxy that
 * converts JSON with MisbahJson. httpClient has no interceptors.
 */
package com.jaltenex.misbah.core.network;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import unnamed.ClientInterceptor;

public final class ApiClient {
    public final MisbahApi api;
    public final TokenStore tokenStore;
    public final short timeoutSeconds;
    public final String baseUrl;
    public final String userAgent;
    /** Emits when the server ended the session (a 401 on a call that carried a token). */
    public final MutableSharedFlow<Unit> sessionExpired;
    public final SharedFlow<Unit> sessionExpiredEvents;
    public final MediaType jsonMediaType;
    public final OkHttpClient httpClient;
    public final Object lock;

    /** serverAddress is the environment setting; null means the address below. */
    public ApiClient(TokenStore tokenStore, String deviceId, String serverAddress) {
        OkHttpClient baseClient = new OkHttpClient();
        // Throws NullPointerException for a null deviceId before any field is assigned.
        deviceId.getClass();
        this.tokenStore = tokenStore;
        this.timeoutSeconds = 300;
        // The appended "/" leaves an empty last path segment, which Retrofit requires.
        this.baseUrl = StringsKt.trimEnd(serverAddress != null ? serverAddress : "https://api.service.example/v1", '/') + "/";
        this.userAgent = "android/".concat(deviceId);
        // No replay, so new collectors never see an old expiry; one buffer slot lets a single
        // emission wait for busy collectors, and SUSPEND makes a further emit suspend, or tryEmit
        // fail, until it drains.
        this.sessionExpired = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.sessionExpiredEvents = FlowKt.asSharedFlow(sessionExpired);
        this.lock = new Object();
        this.jsonMediaType = MediaType.get("application/json");
        // Builders made from the same base client share its connection pool and dispatcher.
        OkHttpClient.Builder plainBuilder = baseClient.newBuilder();
        plainBuilder.readTimeout(30L, TimeUnit.SECONDS);
        this.httpClient = plainBuilder.build();
        // Only interceptedBuilder gets the ClientInterceptors, and interceptedClient built from it backs the
        // api proxy.
        OkHttpClient.Builder interceptedBuilder = baseClient.newBuilder();
        interceptedBuilder.readTimeout(30L, TimeUnit.SECONDS);
        // OkHttp runs these in the order added: interceptor 0 sees each request before interceptor
        // 1 and sees its response after it.
        interceptedBuilder.addInterceptor(new ClientInterceptor(this, (byte) 0));
        interceptedBuilder.addInterceptor(new ClientInterceptor(this, (byte) 1));
        OkHttpClient interceptedClient = interceptedBuilder.build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(this.baseUrl)
                .client(interceptedClient)
                .addConverterFactory(KotlinSerializationConverterFactory.create(MisbahJson.misbahJson, this.jsonMediaType))
                .build();
        this.api = retrofit.create(MisbahApi.class);
    }
}
