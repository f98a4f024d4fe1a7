package com.calrozo.app.wishlist.ui;

// Injected by Dagger for com.calrozo.app.wishlist.ui.WishlistRoutableFragment.
public interface WishlistRoutableFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members before they are used.
   */
  void injectWishlistRoutableFragment(WishlistRoutableFragment fragment);
}
