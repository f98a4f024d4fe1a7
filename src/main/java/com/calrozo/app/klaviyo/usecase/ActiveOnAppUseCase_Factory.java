/*
 * Hands out ActiveOnAppUseCase objects with no inputs. create() returns one shared factory, and
 * every get() call still builds a fresh use case through newInstance.
 */
package com.calrozo.app.klaviyo.usecase;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActiveOnAppUseCase_Factory implements h_2 {
    @Override
    public ActiveOnAppUseCase get() {
        return newInstance();
    }

    public static ActiveOnAppUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActiveOnAppUseCase newInstance() {
        return new ActiveOnAppUseCase();
    }

    // The JVM initializes this holder, and so INSTANCE, on its first access, such as the first
    // create() call.
    public static final class InstanceHolder {
        static final ActiveOnAppUseCase_Factory INSTANCE = new ActiveOnAppUseCase_Factory();

        private InstanceHolder() {}
    }
}
