/*
 * Hands out one shared factory through a holder class that is initialized on first access, while
 * get still constructs a new AppEventsLoggerInitializer on every call through the no-argument
 * newInstance.
 */
package com.calrozo.app.core.initializers;

import ub.Provider;

public final class AppEventsLoggerInitializer_Factory implements Provider {
    @Override
    public AppEventsLoggerInitializer get() {
        return newInstance();
    }

    public static AppEventsLoggerInitializer_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppEventsLoggerInitializer newInstance() {
        return new AppEventsLoggerInitializer();
    }

    public static final class InstanceHolder {
        static final AppEventsLoggerInitializer_Factory INSTANCE = new AppEventsLoggerInitializer_Factory();

        private InstanceHolder() {
        }
    }
}
