/*
 * Interface whose one method takes an OrderHistoryFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
