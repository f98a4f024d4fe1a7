/*
 * Constructs ChildMenuViewModel from a GetMenuUseCase, a GetCustomerUseCase, a TrackingManager and
 * a ContentIdUseCase. get() resolves all four providers and passes them to newInstance, which
 * calls the constructor. The static create and newInstance let callers build either the factory or
 * a view model directly. Each get() yields a new view model, since nothing is stored between
 * calls.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;
import com.calrozo.app.tracking.TrackingManager;

import provider.Provider;

public final class ChildMenuViewModel_Factory implements Provider<ChildMenuViewModel> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetCustomerUseCase> getCustomerUseCaseProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ContentIdUseCase> contentIdUseCaseProvider;

  public ChildMenuViewModel_Factory(Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ContentIdUseCase> contentIdUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.contentIdUseCaseProvider = contentIdUseCaseProvider;
  }

  @Override
  public ChildMenuViewModel get() {
    // Arguments are evaluated left to right, so the menu use case is fetched first and the content
    // id use case last. If any provider throws, the later providers are not called and no view
    // model is built.
    return newInstance(getMenuUseCaseProvider.get(), getCustomerUseCaseProvider.get(), trackingManagerProvider.get(), contentIdUseCaseProvider.get());
  }

  public static ChildMenuViewModel_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetCustomerUseCase> getCustomerUseCaseProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ContentIdUseCase> contentIdUseCaseProvider) {
    return new ChildMenuViewModel_Factory(getMenuUseCaseProvider, getCustomerUseCaseProvider, trackingManagerProvider, contentIdUseCaseProvider);
  }

  public static ChildMenuViewModel newInstance(GetMenuUseCase getMenuUseCase,
      GetCustomerUseCase getCustomerUseCase, TrackingManager trackingManager,
      ContentIdUseCase contentIdUseCase) {
    return new ChildMenuViewModel(getMenuUseCase, getCustomerUseCase, trackingManager, contentIdUseCase);
  }
}
