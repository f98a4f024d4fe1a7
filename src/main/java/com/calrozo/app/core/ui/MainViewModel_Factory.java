/*
 * Builds MainViewModel instances from five dependency providers. create only wraps the providers.
 * Each get() call calls get() on every provider, casts each result to the expected type and passes
 * all five to newInstance, which calls the MainViewModel constructor. Callers that already hold
 * the dependencies can call newInstance directly.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.core.data.api.ApiManager;
import com.calrozo.app.core.data.local.mapper.PromotionMapper;
import com.calrozo.app.core.data.local.repository.PromotionRepository;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.pdp.data.api.PDPApiService;

public final class MainViewModel_Factory implements ub.h_2
{
    /**
     * The providers are typed only as ub.h_2, so a provider yielding the wrong type fails at the
     * casts in get() with ClassCastException.
     */
    private final ub.h_2 apiManagerProvider;
    private final ub.h_2 pdpApiServiceProvider;
    private final ub.h_2 promotionRepositoryProvider;
    private final ub.h_2 promotionMapperProvider;
    private final ub.h_2 errorHandlerProvider;

    public MainViewModel_Factory(ub.h_2 apiManagerProvider, ub.h_2 pdpApiServiceProvider,
                                 ub.h_2 promotionRepositoryProvider, ub.h_2 promotionMapperProvider,
                                 ub.h_2 errorHandlerProvider)
    {
        this.apiManagerProvider = apiManagerProvider;
        this.pdpApiServiceProvider = pdpApiServiceProvider;
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.promotionMapperProvider = promotionMapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MainViewModel_Factory create(ub.h_2 apiManagerProvider, ub.h_2 pdpApiServiceProvider,
                                               ub.h_2 promotionRepositoryProvider,
                                               ub.h_2 promotionMapperProvider,
                                               ub.h_2 errorHandlerProvider)
    {
        return new MainViewModel_Factory(apiManagerProvider, pdpApiServiceProvider, promotionRepositoryProvider,
                promotionMapperProvider, errorHandlerProvider);
    }

    public static MainViewModel newInstance(ApiManager apiManager, PDPApiService pdpApiService,
                                            PromotionRepository promotionRepository,
                                            PromotionMapper promotionMapper, ErrorHandler errorHandler)
    {
        return new MainViewModel(apiManager, pdpApiService, promotionRepository, promotionMapper, errorHandler);
    }

    @Override
    public MainViewModel get() {
        // The providers are read in constructor-parameter order: api manager, PDP api service,
        // promotion repository, promotion mapper, then error handler, which matches newInstance's
        // parameters. Java evaluates arguments left to right, so any side effects of the provider
        // calls happen in that order.
        return newInstance(
                (ApiManager) apiManagerProvider.get(),
                (PDPApiService) pdpApiServiceProvider.get(),
                (PromotionRepository) promotionRepositoryProvider.get(),
                (PromotionMapper) promotionMapperProvider.get(),
                (ErrorHandler) errorHandlerProvider.get());
    }
}
