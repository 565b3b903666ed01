/*
 * Declares one method that receives a StoreFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
