/*
 * Supplies RecaptchaTokenUseCaseImpl instances, each wrapped around the RecaptchaWebViewLoader
 * that its provider yields at that moment. get() and create() work through the provider, while
 * newInstance() takes a ready loader directly.
 */
package com.calrozo.app.customer.domain.usecase;

import app.recaptcha.RecaptchaWebViewLoader;

import provider.Provider;

public final class RecaptchaTokenUseCaseImpl_Factory implements Provider<RecaptchaTokenUseCaseImpl> {
    private final Provider<RecaptchaWebViewLoader> recaptchaManagerProvider;

    public RecaptchaTokenUseCaseImpl_Factory(Provider<RecaptchaWebViewLoader> recaptchaManagerProvider) {
        this.recaptchaManagerProvider = recaptchaManagerProvider;
    }

    @Override
    public RecaptchaTokenUseCaseImpl get() {
        // Nothing is cached: every get() asks the provider again and builds a new use case.
        return newInstance(recaptchaManagerProvider.get());
    }

    public static RecaptchaTokenUseCaseImpl_Factory create(
            Provider<RecaptchaWebViewLoader> recaptchaManagerProvider) {
        return new RecaptchaTokenUseCaseImpl_Factory(recaptchaManagerProvider);
    }

    public static RecaptchaTokenUseCaseImpl newInstance(RecaptchaWebViewLoader recaptchaManager) {
        return new RecaptchaTokenUseCaseImpl(recaptchaManager);
    }
}
