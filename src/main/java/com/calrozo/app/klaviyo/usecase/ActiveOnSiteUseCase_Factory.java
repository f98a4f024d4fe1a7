/*
 * Supplies ActiveOnSiteUseCase objects needing no dependencies, by the same path as its app
 * counterpart: get() delegates to newInstance, which calls the no-argument constructor.
 */
package com.calrozo.app.klaviyo.usecase;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActiveOnSiteUseCase_Factory implements h_2 {
    @Override
    public ActiveOnSiteUseCase get() {
        return newInstance();
    }

    public static ActiveOnSiteUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActiveOnSiteUseCase newInstance() {
        return new ActiveOnSiteUseCase();
    }

    // Lazy holder: INSTANCE is built once, when this class is first touched, so create() never
    // allocates.
    public static final class InstanceHolder {
        static final ActiveOnSiteUseCase_Factory INSTANCE = new ActiveOnSiteUseCase_Factory();

        private InstanceHolder() {}
    }
}
