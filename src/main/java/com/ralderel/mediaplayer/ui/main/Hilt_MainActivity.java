/*
 * Sets MainActivity up for dependency injection before its own code runs. Each constructor
 * registers a listener that injects once a context is available. The lazily built component
 * manager backs injection, generatedComponent and the ViewModel factory alike. onCreate then links
 * the saved-state holder to this activity, and onDestroy clears it.
 */
package com.ralderel.mediaplayer.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link MainActivity}: holds the activity component manager and injects the
 * activity once a context is available.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /**
   * Assigned in onCreate, and only when the application holds a component; otherwise it stays
   * null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so the double-checked read never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Makes inject() run at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Both constructors register the listener, so injection is set up however the activity is
    // built.
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }


  private void _initHiltInternal() {
    // Injection waits until a context is available rather than running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MainActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component holder, the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      // This call may be the first to create the component manager, if injection has not already
      // done so.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only the first creation needs the default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Called through componentManager(), at most once per instance. Because it is public and
   * non-final, a subclass can return its own manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock, since another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this result to MainActivity's injector interface, so the manager must produce
    // a component built for this activity.
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default ViewModel factory in one that also creates Hilt ViewModels.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Looks up the factory through this activity's generated component; ActivityC implements the
    // entry point it is read from.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casting this to MainActivity means only MainActivity, or a subclass of it, may extend this
   * base.
   */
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
      savedStateHandleHolder.clear();
    }
  }
}
