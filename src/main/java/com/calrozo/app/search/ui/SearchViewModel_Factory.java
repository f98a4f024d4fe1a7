/*
 * Creates a SearchViewModel from a GetSearchSuggestionsUseCase and a TrackingManager read from two
 * ub.h_2 fields. get() reads both fields on every call and passes them to newInstance, which calls
 * the constructor directly, so each call yields a new view model.
 */
package com.calrozo.app.search.ui;

import com.calrozo.app.search.usecase.GetSearchSuggestionsUseCase;
import com.calrozo.app.tracking.TrackingManager;

public final class SearchViewModel_Factory implements ub.h_2 {
  private final ub.h_2 getSearchSuggestionsUseCaseProvider;

  private final ub.h_2 trackingManagerProvider;

  public SearchViewModel_Factory(
      ub.h_2 getSearchSuggestionsUseCaseProvider,
      ub.h_2 trackingManagerProvider) {
    this.getSearchSuggestionsUseCaseProvider = getSearchSuggestionsUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance((GetSearchSuggestionsUseCase) getSearchSuggestionsUseCaseProvider.get(), (TrackingManager) trackingManagerProvider.get());
  }

  public static SearchViewModel_Factory create(
      ub.h_2 getSearchSuggestionsUseCaseProvider,
      ub.h_2 trackingManagerProvider) {
    return new SearchViewModel_Factory(getSearchSuggestionsUseCaseProvider, trackingManagerProvider);
  }

  /**
   * Can be called without a factory instance when both dependencies are already at hand.
   */
  public static SearchViewModel newInstance(GetSearchSuggestionsUseCase getSearchSuggestionsUseCase,
      TrackingManager trackingManager) {
    return new SearchViewModel(getSearchSuggestionsUseCase, trackingManager);
  }
}
