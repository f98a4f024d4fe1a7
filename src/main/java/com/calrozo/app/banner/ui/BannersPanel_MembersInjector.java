/*
 * Fills the errorHandler and getBannersUseCase fields of a BannersPanel, fetching each value from
 * an h_2 field at injection time. create and the constructor only store the two h_2 values, and
 * the static setters set either field on its own.
 */
package com.calrozo.app.banner.ui;

import com.calrozo.app.banner.domain.usecase.GetBannersUseCase;
import com.calrozo.app.core.util.ErrorHandler;

import jb.b_2;

import ub.h_2;

public final class BannersPanel_MembersInjector implements b_2<BannersPanel> {
  private final h_2<ErrorHandler> errorHandlerProvider;

  private final h_2<GetBannersUseCase> getBannersUseCaseProvider;

  public BannersPanel_MembersInjector(h_2<ErrorHandler> errorHandlerProvider,
      h_2<GetBannersUseCase> getBannersUseCaseProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
  }

  public static b_2<BannersPanel> create(
      h_2<ErrorHandler> errorHandlerProvider,
      h_2<GetBannersUseCase> getBannersUseCaseProvider) {
    return new BannersPanel_MembersInjector(errorHandlerProvider, getBannersUseCaseProvider);
  }

  @Override
  public void injectMembers(BannersPanel instance) {
    // The error handler is set first. If fetching the use case throws, the panel keeps its new
    // error handler but gets no new use case.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectGetBannersUseCase(instance, getBannersUseCaseProvider.get());
  }

  public static void injectErrorHandler(BannersPanel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectGetBannersUseCase(BannersPanel instance,
      GetBannersUseCase getBannersUseCase) {
    instance.getBannersUseCase = getBannersUseCase;
  }
}
