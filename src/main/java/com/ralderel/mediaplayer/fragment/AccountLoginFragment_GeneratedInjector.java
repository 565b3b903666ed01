/*
 * Single method receiving an AccountLoginFragment to be injected.
 */
package com.ralderel.mediaplayer.fragment;

public interface AccountLoginFragment_GeneratedInjector {
  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
