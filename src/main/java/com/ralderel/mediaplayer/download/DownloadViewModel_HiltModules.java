/*
 * Groups two nested holders for DownloadViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key supplier that returns its fully qualified class name as a string.
 */
package com.ralderel.mediaplayer.download;

import androidx.lifecycle.ViewModel;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DownloadViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.ralderel.mediaplayer.download.DownloadViewModel";
    }
  }
}
