package com.ralderel.mediaplayer.di;

import E5.a_2;

import gc.CoroutineScope;
import gc.E_2;
import gc.N_2;

/**
 * This module provides the {@link CoroutineScope} used for coroutines.
 */
public final class CoroutinesScopesModule {
    /**
     * One stateless instance, reached by the generated factory through INSTANCE.
     */
    public static final CoroutinesScopesModule INSTANCE = new CoroutinesScopesModule();

    private CoroutinesScopesModule() {}

    /**
     * The coroutine scope used for coroutines.
     *
     * @return The coroutine scope used for coroutines.
     */
    public final CoroutineScope providesCoroutineScope() {
        // Builds a new scope on every call rather than returning a shared one.
        return E_2.a(a_2.D(E_2.c(), N_2.a));
    }

    public static final int $stable = 0;
}
