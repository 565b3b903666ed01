package com.ralderel.mediaplayer.di;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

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
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    public static final int $stable = 0;
}
