/*
 * Interface with a single method taking a PaymentFragment to inject.
 */
package com.ralderel.mediaplayer.fragment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
