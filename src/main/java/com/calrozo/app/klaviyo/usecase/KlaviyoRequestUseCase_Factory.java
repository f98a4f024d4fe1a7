/*
 * Turns a KlaviyoRepository, read from the stored h_2 object, into a new KlaviyoRequestUseCase on
 * each get() call. The static create() is a plain shorthand for the constructor and keeps no
 * shared instance.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class KlaviyoRequestUseCase_Factory implements h_2 {
    private final h_2 klaviyoRepositoryProvider;

    public KlaviyoRequestUseCase_Factory(
            h_2 klaviyoRepositoryProvider) {
        this.klaviyoRepositoryProvider = klaviyoRepositoryProvider;
    }

    @Override
    public KlaviyoRequestUseCase get() {
        // A non-KlaviyoRepository result raises ClassCastException here, before any use case
        // exists.
        return newInstance((KlaviyoRepository) klaviyoRepositoryProvider.get());
    }

    public static KlaviyoRequestUseCase_Factory create(
            h_2 klaviyoRepositoryProvider) {
        return new KlaviyoRequestUseCase_Factory(klaviyoRepositoryProvider);
    }

    public static KlaviyoRequestUseCase newInstance(KlaviyoRepository klaviyoRepository) {
        return new KlaviyoRequestUseCase(klaviyoRepository);
    }
}
