/*
 * Holds two non-instantiable module shapes for MenuViewModel: one binds it as a ViewModel, and one
 * has a static provide that always returns true.
 */
package com.calrozo.app.menu.ui;

import androidx.lifecycle.ViewModel;

public final class MenuViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MenuViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private MenuViewModel_HiltModules() {
    }
}
