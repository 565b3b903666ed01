/*
 * Dagger factory for VideoRepository. get asks its provider for a VideoClient on each call and
 * builds a new repository through newInstance. create wraps the provider, and newInstance works
 * from a client already in hand.
 */
package com.ralderel.mediaplayer.repository;

import com.ralderel.mediaplayer.network.VideoClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepository_Factory implements Factory<VideoRepository> {
  private final Provider<VideoClient> videoClientProvider;

  public VideoRepository_Factory(Provider<VideoClient> videoClientProvider) {
    this.videoClientProvider = videoClientProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(videoClientProvider.get());
  }

  public static VideoRepository_Factory create(Provider<VideoClient> videoClientProvider) {
    return new VideoRepository_Factory(videoClientProvider);
  }

  public static VideoRepository newInstance(VideoClient videoClient) {
    return new VideoRepository(videoClient);
  }
}
