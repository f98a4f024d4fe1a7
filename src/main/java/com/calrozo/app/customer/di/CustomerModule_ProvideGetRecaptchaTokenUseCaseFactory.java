/*
 * Supplies the RecaptchaTokenUseCase by passing a RecaptchaWebViewLoader to
 * CustomerModule.provideGetRecaptchaTokenUseCase. get resolves the loader from
 * recaptchaManagerProvider and calls the static method, which asks the module and hands the use
 * case to ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import app.recaptcha.RecaptchaWebViewLoader;

import util.ClassNameUtils;

import com.calrozo.app.customer.domain.usecase.RecaptchaTokenUseCase;

import inject.Provider;

public final class CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory implements Provider {
  private final CustomerModule module;

  /**
   * Must yield a RecaptchaWebViewLoader; the cast in get rejects any other type with
   * ClassCastException.
   */
  private final Provider recaptchaManagerProvider;

  public CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory(CustomerModule module,
      Provider recaptchaManagerProvider) {
    this.module = module;
    this.recaptchaManagerProvider = recaptchaManagerProvider;
  }

  @Override
  public RecaptchaTokenUseCase get() {
    return provideGetRecaptchaTokenUseCase(module, (RecaptchaWebViewLoader) recaptchaManagerProvider.get());
  }

  public static CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory create(
      CustomerModule module, Provider recaptchaManagerProvider) {
    return new CustomerModule_ProvideGetRecaptchaTokenUseCaseFactory(module, recaptchaManagerProvider);
  }

  public static RecaptchaTokenUseCase provideGetRecaptchaTokenUseCase(CustomerModule instance,
      RecaptchaWebViewLoader recaptchaManager) {
    RecaptchaTokenUseCase useCase = instance.provideGetRecaptchaTokenUseCase(recaptchaManager);
    ClassNameUtils.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
