package com.ralderel.mediaplayer;

/** Entry point through which Hilt injects {@link MainActivity}. */
public interface MainActivity_GeneratedInjector {
  /**
   * Called once per activity instance from Hilt_MainActivity.inject().
   */
  void injectMainActivity(MainActivity mainActivity);
}
