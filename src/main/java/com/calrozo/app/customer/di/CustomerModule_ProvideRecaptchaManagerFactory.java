/*
 * Supplies the RecaptchaWebViewLoader by passing a Context, taken from its provider, to
 * CustomerModule.provideRecaptchaManager. The static method of the same name asks the module and
 * passes the loader to ClassNameUtils.checkNotNullFromProvides before returning it.
 */
package com.calrozo.app.customer.di;

import app.recaptcha.RecaptchaWebViewLoader;

import android.content.Context;

import util.ClassNameUtils;

import inject.Provider;

public final class CustomerModule_ProvideRecaptchaManagerFactory implements Provider {
  private final CustomerModule module;

  private final Provider contextProvider;

  public CustomerModule_ProvideRecaptchaManagerFactory(CustomerModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context on each call and asks the module again, so this factory holds no loader
   * between calls.
   */
  @Override
  public RecaptchaWebViewLoader get() {
    return provideRecaptchaManager(module, (Context) contextProvider.get());
  }

  public static CustomerModule_ProvideRecaptchaManagerFactory create(CustomerModule module,
      Provider contextProvider) {
    return new CustomerModule_ProvideRecaptchaManagerFactory(module, contextProvider);
  }

  public static RecaptchaWebViewLoader provideRecaptchaManager(CustomerModule instance,
      Context context) {
    RecaptchaWebViewLoader recaptchaManager = instance.provideRecaptchaManager(context);
    ClassNameUtils.checkNotNullFromProvides(recaptchaManager);
    return recaptchaManager;
  }
}
