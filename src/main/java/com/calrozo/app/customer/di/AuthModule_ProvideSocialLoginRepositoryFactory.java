/*
 * Supplies the SocialLoginRepository by asking AuthModule to build it from an ApiManager, an
 * ApiAuthService and an ErrorHandler. The providers are captured at construction and resolved in
 * get. Their values go through the static provideSocialLoginRepository, which calls the module and
 * passes the result to ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import util.ClassNameUtils;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.data.api.ApiAuthService;
import com.calrozo.app.customer.data.repository.SocialLoginRepository;

import inject.Provider;

public final class AuthModule_ProvideSocialLoginRepositoryFactory implements Provider {
  private final AuthModule module;

  private final Provider apiManagerProvider;

  /**
   * Must yield an ApiAuthService; otherwise the cast in get fails with ClassCastException.
   */
  private final Provider authServiceProvider;

  private final Provider errorHandlerProvider;

  public AuthModule_ProvideSocialLoginRepositoryFactory(AuthModule module,
      Provider apiManagerProvider, Provider authServiceProvider,
      Provider errorHandlerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
    this.authServiceProvider = authServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Providers are asked in parameter order, apiManager first. If any of them throws, the module is
   * never called.
   */
  @Override
  public SocialLoginRepository get() {
    return provideSocialLoginRepository(module, (ApiManager) apiManagerProvider.get(), (ApiAuthService) authServiceProvider.get(), (ErrorHandler) errorHandlerProvider.get());
  }

  public static AuthModule_ProvideSocialLoginRepositoryFactory create(AuthModule module,
      Provider apiManagerProvider, Provider authServiceProvider,
      Provider errorHandlerProvider) {
    return new AuthModule_ProvideSocialLoginRepositoryFactory(module, apiManagerProvider, authServiceProvider, errorHandlerProvider);
  }

  /**
   * Shared by get and by direct callers, so the module call and the check always run together.
   */
  public static SocialLoginRepository provideSocialLoginRepository(AuthModule instance,
      ApiManager apiManager, ApiAuthService authService, ErrorHandler errorHandler) {
    SocialLoginRepository repository = instance.provideSocialLoginRepository(apiManager, authService, errorHandler);
    ClassNameUtils.checkNotNullFromProvides(repository);
    return repository;
  }
}
