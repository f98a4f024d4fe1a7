/*
 * Builds GetSearchSuggestionsUseCase instances from three dependency sources held as fields. Each
 * call to get fetches one value from every source, casts it to the expected type and passes the
 * three to newInstance in repository, wishlist, customer order. create and newInstance are static
 * entry points that build the factory or the use case directly.
 */
package com.calrozo.app.search.usecase;

import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.search.data.repository.SearchRepository;
import com.calrozo.app.wishlist.WishlistManager;

import ub.h_2;

public final class GetSearchSuggestionsUseCase_Factory implements h_2 {
  private final h_2 searchRepositoryProvider;

  private final h_2 wishlistManagerProvider;

  private final h_2 getCustomerUseCaseProvider;

  public GetSearchSuggestionsUseCase_Factory(h_2 searchRepositoryProvider,
      h_2 wishlistManagerProvider,
      h_2 getCustomerUseCaseProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.wishlistManagerProvider = wishlistManagerProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
  }

  @Override
  public GetSearchSuggestionsUseCase get() {
    // The sources are queried on every call, so whether repeated calls share dependencies depends
    // on what each source returns. A value of the wrong type fails here with ClassCastException.
    return newInstance((SearchRepository) searchRepositoryProvider.get(), (WishlistManager) wishlistManagerProvider.get(), (GetCustomerUseCase) getCustomerUseCaseProvider.get());
  }

  public static GetSearchSuggestionsUseCase_Factory create(
      h_2 searchRepositoryProvider,
      h_2 wishlistManagerProvider,
      h_2 getCustomerUseCaseProvider) {
    return new GetSearchSuggestionsUseCase_Factory(searchRepositoryProvider, wishlistManagerProvider, getCustomerUseCaseProvider);
  }

  /**
   * Skips the sources entirely, for callers that already hold the three dependencies.
   */
  public static GetSearchSuggestionsUseCase newInstance(SearchRepository searchRepository,
      WishlistManager wishlistManager, GetCustomerUseCase getCustomerUseCase) {
    return new GetSearchSuggestionsUseCase(searchRepository, wishlistManager, getCustomerUseCase);
  }
}
