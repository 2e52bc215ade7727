package com.jaltenex.misbah.core.network;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ClientInterceptor;
import unnamed.Preconditions;
import unnamed.be2;
import unnamed.bp;
import unnamed.do2;
import unnamed.dp;
import unnamed.ed1;
import unnamed.ee;
import unnamed.f52;
import unnamed.g52;
import unnamed.gt3;
import unnamed.j51;
import unnamed.k51;
import unnamed.lt3;
import unnamed.nv3;
import unnamed.p8;
import unnamed.rj;
import unnamed.rp0;
import unnamed.ru1;
import unnamed.s63;
import unnamed.ul2;
import unnamed.uq2;
import unnamed.wr3;
import unnamed.zz2;

/**
 * Builds the HTTP clients and the MisbahApi proxy once, in the constructor; every call through api
 * goes through interceptedClient.
 */
public final class ApiClient {
    public final MisbahApi api;
    public final TokenStore config;
    public final short timeoutSeconds;
    public final String baseUrl;
    public final String userAgent;
    public final zz2 connectionPool;
    public final ul2 connectionPoolWrapper;
    public final ru1 jsonMediaType;
    public final g52 httpClient;
    public final Object lock;

    public ApiClient(TokenStore config, String deviceId) {
        g52 builder = new g52();
        deviceId.getClass();
        this.config = config;
        this.timeoutSeconds = 300;
        // The appended "/" leaves an empty last path segment, which the check below requires.
        this.baseUrl = s63.y0("https://api.service.example/v1", '/') + "/";
        this.userAgent = "android/".concat(deviceId);
        this.connectionPool = gt3.b(1, 5, null);
        this.connectionPoolWrapper = new ul2(connectionPool);
        this.lock = new Object();
        do2 mediaTypes = ru1.d;
        this.jsonMediaType = dp.t("application/json");
        f52 builder1 = builder.a();
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        builder1.w = lt3.b(30L, unit);
        this.httpClient = new g52(builder1);
        // Only builder2 gets the ClientInterceptors, and interceptedClient built from it backs the
        // api proxy.
        f52 builder2 = builder.a();
        unit.getClass();
        builder2.w = lt3.b(30L, unit);
        // Both interceptors hold this ApiClient and are added in the order 0, then 1.
        builder2.c.add(new ClientInterceptor(this, (byte) 0));
        builder2.c.add(new ClientInterceptor(this, (byte) 1));
        g52 interceptedClient = new g52(builder2);
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        j51 urlBuilder = new j51();
        urlBuilder.c(null, this.baseUrl);
        k51 baseHttpUrl = urlBuilder.a();
        List pathSegments = baseHttpUrl.f;
        // A base URL whose last path segment is not empty, meaning it does not end in "/", stops
        // construction here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            Preconditions.i(baseHttpUrl, "baseUrl must end in /: ");
            throw null;
        }
        ed1 json = ee.a;
        json.getClass();
        nv3 serializer = new nv3(json);
        converterFactories.add(new rp0(this.jsonMediaType, serializer));
        wr3 platform = be2.c;
        p8 callbackExecutor = be2.a;
        List adapterFactories = new ArrayList(callAdapterFactories);
        List defaultAdapterFactories = platform.h(callbackExecutor);
        adapterFactories.addAll(defaultAdapterFactories);
        List defaultConverterFactories = platform.i();
        // Capacity is the added factories plus one built-in plus the defaults; with one JSON
        // factory and two defaults that is 1 + 1 + 2 = 4.
        int converterCount = converterFactories.size() + 1 + defaultConverterFactories.size();
        List allConverters = new ArrayList(converterCount);
        // Built-in converters go first, then the JSON converter, then the platform defaults.
        bp builtIns = new bp((byte) 0);
        allConverters.add(builtIns);
        allConverters.addAll(converterFactories);
        allConverters.addAll(defaultConverterFactories);
        List converters = Collections.unmodifiableList(allConverters);
        List adapters = Collections.unmodifiableList(adapterFactories);
        defaultAdapterFactories.size();
        rj retrofit = new rj();
        retrofit.a = new ConcurrentHashMap();
        retrofit.b = interceptedClient;
        retrofit.c = baseHttpUrl;
        retrofit.d = converters;
        retrofit.e = adapters;
        // A dynamic Proxy can only implement interfaces.
        if (!MisbahApi.class.isInterface()) {
            Preconditions.n("API declarations must be interfaces.");
            throw null;
        } else {
            // Breadth-first walk over MisbahApi and every interface it extends. Any generic one is
            // rejected, and the message names MisbahApi when the offender is a parent.
            ArrayDeque pending = new ArrayDeque(1);
            pending.add(MisbahApi.class);
            while (!pending.isEmpty()) {
                Class serviceClass = (Class) pending.removeFirst();
                if (serviceClass.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(serviceClass.getName());
                    if (serviceClass != MisbahApi.class) {
                        message.append(" which is an interface of ");
                        message.append(MisbahApi.class.getName());
                    }
                    String text = message.toString();
                    throw new IllegalArgumentException(text);
                }
                Collections.addAll(pending, serviceClass.getInterfaces());
            }
            Object proxy = Proxy.newProxyInstance(
                    MisbahApi.class.getClassLoader(),
                    new Class[]{MisbahApi.class},
                    new uq2(retrofit)
            );
            proxy.getClass();
            this.api = (MisbahApi) proxy;
        }
    }
}
