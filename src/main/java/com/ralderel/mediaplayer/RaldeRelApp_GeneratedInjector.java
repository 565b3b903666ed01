package com.ralderel.mediaplayer;

/** Entry point through which Hilt injects {@link RaldeRelApp}. */
public interface RaldeRelApp_GeneratedInjector {
  /**
   * Implemented by SingletonC, which performs the application's injection.
   */
  void injectRaldeRelApp(RaldeRelApp raldeRelApp);
}
