/*
 * Creates UserAnonymousUseCase objects from a PreferenceRepository. get() looks up the dependency
 * through the stored h_2 object, casts it and delegates to newInstance, which only calls the
 * constructor.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserAnonymousUseCase_Factory implements h_2 {
    private final h_2 preferenceRepositoryProvider;

    public UserAnonymousUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public UserAnonymousUseCase get() {
        // A null repository is not rejected here; it reaches the UserAnonymousUseCase constructor
        // as is.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static UserAnonymousUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new UserAnonymousUseCase_Factory(preferenceRepositoryProvider);
    }

    public static UserAnonymousUseCase newInstance(
            PreferenceRepository preferenceRepository) {
        return new UserAnonymousUseCase(preferenceRepository);
    }
}
