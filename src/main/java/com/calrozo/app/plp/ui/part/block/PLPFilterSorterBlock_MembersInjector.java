/*
 * Fills PLPFilterSorterBlock's trackingManager field. The injector stores only the provider. Each
 * injectMembers call fetches a value from trackingManagerProvider.get(), casts it to
 * TrackingManager and writes it with the static injectTrackingManager.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.tracking.TrackingManager;

import jb.b_2;

import ub.h_2;

/** A members injector for {@link com.calrozo.app.plp.ui.part.block.PLPFilterSorterBlock}. */
public final class PLPFilterSorterBlock_MembersInjector implements b_2 {
  private final h_2 trackingManagerProvider;

  public PLPFilterSorterBlock_MembersInjector(
      h_2 trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static b_2 create(
      h_2 trackingManagerProvider) {
    return new PLPFilterSorterBlock_MembersInjector(trackingManagerProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PLPFilterSorterBlock) instance);
  }

  public void injectMembers(PLPFilterSorterBlock instance) {
    injectTrackingManager(instance, (TrackingManager) trackingManagerProvider.get());
  }

  /**
   * Overwrites any trackingManager already set; a null argument is stored as null.
   */
  public static void injectTrackingManager(PLPFilterSorterBlock instance,
      TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
