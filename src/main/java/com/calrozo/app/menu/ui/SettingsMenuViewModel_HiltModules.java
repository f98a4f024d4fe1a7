/*
 * Groups two uninstantiable modules for SettingsMenuViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule's provide always returns true, which the provide factory reads.
 */
package com.calrozo.app.menu.ui;

import androidx.lifecycle.ViewModel;

public final class SettingsMenuViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(SettingsMenuViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private SettingsMenuViewModel_HiltModules() {
    }
}
