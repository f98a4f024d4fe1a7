/*
 * Supplies a GetResourcesUseCase by delegating to ResourcesModule.provideGetCustomerUseCase with a
 * ResourceManager and a CustomerManager taken from providers. The module instance is fixed at
 * construction, while the two dependencies are fetched again on each get() call.
 */
package com.calrozo.app.resources.di;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideGetCustomerUseCaseFactory implements Provider {
    private final Provider customerManagerProvider;
    private final ResourcesModule module;
    private final Provider resourceManagerProvider;

    public ResourcesModule_ProvideGetCustomerUseCaseFactory(ResourcesModule resourcesModule, javax.inject.Provider<ResourceManager> provider, javax.inject.Provider<CustomerManager> provider2) {
        this.module = resourcesModule;
        this.resourceManagerProvider = provider;
        this.customerManagerProvider = provider2;
    }

    public static ResourcesModule_ProvideGetCustomerUseCaseFactory create(ResourcesModule resourcesModule, javax.inject.Provider<ResourceManager> provider, javax.inject.Provider<CustomerManager> provider2) {
        return new ResourcesModule_ProvideGetCustomerUseCaseFactory(resourcesModule, provider, provider2);
    }

    public static GetResourcesUseCase provideGetCustomerUseCase(ResourcesModule resourcesModule, ResourceManager resourceManager, CustomerManager customerManager) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never hands out null.
        return (GetResourcesUseCase) Preconditions.checkNotNullFromProvides(resourcesModule.provideGetCustomerUseCase(resourceManager, customerManager));
    }

    @Override // javax.inject.Provider
    public GetResourcesUseCase get() {
        // The resource manager is read before the customer manager, matching the order of the
        // module method's parameters.
        return provideGetCustomerUseCase(this.module, (ResourceManager) this.resourceManagerProvider.get(), (CustomerManager) this.customerManagerProvider.get());
    }
}
