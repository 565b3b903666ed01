/*
 * A factory with no dependencies. Each get returns the DownloadService produced by ServiceModule
 * and fails on null.
 */
package com.ralderel.mediaplayer.di;

import com.ralderel.mediaplayer.network.download.DownloadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideDownloadServiceFactory implements Factory<DownloadService> {
  @Override
  public DownloadService get() {
    return provideDownloadService();
  }

  public static ServiceModule_ProvideDownloadServiceFactory create() {
    // The factory holds no state, so every caller gets one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static DownloadService provideDownloadService() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideDownloadService());
  }

  /**
   * Class loading creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ServiceModule_ProvideDownloadServiceFactory INSTANCE = new ServiceModule_ProvideDownloadServiceFactory();
  }
}
