/*
 * Yields ExternalIdUseCase objects wired to a PreferenceRepository. get() reads the repository
 * from the stored h_2 object and forwards it to newInstance, so every call constructs a separate
 * use case.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ExternalIdUseCase_Factory implements h_2 {
    // Never reassigned; the same object serves every get() call.
    private final h_2 preferenceRepositoryProvider;

    public ExternalIdUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public ExternalIdUseCase get() {
        // The cast is unchecked at compile time; a mismatched object throws ClassCastException at
        // runtime.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static ExternalIdUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new ExternalIdUseCase_Factory(preferenceRepositoryProvider);
    }

    public static ExternalIdUseCase newInstance(PreferenceRepository preferenceRepository) {
        return new ExternalIdUseCase(preferenceRepository);
    }
}
