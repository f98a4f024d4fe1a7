/*
 * create returns the single factory kept in InstanceHolder, built when that holder class is first
 * touched, whereas get and newInstance produce a new ClarityInitializer each time they run.
 */
package com.calrozo.app.core.initializers;

import ub.Provider;

public final class ClarityInitializer_Factory implements Provider {
    @Override
    public ClarityInitializer get() {
        return newInstance();
    }

    public static ClarityInitializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClarityInitializer newInstance() {
        return new ClarityInitializer();
    }

    public static final class InstanceHolder {
        static final ClarityInitializer_Factory INSTANCE = new ClarityInitializer_Factory();

        private InstanceHolder() {
        }
    }
}
