/*
 * Builds a ResourcesLocalDataSource from a Context provider. get() asks the provider for a
 * Context, and newInstance passes it to the constructor, so each call returns a new data source.
 */
package com.calrozo.app.resources.data;

import android.content.Context;

import javax.inject.Provider;

public final class ResourcesLocalDataSource_Factory implements Provider {
    private final Provider contextProvider;

    public ResourcesLocalDataSource_Factory(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ResourcesLocalDataSource_Factory create(javax.inject.Provider<Context> provider) {
        return new ResourcesLocalDataSource_Factory(provider);
    }

    /**
     * Static, so a data source can be built straight from a Context without a factory.
     */
    public static ResourcesLocalDataSource newInstance(Context context) {
        return new ResourcesLocalDataSource(context);
    }

    @Override // javax.inject.Provider
    public ResourcesLocalDataSource get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
