/*
 * Groups two holders for NetworkStatusMonitor: one binds it under the ViewModel type, and the
 * other returns its fully qualified class name as a string key.
 */
package com.ralderel.mediaplayer.extensions;

import androidx.lifecycle.ViewModel;

public final class NetworkStatusMonitor_HiltModules {
  private NetworkStatusMonitor_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NetworkStatusMonitor vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.extensions.NetworkStatusMonitor";
    }
  }
}
