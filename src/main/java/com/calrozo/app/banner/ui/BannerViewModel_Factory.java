/*
 * Creates a new BannerViewModel on each get() from a GetBannersUseCase and an ErrorHandler, both
 * fetched from h_2 fields at that moment. newInstance performs the same construction from values
 * already in hand.
 */
package com.calrozo.app.banner.ui;

import com.calrozo.app.banner.domain.usecase.GetBannersUseCase;
import com.calrozo.app.core.util.ErrorHandler;

import ub.h_2;

public final class BannerViewModel_Factory implements h_2<BannerViewModel> {
  private final h_2<GetBannersUseCase> getBannersUseCaseProvider;

  private final h_2<ErrorHandler> errorHandlerProvider;

  public BannerViewModel_Factory(h_2<GetBannersUseCase> getBannersUseCaseProvider,
      h_2<ErrorHandler> errorHandlerProvider) {
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BannerViewModel get() {
    // The use case is fetched before the error handler. If either get() throws, no view model is
    // built.
    return newInstance(getBannersUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static BannerViewModel_Factory create(
      h_2<GetBannersUseCase> getBannersUseCaseProvider,
      h_2<ErrorHandler> errorHandlerProvider) {
    return new BannerViewModel_Factory(getBannersUseCaseProvider, errorHandlerProvider);
  }

  public static BannerViewModel newInstance(GetBannersUseCase getBannersUseCase,
      ErrorHandler errorHandler) {
    return new BannerViewModel(getBannersUseCase, errorHandler);
  }
}
