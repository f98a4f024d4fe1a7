/*
 * Builds DeviceIdUseCase objects from a PreferenceRepository. The repository comes from the h_2
 * object kept at construction. create() and the public constructor give equal factories, and get()
 * asks that object again on every call.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeviceIdUseCase_Factory implements h_2 {
    // Kept as given; it is only read inside get().
    private final h_2 preferenceRepositoryProvider;

    public DeviceIdUseCase_Factory(
            h_2 preferenceRepositoryProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public DeviceIdUseCase get() {
        // An object of the wrong type fails here with ClassCastException. A null result is passed
        // on to the DeviceIdUseCase constructor unchanged.
        return newInstance((PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static DeviceIdUseCase_Factory create(
            h_2 preferenceRepositoryProvider) {
        return new DeviceIdUseCase_Factory(preferenceRepositoryProvider);
    }

    public static DeviceIdUseCase newInstance(PreferenceRepository preferenceRepository) {
        return new DeviceIdUseCase(preferenceRepository);
    }
}
