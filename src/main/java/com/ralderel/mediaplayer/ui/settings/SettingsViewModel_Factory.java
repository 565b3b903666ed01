/*
 * Builds SettingsViewModel instances for Dagger. Each call to get pulls a
 * VideoQualitySettingsRepository from the held provider and passes it to the view model
 * constructor.
 */
package com.ralderel.mediaplayer.ui.settings;

import com.ralderel.mediaplayer.repository.VideoQualitySettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * The factory holds the provider, not the repository itself, so the repository is requested only
   * when a view model is actually built.
   */
  private final Provider<VideoQualitySettingsRepository> videoQualityRepositoryProvider;

  public SettingsViewModel_Factory(
      Provider<VideoQualitySettingsRepository> videoQualityRepositoryProvider) {
    this.videoQualityRepositoryProvider = videoQualityRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The provider is asked again on every call, so whether two view models share a repository
    // depends on how the provider is scoped.
    return newInstance(videoQualityRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<VideoQualitySettingsRepository> videoQualityRepositoryProvider) {
    return new SettingsViewModel_Factory(videoQualityRepositoryProvider);
  }

  public static SettingsViewModel newInstance(VideoQualitySettingsRepository videoQualityRepository) {
    return new SettingsViewModel(videoQualityRepository);
  }
}
