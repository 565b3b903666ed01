/*
 * Declares the single method a Dagger component implements to inject dependencies into a
 * MainActivity.
 */
package com.ralderel.mediaplayer.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
