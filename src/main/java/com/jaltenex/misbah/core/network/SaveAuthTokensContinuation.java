package com.jaltenex.misbah.core.network;

import kotlinx.serialization.KSerializer;

import unnamed.bz1;
import unnamed.ee;
import unnamed.g83;
import unnamed.ll3;
import unnamed.mx0;
import unnamed.n30;
import unnamed.v92;

/**
 * Coroutine step that stores tokens under store.key, encoded with AuthTokens' serializer through
 * ee.a, the same instance ApiClient uses for JSON.
 */
public final class SaveAuthTokensContinuation extends g83 implements mx0 {
    public Object receiver;
    public final TokenStore store;
    public final AuthTokens tokens;

    public SaveAuthTokensContinuation(TokenStore store, AuthTokens tokens, n30 n) {
        this.store = store;
        this.tokens = tokens;
        super(2, n);
    }

    @Override
    public final n30 b(n30 n, Object o) {
        // Each invocation gets a fresh copy bound to its own receiver, so concurrent saves do not
        // share state.
        SaveAuthTokensContinuation continuation = new SaveAuthTokensContinuation(store, tokens, n);
        continuation.receiver = o;
        return continuation;
    }

    @Override
    public final Object h(Object preferences, Object completion) {
        bz1 storage = (bz1) preferences;
        SaveAuthTokensContinuation continuation = (SaveAuthTokensContinuation) b((n30) completion, storage);
        ll3 unit = ll3.a;
        continuation.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object result) {
        bz1 storage = (bz1) this.receiver;
        v92.t(result);
        storage.d(this.store.key, ee.a.c((KSerializer) AuthTokens.Companion.serializer(), this.tokens));
        return ll3.a;
    }
}
