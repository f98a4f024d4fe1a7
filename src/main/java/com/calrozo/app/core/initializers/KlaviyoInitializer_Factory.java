/*
 * Shares one factory via InstanceHolder, initialized on first use of that class; every get call
 * goes through newInstance and so yields a separate KlaviyoInitializer.
 */
package com.calrozo.app.core.initializers;

import ub.Provider;

public final class KlaviyoInitializer_Factory implements Provider {
    @Override
    public KlaviyoInitializer get() {
        return newInstance();
    }

    public static KlaviyoInitializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static KlaviyoInitializer newInstance() {
        return new KlaviyoInitializer();
    }

    public static final class InstanceHolder {
        static final KlaviyoInitializer_Factory INSTANCE = new KlaviyoInitializer_Factory();

        private InstanceHolder() {
        }
    }
}
