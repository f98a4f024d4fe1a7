/*
 * Contract that a component implements so Hilt_ProductListingFragment.inject can fill the
 * fragment's fields.
 */
package com.calrozo.app.plp.ui;

public interface ProductListingFragment_GeneratedInjector {
  void injectProductListingFragment(ProductListingFragment productListingFragment);
}
