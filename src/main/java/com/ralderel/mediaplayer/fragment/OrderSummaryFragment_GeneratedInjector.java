/*
 * Declares one method accepting an OrderSummaryFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface OrderSummaryFragment_GeneratedInjector {
  void injectOrderSummaryFragment(OrderSummaryFragment orderSummaryFragment);
}
