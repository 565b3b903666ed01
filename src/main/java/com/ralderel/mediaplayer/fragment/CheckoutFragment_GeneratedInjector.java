/*
 * Declares one method that accepts a CheckoutFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
