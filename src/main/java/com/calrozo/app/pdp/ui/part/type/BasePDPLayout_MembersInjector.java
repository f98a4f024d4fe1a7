/*
 * Fills four fields of a BasePDPLayout (router, wishlist-items use case, delivery data repository
 * and tracking manager) from four sources held since construction. Each injectMembers call reads
 * one value from each source and assigns them in that fixed order. The static setters assign one
 * field each and do not need an instance of this class.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.core.data.local.repository.DeliveryDataRepository;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCase;

public final class BasePDPLayout_MembersInjector implements jb.b_2 {
  /**
   * All four sources are fixed at construction and are read only inside
   * injectMembers(BasePDPLayout).
   */
  private final ub.h_2 routerProvider;

  private final ub.h_2 getWishlistItemsUseCaseProvider;

  private final ub.h_2 deliveryDataRepositoryProvider;

  private final ub.h_2 trackingManagerProvider;

  public BasePDPLayout_MembersInjector(ub.h_2 routerProvider,
      ub.h_2 getWishlistItemsUseCaseProvider,
      ub.h_2 deliveryDataRepositoryProvider,
      ub.h_2 trackingManagerProvider) {
    this.routerProvider = routerProvider;
    this.getWishlistItemsUseCaseProvider = getWishlistItemsUseCaseProvider;
    this.deliveryDataRepositoryProvider = deliveryDataRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static jb.b_2 create(ub.h_2 routerProvider,
      ub.h_2 getWishlistItemsUseCaseProvider,
      ub.h_2 deliveryDataRepositoryProvider,
      ub.h_2 trackingManagerProvider) {
    // Passes the four sources to the constructor in the same order and returns the result as the
    // interface type.
    return new BasePDPLayout_MembersInjector(routerProvider, getWishlistItemsUseCaseProvider, deliveryDataRepositoryProvider, trackingManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Untyped entry point: passing anything other than a BasePDPLayout throws ClassCastException
    // at this cast.
    injectMembers((BasePDPLayout) instance);
  }

  public void injectMembers(BasePDPLayout instance) {
    // Each get() result is cast before it is assigned, so a source that yields the wrong type
    // throws partway through and leaves the fields assigned before it already set.
    injectRouter(instance, (CSRouter) routerProvider.get());
    injectGetWishlistItemsUseCase(instance, (GetWishlistItemsUseCase) getWishlistItemsUseCaseProvider.get());
    injectDeliveryDataRepository(instance, (DeliveryDataRepository) deliveryDataRepositoryProvider.get());
    injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
  }

  public static void injectRouter(BasePDPLayout instance, CSRouter router) {
    instance.router = router;
  }

  public static void injectGetWishlistItemsUseCase(BasePDPLayout instance,
      GetWishlistItemsUseCase getWishlistItemsUseCase) {
    instance.getWishlistItemsUseCase = getWishlistItemsUseCase;
  }

  public static void injectDeliveryDataRepository(BasePDPLayout instance,
      DeliveryDataRepository deliveryDataRepository) {
    instance.deliveryDataRepository = deliveryDataRepository;
  }

  public static void injectTrackingManager(BasePDPLayout instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
