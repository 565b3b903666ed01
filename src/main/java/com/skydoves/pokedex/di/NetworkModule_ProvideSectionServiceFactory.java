/*
 * Dagger factory for TabletopService itself: get takes a Retrofit instance from its provider and
 * passes it to the network module's provideSectionService.
 */
package com.skydoves.pokedex.di;

import com.ralderel.mediaplayer.network.TabletopService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSectionServiceFactory implements Factory<TabletopService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSectionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TabletopService get() {
    // The TabletopService returned here is the type the account, notification and section client
    // factories take as input.
    return provideSectionService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSectionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSectionServiceFactory(retrofitProvider);
  }

  public static TabletopService provideSectionService(Retrofit retrofit) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSectionService(retrofit));
  }
}
