/*
 * Produces DeviceInfoUseCase objects, which need both an Android Context and a
 * PreferenceRepository. These are taken from two stored h_2 objects each time get() runs.
 * newInstance lets callers that already hold both values skip the factory entirely.
 */
package com.calrozo.app.klaviyo.usecase;

import android.content.Context;

import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeviceInfoUseCase_Factory implements h_2 {
    // Source of the Context; its get() result is cast, not checked, before use.
    private final h_2 contextProvider;

    private final h_2 preferenceRepositoryProvider;

    public DeviceInfoUseCase_Factory(h_2 contextProvider,
                                     h_2 preferenceRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public DeviceInfoUseCase get() {
        // Java evaluates the arguments left to right, so the Context is fetched before the
        // repository, and a cast failure on the first stops the second fetch.
        return newInstance((Context) contextProvider.get(),
                (PreferenceRepository) preferenceRepositoryProvider.get());
    }

    public static DeviceInfoUseCase_Factory create(h_2 contextProvider,
                                                   h_2 preferenceRepositoryProvider) {
        return new DeviceInfoUseCase_Factory(contextProvider, preferenceRepositoryProvider);
    }

    public static DeviceInfoUseCase newInstance(Context context, PreferenceRepository preferenceRepository) {
        return new DeviceInfoUseCase(context, preferenceRepository);
    }
}
