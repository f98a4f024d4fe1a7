/*
 * Fills the dependency fields of an OutfitFragment from nine providers. create and the constructor
 * only store the providers. Each injectMembers call then reads every provider once, in a fixed
 * order, and writes the result straight into the fragment; the router goes through
 * BaseRoutableFragment_MembersInjector. Each static inject method sets one field, so code that
 * already holds a value can assign that field without a provider.
 */
package com.calrozo.app.outfit.ui;

import com.calrozo.app.cart.CartManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.RedirectHandler;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.WishlistManager;

import jb.b_2;

import ub.h_2;

public final class OutfitFragment_MembersInjector implements b_2 {
  private final h_2 routerProvider;

  private final h_2 wishlistManagerProvider;

  private final h_2 errorHandlerProvider;

  private final h_2 redirectHandlerProvider;

  private final h_2 customerManagerProvider;

  private final h_2 cartManagerProvider;

  private final h_2 contextStorageProvider;

  private final h_2 recommendManagerProvider;

  private final h_2 trackingManagerProvider;

  public OutfitFragment_MembersInjector(h_2 routerProvider,
      h_2 wishlistManagerProvider,
      h_2 errorHandlerProvider,
      h_2 redirectHandlerProvider,
      h_2 customerManagerProvider,
      h_2 cartManagerProvider,
      h_2 contextStorageProvider,
      h_2 recommendManagerProvider,
      h_2 trackingManagerProvider) {
    this.routerProvider = routerProvider;
    this.wishlistManagerProvider = wishlistManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.redirectHandlerProvider = redirectHandlerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.contextStorageProvider = contextStorageProvider;
    this.recommendManagerProvider = recommendManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * The declared return type is b_2 rather than this class. Each call builds a new injector, and
   * no state is shared between injectors.
   */
  public static b_2 create(h_2 routerProvider,
      h_2 wishlistManagerProvider,
      h_2 errorHandlerProvider,
      h_2 redirectHandlerProvider,
      h_2 customerManagerProvider,
      h_2 cartManagerProvider,
      h_2 contextStorageProvider,
      h_2 recommendManagerProvider,
      h_2 trackingManagerProvider) {
    return new OutfitFragment_MembersInjector(routerProvider, wishlistManagerProvider, errorHandlerProvider, redirectHandlerProvider, customerManagerProvider, cartManagerProvider, contextStorageProvider, recommendManagerProvider, trackingManagerProvider);
  }

  /**
   * Entry point for callers typed to Object. An instance that is not an OutfitFragment fails the
   * cast with ClassCastException before any field is set.
   */
  public void injectMembers(Object instance) {
    injectMembers((OutfitFragment) instance);
  }

  public void injectMembers(OutfitFragment instance) {
    // The router is set first through the base injector, then the eight outfit fields. Every get()
    // result is cast, so a provider that yields the wrong type stops injection partway, and the
    // fields assigned before that point keep their values.
    BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) routerProvider.get());
    injectWishlistManager(instance, (WishlistManager) wishlistManagerProvider.get());
    injectErrorHandler(instance, (ErrorHandler) errorHandlerProvider.get());
    injectRedirectHandler(instance, (RedirectHandler) redirectHandlerProvider.get());
    injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    injectCartManager(instance, (CartManager) cartManagerProvider.get());
    injectContextStorage(instance, (ContextStorage) contextStorageProvider.get());
    injectRecommendManager(instance, (RecommendManager) recommendManagerProvider.get());
    injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
  }

  /**
   * This and the static setters below write the field directly with no check, so a null argument
   * leaves the field null.
   */
  public static void injectCartManager(OutfitFragment instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectContextStorage(OutfitFragment instance, ContextStorage contextStorage) {
    instance.contextStorage = contextStorage;
  }

  public static void injectCustomerManager(OutfitFragment instance,
      CustomerManager customerManager) {
    instance.customerManager = customerManager;
  }

  public static void injectErrorHandler(OutfitFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRecommendManager(OutfitFragment instance,
      RecommendManager recommendManager) {
    instance.recommendManager = recommendManager;
  }

  public static void injectRedirectHandler(OutfitFragment instance,
      RedirectHandler redirectHandler) {
    instance.redirectHandler = redirectHandler;
  }

  public static void injectTrackingManager(OutfitFragment instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectWishlistManager(OutfitFragment instance,
      WishlistManager wishlistManager) {
    instance.wishlistManager = wishlistManager;
  }
}
