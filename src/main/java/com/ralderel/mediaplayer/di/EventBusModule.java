package com.ralderel.mediaplayer.di;

import com.ralderel.mediaplayer.model.EventBus;

/**
 * This module provides the {@link EventBus} instance used throughout the application.
 *
 * @see EventBus
 */
public final class EventBusModule {
    /**
     * Provides the {@link EventBus} instance used throughout the application.
     *
     * @return The {@link EventBus} instance used throughout the application.
     */
    public final EventBus provideEventBus() {
        // Returns a new EventBus on every call. Sharing a single bus depends on whoever keeps the
        // instance.
        return new EventBus();
    }

    public static final int $stable = 0;
    public static final EventBusModule INSTANCE = new EventBusModule();

    private EventBusModule() {}
}
