/*
 * Builds a RecommendManager from three providers: an application Context, an
 * ApplicationStateManager and a CustomerManager. get() pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. Each get() therefore returns a new
 * RecommendManager unless a caller caches it.
 */
package com.calrozo.app.recommend;

import android.content.Context;

import com.calrozo.app.core.ApplicationStateManager;
import com.calrozo.app.customer.CustomerManager;

import javax.inject.Provider;

public final class RecommendManager_Factory implements Provider {
    private final Provider applicationProvider;
    private final Provider applicationStateManagerProvider;
    private final Provider customerManagerProvider;

    public RecommendManager_Factory(javax.inject.Provider<Context> provider, javax.inject.Provider<ApplicationStateManager> provider2, javax.inject.Provider<CustomerManager> provider3) {
        this.applicationProvider = provider;
        this.applicationStateManagerProvider = provider2;
        this.customerManagerProvider = provider3;
    }

    public static RecommendManager_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<ApplicationStateManager> provider2, javax.inject.Provider<CustomerManager> provider3) {
        return new RecommendManager_Factory(provider, provider2, provider3);
    }

    /**
     * Public and static, so code that already holds the three values can build the manager without
     * a factory instance. The arguments reach the constructor in this order.
     */
    public static RecommendManager newInstance(Context context, ApplicationStateManager applicationStateManager, CustomerManager customerManager) {
        return new RecommendManager(context, applicationStateManager, customerManager);
    }

    @Override // javax.inject.Provider
    public RecommendManager get() {
        return newInstance((Context) this.applicationProvider.get(), (ApplicationStateManager) this.applicationStateManagerProvider.get(), (CustomerManager) this.customerManagerProvider.get());
    }
}
