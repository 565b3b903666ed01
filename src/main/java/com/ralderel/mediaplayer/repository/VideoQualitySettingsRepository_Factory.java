/*
 * Dagger factory for VideoQualitySettingsRepository, whose only dependency is an Android Context
 * held as a provider. get resolves the Context each time it is called and builds a new repository
 * through newInstance. create wraps the provider, and newInstance accepts a Context directly.
 */
package com.ralderel.mediaplayer.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoQualitySettingsRepository_Factory implements Factory<VideoQualitySettingsRepository> {
  private final Provider<Context> applicationContextProvider;

  public VideoQualitySettingsRepository_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public VideoQualitySettingsRepository get() {
    return newInstance(applicationContextProvider.get());
  }

  public static VideoQualitySettingsRepository_Factory create(
      Provider<Context> applicationContextProvider) {
    return new VideoQualitySettingsRepository_Factory(applicationContextProvider);
  }

  public static VideoQualitySettingsRepository newInstance(Context applicationContext) {
    return new VideoQualitySettingsRepository(applicationContext);
  }
}
