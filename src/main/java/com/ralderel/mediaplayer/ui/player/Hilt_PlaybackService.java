package com.ralderel.mediaplayer.ui.player;

import component.ComponentManager;

import dagger.hilt.android.internal.managers.l;

import service.BaseService;

/**
 * Resolves PlaybackService's fields from a lazily created component before the base service's
 * onCreate runs.
 */
public abstract class Hilt_PlaybackService extends BaseService implements ComponentManager {
  private volatile l componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field publishes a fully built manager, and the lock keeps
   * two threads from creating separate ones.
   */
  public final l lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public l createComponentManager() {
    return new l(this);
  }

  public ComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    // The flag is set before the injection call, so an injection that throws is not retried.
    if (injected) {
      return;
    }
    injected = true;
    ((PlaybackService_GeneratedInjector) generatedComponent()).injectPlaybackService((PlaybackService) this);
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate so they are already set when the base class
    // starts.
    inject();
    super.onCreate();
  }
}
