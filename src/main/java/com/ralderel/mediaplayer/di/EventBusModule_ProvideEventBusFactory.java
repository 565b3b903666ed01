/*
 * Stateless Dagger factory for EventBus, shared through InstanceHolder. get calls EventBusModule,
 * which constructs a new EventBus each time, so repeated get calls do not share a bus.
 */
package com.ralderel.mediaplayer.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import com.ralderel.mediaplayer.model.EventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static EventBusModule_ProvideEventBusFactory create() {
    return InstanceHolder.instance();
  }

  public static EventBus provideEventBus() {
    EventBus eventBus = EventBusModule.INSTANCE.provideEventBus();
    // Rejects a null from the module with an exception instead of returning it.
    Preconditions.checkNotNullFromProvides(eventBus);
    return eventBus;
  }

  public static final class InstanceHolder {
    private static final EventBusModule_ProvideEventBusFactory INSTANCE = new EventBusModule_ProvideEventBusFactory();

    private InstanceHolder() {}

    public static EventBusModule_ProvideEventBusFactory instance() {
      return INSTANCE;
    }
  }
}
