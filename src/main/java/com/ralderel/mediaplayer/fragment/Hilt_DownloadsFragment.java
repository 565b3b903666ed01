/*
 * Supplies DownloadsFragment with its Hilt dependencies. Attaching wraps the host context, then
 * injects the fragment through DownloadsFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater return wrapped contexts, so code and views in the fragment resolve the same
 * component. ViewModel creation is routed through a Hilt factory. One lazily created component
 * manager is shared by all of these paths.
 */
package com.ralderel.mediaplayer.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for {@link DownloadsFragment}: wraps the fragment's context in one that reaches the fragment
 * component, and injects the fragment when it attaches.
 */
public abstract class Hilt_DownloadsFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile lets the unlocked check in componentManager() rely on seeing a completely built
   * object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run at most once per fragment instance.
   */
  private boolean injected = false;

  Hilt_DownloadsFragment() {
    super();
  }

  Hilt_DownloadsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first because initializeComponentContext needs the non-null host context
    // it provides.
    super.onAttach(context);
    initializeComponentContext();
    // Runs after wrapping; a repeat onAttach skips injection because injected is already true.
    inject();
  }

  private void initializeComponentContext() {
    // Created only on the first call; the same wrapper is returned for the rest of the fragment's
    // life.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before onAttach there is no context to wrap.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context anew each call, so inflated views resolve this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked while holding the lock, so racing first callers still get a single shared
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag goes up before injecting, so re-entry returns at once, and a throwing injection
      // is never retried.
      injected = true;
      ((DownloadsFragment_GeneratedInjector) generatedComponent()).injectDownloadsFragment((DownloadsFragment) this);
    }
  }

  /**
   * Wraps the default ViewModel factory in one that also creates Hilt ViewModels.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed over as the fallback for ViewModels that Hilt does not
    // build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
