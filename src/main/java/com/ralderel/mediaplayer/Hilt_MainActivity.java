package com.ralderel.mediaplayer;

import Ab.a_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

import dagger.hilt.android.internal.managers.j_2;

import java.util.Set;

import k.k_2;
import k.l;

import u4.g_2;

import zb.f_2;

/**
 * Hilt base class for {@link MainActivity}: holds the activity component manager and injects the
 * activity once a context is available.
 */
public abstract class Hilt_MainActivity extends l implements Cb.b_2 {

  private j_2 savedStateHandleHolder;
  /**
   * Volatile, so the double-checked read never sees a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.b_2 componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject() run at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    getSavedStateRegistry().c("androidx:appcompat", new k.j_2(this));
    addOnContextAvailableListener(new k_2(this));
    _initHiltInternal();
  }


  private void _initHiltInternal() {
    // Injection waits until a context is available rather than running in the constructor.
    addOnContextAvailableListener(new g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component holder, the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof Cb.b_2) {
      savedStateHandleHolder = componentManager().b();
      // Only the first creation needs the default creation extras.
      if (savedStateHandleHolder.a == null) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  public dagger.hilt.android.internal.managers.b_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.b_2(this);
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final dagger.hilt.android.internal.managers.b_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default ViewModel factory in one that also creates Hilt ViewModels.
   */
  @Override
  public t0_2 getDefaultViewModelProviderFactory() {
    t0_2 defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Looks up the factory through this activity's generated component; ActivityC implements the
    // interface cast to here.
    Ab.b_2 hiltInternalFactoryFactory = ((a_2) g_2.s(a_2.class, this)).getHiltInternalFactoryFactory();
    // null checks
    hiltInternalFactoryFactory.getClass();
    defaultViewModelProviderFactory.getClass();
    f_2 viewModelComponentBuilder = hiltInternalFactoryFactory.b;
    Set viewModelKeys = hiltInternalFactoryFactory.a;
    return new Ab.g_2(viewModelKeys, defaultViewModelProviderFactory, viewModelComponentBuilder);
  }

  public void inject() {
    // The flag is set before injecting, so a later call is a no-op even if that injection threw.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context-available listener has already had its chance to
    // inject.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops the creation extras so the holder keeps none from a destroyed activity.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
