/*
 * Creates FirebaseTokenUseCase objects that depend on a PreferenceRepository. Construction is
 * split so that get() resolves the dependency and newInstance only calls the constructor, which
 * also serves callers already holding a repository.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FirebaseTokenUseCase_Factory implements h_2 {
    private final h_2 preferenceRepositoryProvider;

    public FirebaseTokenUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public FirebaseTokenUseCase get() {
        // A repository lookup happens per call, so anything the h_2 object returns at that moment
        // is what the new use case receives.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static FirebaseTokenUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new FirebaseTokenUseCase_Factory(preferenceRepositoryProvider);
    }

    public static FirebaseTokenUseCase newInstance(
            PreferenceRepository preferenceRepository) {
        return new FirebaseTokenUseCase(preferenceRepository);
    }
}
