/*
 * Supplies, through get(), the Boolean from KeyModule.provide, which always returns true. The
 * class holds no state, so create returns one shared instance. That instance is built when
 * InstanceHolder is first loaded.
 */
package com.calrozo.app.pdp;

import ub.h_2;

public final class PDPViewModel_HiltModules_KeyModule_ProvideFactory implements h_2 {

    public static final class InstanceHolder {

        static final PDPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PDPViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result, because get() must return an object.
        return Boolean.valueOf(provide());
    }

    public static PDPViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PDPViewModel_HiltModules.KeyModule.provide();
    }
}
