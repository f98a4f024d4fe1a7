/*
 * Singleton provider that boxes the constant true from the settings key module. create returns one
 * shared instance held by InstanceHolder, which the JVM initialises on first access. get delegates
 * to the static provide.
 */
package com.calrozo.app.menu.ui;

import provider.Provider;

public final class SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SettingsMenuViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
