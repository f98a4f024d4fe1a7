/*
 * Creates ReferrerManager instances from four dependency sources: an Android Context, the tracking
 * manager, the preference repository and the error handler. get resolves each source once per
 * call, casts the results and passes them to newInstance. newInstance calls the constructor with
 * them in that same order. create builds the factory from the sources.
 */
package com.calrozo.app.tracking;

import android.content.Context;

import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

public final class ReferrerManager_Factory implements h_2 {
  private final h_2 contextProvider;

  private final h_2 trackingManagerProvider;

  private final h_2 preferenceRepositoryProvider;

  private final h_2 errorHandlerProvider;

  public ReferrerManager_Factory(h_2 contextProvider,
      h_2 trackingManagerProvider,
      h_2 preferenceRepositoryProvider,
      h_2 errorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReferrerManager get() {
    // Casting happens at call time, so a source bound to the wrong type fails here with
    // ClassCastException, not when the factory is built. Every call yields a new ReferrerManager.
    return newInstance((Context) contextProvider.get(), (TrackingManager) trackingManagerProvider.get(), (PreferenceRepository) preferenceRepositoryProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  public static ReferrerManager_Factory create(h_2 contextProvider,
      h_2 trackingManagerProvider,
      h_2 preferenceRepositoryProvider,
      h_2 errorHandlerProvider) {
    return new ReferrerManager_Factory(contextProvider, trackingManagerProvider, preferenceRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Direct constructor path that needs no sources.
   */
  public static ReferrerManager newInstance(Context context, TrackingManager trackingManager,
      PreferenceRepository preferenceRepository, ErrorHandler errorHandler) {
    return new ReferrerManager(context, trackingManager, preferenceRepository, errorHandler);
  }
}
