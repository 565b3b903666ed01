/*
 * Interface with one method that accepts an AccountFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
