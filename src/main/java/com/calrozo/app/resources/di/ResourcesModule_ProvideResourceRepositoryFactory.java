/*
 * Supplies the ResourcesRepository by passing an ApiManager, a ResourcesApiService and a
 * ResourcesLocalDataSource to ResourcesModule.provideResourceRepository. Each get() call reads all
 * three providers first. Any work those providers do, such as building a new api service or data
 * source, therefore happens before the module method runs.
 */
package com.calrozo.app.resources.di;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.resources.data.ResourcesLocalDataSource;
import com.calrozo.app.resources.data.api.ResourcesApiService;
import com.calrozo.app.resources.data.repository.ResourcesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideResourceRepositoryFactory implements Provider {
    private final Provider apiManagerProvider;
    private final ResourcesModule module;
    private final Provider resourcesApiServiceProvider;
    private final Provider resourcesLocalDataSourceProvider;

    /**
     * The module is kept for the factory's lifetime. The three providers are kept as raw Provider
     * and cast back in get(), so their order here (api manager, api service, local data source)
     * has to match those casts.
     */
    public ResourcesModule_ProvideResourceRepositoryFactory(ResourcesModule resourcesModule, javax.inject.Provider<ApiManager> provider, javax.inject.Provider<ResourcesApiService> provider2, javax.inject.Provider<ResourcesLocalDataSource> provider3) {
        this.module = resourcesModule;
        this.apiManagerProvider = provider;
        this.resourcesApiServiceProvider = provider2;
        this.resourcesLocalDataSourceProvider = provider3;
    }

    public static ResourcesModule_ProvideResourceRepositoryFactory create(ResourcesModule resourcesModule, javax.inject.Provider<ApiManager> provider, javax.inject.Provider<ResourcesApiService> provider2, javax.inject.Provider<ResourcesLocalDataSource> provider3) {
        return new ResourcesModule_ProvideResourceRepositoryFactory(resourcesModule, provider, provider2, provider3);
    }

    public static ResourcesRepository provideResourceRepository(ResourcesModule resourcesModule, ApiManager apiManager, ResourcesApiService resourcesApiService, ResourcesLocalDataSource resourcesLocalDataSource) {
        // If the module method returns null, the call fails here with a NullPointerException
        // instead of yielding a null repository.
        return (ResourcesRepository) Preconditions.checkNotNullFromProvides(resourcesModule.provideResourceRepository(apiManager, resourcesApiService, resourcesLocalDataSource));
    }

    @Override // javax.inject.Provider
    public ResourcesRepository get() {
        return provideResourceRepository(this.module, (ApiManager) this.apiManagerProvider.get(), (ResourcesApiService) this.resourcesApiServiceProvider.get(), (ResourcesLocalDataSource) this.resourcesLocalDataSourceProvider.get());
    }
}
