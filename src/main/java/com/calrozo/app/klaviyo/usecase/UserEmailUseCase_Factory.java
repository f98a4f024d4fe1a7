/*
 * Produces UserEmailUseCase objects bound to a PreferenceRepository. The repository is fetched
 * from the stored h_2 object whenever get() runs, and newInstance is exposed for direct
 * construction without a factory.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UserEmailUseCase_Factory implements h_2 {
    private final h_2 preferenceRepositoryProvider;

    public UserEmailUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public UserEmailUseCase get() {
        // The cast checks the type only at runtime; a mismatch throws before construction.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static UserEmailUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new UserEmailUseCase_Factory(preferenceRepositoryProvider);
    }

    public static UserEmailUseCase newInstance(PreferenceRepository preferenceRepository) {
        return new UserEmailUseCase(preferenceRepository);
    }
}
