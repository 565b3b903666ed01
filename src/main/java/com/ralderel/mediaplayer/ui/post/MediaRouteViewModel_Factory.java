/*
 * Builds MediaRouteViewModel instances, which need no dependencies. create() returns one shared
 * factory held in InstanceHolder, and each get() goes through newInstance to the no-argument
 * constructor, so every call yields a new view model.
 */
package com.ralderel.mediaplayer.ui.post;

import dagger.internal.Factory;

public final class MediaRouteViewModel_Factory implements Factory<MediaRouteViewModel> {
  @Override
  public MediaRouteViewModel get() {
    return newInstance();
  }

  public static MediaRouteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaRouteViewModel newInstance() {
    return new MediaRouteViewModel();
  }

  public static final class InstanceHolder {
    private static final MediaRouteViewModel_Factory INSTANCE = new MediaRouteViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
