package com.ralderel.mediaplayer.encryption;

import Db.d_2;

import Gb.a_2;

import android.content.Context;

/**
 * Builds a new SecurityService on every get call; nothing here caches one.
 */
public final class SecurityService_Factory implements d_2 {
  private final a_2 contextProvider;

  public SecurityService_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityService get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SecurityService_Factory create(a_2 contextProvider) {
    return new SecurityService_Factory(contextProvider);
  }

  /**
   * Static, so a caller with a Context can build the service without this factory.
   */
  public static SecurityService newInstance(Context context) {
    return new SecurityService(context);
  }
}
