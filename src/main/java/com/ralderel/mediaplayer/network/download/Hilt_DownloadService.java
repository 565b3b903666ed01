/*
 * Injects DownloadService's dependencies when the service is created. onCreate calls inject, which
 * gets the service component from a lazily built ServiceComponentManager and hands the service to
 * its injector before the base onCreate runs.
 */
package com.ralderel.mediaplayer.network.download;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Resolves DownloadService's fields from a lazily created component before the base service's
 * onCreate runs.
 */
public abstract class Hilt_DownloadService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second call on the same instance does nothing.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The injector cast in inject relies on this object implementing
    // DownloadService_GeneratedInjector.
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field publishes a fully built manager, and the lock keeps
   * two threads from creating separate ones.
   */
  public final ServiceComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass may supply a different manager; lazyComponentManager calls
   * it at most once.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Returns the same instance as lazyComponentManager.
   */
  public ServiceComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    // The flag is set before the injection call, so an injection that throws is not retried.
    if (injected) {
      return;
    }
    injected = true;
    ((DownloadService_GeneratedInjector) generatedComponent()).injectDownloadService((DownloadService) this);
  }

  @Override
  public void onCreate() {
    // Fields are injected before super.onCreate so they are already set when the base class
    // starts.
    inject();
    super.onCreate();
  }
}
