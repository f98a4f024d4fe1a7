/*
 * Holds two nested classes tied to PDPViewModel. BindsModule declares an abstract binds method
 * that types it as a ViewModel, and KeyModule.provide always returns true. Private constructors
 * keep these classes from being instantiated.
 */
package com.calrozo.app.pdp;

import androidx.lifecycle.ViewModel;

public final class PDPViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PDPViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private PDPViewModel_HiltModules() {
    }
}
