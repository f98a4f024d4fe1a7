/*
 * Builds SubscribeStatusUseCase objects around a PreferenceRepository. get() pulls the repository
 * from the stored h_2 object and hands it to newInstance. The factory keeps no result, so repeated
 * get() calls create distinct use cases.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SubscribeStatusUseCase_Factory implements h_2 {
    private final h_2 preferenceRepositoryProvider;

    public SubscribeStatusUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public SubscribeStatusUseCase get() {
        // The only point where the stored object is read; a wrong type surfaces here as
        // ClassCastException.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static SubscribeStatusUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new SubscribeStatusUseCase_Factory(preferenceRepositoryProvider);
    }

    public static SubscribeStatusUseCase newInstance(
            PreferenceRepository preferenceRepository) {
        return new SubscribeStatusUseCase(preferenceRepository);
    }
}
