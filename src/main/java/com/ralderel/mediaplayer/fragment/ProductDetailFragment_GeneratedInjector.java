/*
 * One method that receives a ProductDetailFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
