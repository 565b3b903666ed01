/*
 * Creates a new SecurityService on each get() call, passing it a Context pulled from the stored
 * provider at that moment; newInstance lets callers build one from a Context they already hold.
 */
package com.ralderel.mediaplayer.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class SecurityService_Factory implements Factory {
  private final Provider contextProvider;

  public SecurityService_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SecurityService_Factory create(Provider contextProvider) {
    return new SecurityService_Factory(contextProvider);
  }

  public static SecurityService newInstance(Context context) {
    return new SecurityService(context);
  }
}
