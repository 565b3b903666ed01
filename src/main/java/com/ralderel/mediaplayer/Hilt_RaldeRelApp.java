/*
 * Builds the application's Dagger singleton component lazily and injects the application into it.
 * componentManager wraps a supplier that creates the component with this application as its
 * context module, and generatedComponent hands that component out. onCreate injects before calling
 * super.onCreate, so the injected fields are set by the time this onCreate returns. The injected
 * flag keeps injection to at most one run per instance.
 */
package com.ralderel.mediaplayer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link RaldeRelApp}: builds the application's singleton component on first
 * use and injects the application before its own onCreate runs.
 */
public abstract class Hilt_RaldeRelApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Creates the component with this application as the ApplicationContextModule's context.
      return DaggerRaldeRelApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RaldeRelApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // A second call, whether from onCreate or from a subclass, skips the injection.
    if (!injected) {
      injected = true;
      ((RaldeRelApp_GeneratedInjector) generatedComponent()).injectRaldeRelApp(UnsafeCasts.<RaldeRelApp>unsafeCast(this));
    }
  }
}
