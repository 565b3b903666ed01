/*
 * Interface with one method accepting a ShippingAddressFragment to inject.
 */
package com.ralderel.mediaplayer.fragment;

public interface ShippingAddressFragment_GeneratedInjector {
  void injectShippingAddressFragment(ShippingAddressFragment shippingAddressFragment);
}
