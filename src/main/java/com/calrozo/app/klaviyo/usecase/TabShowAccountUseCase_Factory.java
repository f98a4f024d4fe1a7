/*
 * Supplies TabShowAccountUseCase objects, each constructed with a PreferenceRepository resolved at
 * get() time from the stored h_2 object. Callers can equally use create(), the constructor, or
 * newInstance with a repository they already hold.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TabShowAccountUseCase_Factory implements h_2 {
    private final h_2 preferenceRepositoryProvider;

    public TabShowAccountUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public TabShowAccountUseCase get() {
        // Nothing is cached, so this fetch and construction repeat on every call.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static TabShowAccountUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new TabShowAccountUseCase_Factory(preferenceRepositoryProvider);
    }

    public static TabShowAccountUseCase newInstance(
            PreferenceRepository preferenceRepository) {
        return new TabShowAccountUseCase(preferenceRepository);
    }
}
