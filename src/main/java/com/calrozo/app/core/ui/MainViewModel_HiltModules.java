/*
 * Holds two nested types for MainViewModel: an abstract one whose binds takes a MainViewModel as a
 * ViewModel, and one whose static provide returns true. All three constructors are private.
 */
package com.calrozo.app.core.ui;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
    private MainViewModel_HiltModules() {}

    public static abstract class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(MainViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static boolean provide() {
            return true;
        }
    }
}
