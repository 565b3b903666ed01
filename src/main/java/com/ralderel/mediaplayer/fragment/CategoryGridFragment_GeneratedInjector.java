/*
 * Interface whose single method takes a CategoryGridFragment for injection.
 */
package com.ralderel.mediaplayer.fragment;

public interface CategoryGridFragment_GeneratedInjector {
  void injectCategoryGridFragment(CategoryGridFragment categoryGridFragment);
}
