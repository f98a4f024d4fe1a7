/*
 * Builds AuthManager instances from nine injected providers, one for each constructor argument.
 * The constructor, or create, only records the providers. get asks each provider for its value,
 * casts it to the matching parameter type and passes all nine to newInstance, which calls the
 * AuthManager constructor. Because newInstance uses new, every get call yields a fresh
 * AuthManager; whether the dependencies inside it are shared depends on the providers passed in.
 */
package com.calrozo.app.customer;

import android.content.Context;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.customer.data.repository.SocialLoginRepository;
import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.router.CSRouter;

import inject.Provider;

public final class AuthManager_Factory implements Provider {
  /**
   * Held as a raw Provider, so nothing checks at construction time that it yields a Context; the
   * cast in get is the first type check.
   */
  private final Provider applicationProvider;

  private final Provider socialLoginRepositoryProvider;

  private final Provider configProvider;

  private final Provider errorHandlerProvider;

  private final Provider routerProvider;

  private final Provider customerManagerProvider;

  private final Provider connectionManagerProvider;

  private final Provider recaptchaTokenUseCaseProvider;

  private final Provider tabShowAccountUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * Arguments are positional: swapping two providers compiles but fails with ClassCastException in
   * get.
   */
  public AuthManager_Factory(Provider applicationProvider,
      Provider socialLoginRepositoryProvider,
      Provider configProvider, Provider errorHandlerProvider,
      Provider routerProvider, Provider customerManagerProvider,
      Provider connectionManagerProvider,
      Provider recaptchaTokenUseCaseProvider,
      Provider tabShowAccountUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.socialLoginRepositoryProvider = socialLoginRepositoryProvider;
    this.configProvider = configProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.recaptchaTokenUseCaseProvider = recaptchaTokenUseCaseProvider;
    this.tabShowAccountUseCaseProvider = tabShowAccountUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in parameter order. If
   * one throws or returns the wrong type, the call stops there and the later providers are never
   * asked.
   */
  @Override
  public AuthManager get() {
    return newInstance((Context) applicationProvider.get(), (SocialLoginRepository) socialLoginRepositoryProvider.get(), (AppConfig) configProvider.get(), (ErrorHandler) errorHandlerProvider.get(), (CSRouter) routerProvider.get(), (CustomerManager) customerManagerProvider.get(), (ConnectionManager) connectionManagerProvider.get(), (RecaptchaTokenUseCase) recaptchaTokenUseCaseProvider.get(), (TabShowAccountUseCase) tabShowAccountUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds nothing beyond
   * new.
   */
  public static AuthManager_Factory create(Provider applicationProvider,
      Provider socialLoginRepositoryProvider,
      Provider configProvider, Provider errorHandlerProvider,
      Provider routerProvider, Provider customerManagerProvider,
      Provider connectionManagerProvider,
      Provider recaptchaTokenUseCaseProvider,
      Provider tabShowAccountUseCaseProvider) {
    return new AuthManager_Factory(applicationProvider, socialLoginRepositoryProvider, configProvider, errorHandlerProvider, routerProvider, customerManagerProvider, connectionManagerProvider, recaptchaTokenUseCaseProvider, tabShowAccountUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build an AuthManager without any providers.
   * get delegates here, so both paths construct it the same way.
   */
  public static AuthManager newInstance(Context application,
      SocialLoginRepository socialLoginRepository, AppConfig config, ErrorHandler errorHandler,
      CSRouter router, CustomerManager customerManager, ConnectionManager connectionManager,
      RecaptchaTokenUseCase recaptchaTokenUseCase, TabShowAccountUseCase tabShowAccountUseCase) {
    return new AuthManager(application, socialLoginRepository, config, errorHandler, router, customerManager, connectionManager, recaptchaTokenUseCase, tabShowAccountUseCase);
  }
}
