/*
 * Builds a SearchApiService on demand. get() reads the application Context, AppConfig,
 * ErrorHandler and ContextStorage from four h_2 fields, casts each one, and hands them with the
 * SearchModule to the static provideSearchApiService. That method delegates to the module and
 * passes the result to b_2.r before returning it. Neither create nor the constructor reads the h_2
 * fields, so nothing is fetched until get() runs.
 */
package com.calrozo.app.search.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.search.data.api.SearchApiService;

import ub.h_2;

public final class SearchModule_ProvideSearchApiServiceFactory implements h_2 {
  private final SearchModule module;

  private final h_2 applicationProvider;

  private final h_2 appConfigProvider;

  private final h_2 errorHandlerProvider;

  private final h_2 contextStorageProvider;

  public SearchModule_ProvideSearchApiServiceFactory(SearchModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider,
      h_2 contextStorageProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigProvider = appConfigProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.contextStorageProvider = contextStorageProvider;
  }

  @Override
  public SearchApiService get() {
    // Nothing is cached here: every call reads all four fields and asks the module again. A field
    // that yields the wrong type fails at its cast with a ClassCastException.
    return provideSearchApiService(module, (Context) applicationProvider.get(), (AppConfig) appConfigProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (ContextStorage) contextStorageProvider.get());
  }

  public static SearchModule_ProvideSearchApiServiceFactory create(SearchModule module,
      h_2 applicationProvider, h_2 appConfigProvider,
      h_2 errorHandlerProvider,
      h_2 contextStorageProvider) {
    return new SearchModule_ProvideSearchApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
  }

  public static SearchApiService provideSearchApiService(SearchModule instance,
      Context application, AppConfig appConfig, ErrorHandler errorHandler,
      ContextStorage contextStorage) {
    SearchApiService service = instance.provideSearchApiService(application, appConfig, errorHandler, contextStorage);
    b_2.r(service);
    return service;
  }
}
