/*
 * Assembles SiteRequestUseCase objects from a KlaviyoRepository and a SubscribeStatusUseCase. The
 * two dependencies are held as h_2 objects and read only when get() runs. The static newInstance
 * performs the construction, so code holding both values can bypass the factory. No instance is
 * cached; create() allocates a new factory each time.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SiteRequestUseCase_Factory implements h_2 {
    private final h_2 klaviyoRepositoryProvider;

    // Supplies the SubscribeStatusUseCase; the object returned by its get() is cast unchecked.
    private final h_2 subscribeStatusUseCaseProvider;

    public SiteRequestUseCase_Factory(h_2 klaviyoRepositoryProvider,
                                      h_2 subscribeStatusUseCaseProvider) {
        this.klaviyoRepositoryProvider = klaviyoRepositoryProvider;
        this.subscribeStatusUseCaseProvider = subscribeStatusUseCaseProvider;
    }

    @Override
    public SiteRequestUseCase get() {
        // The repository is resolved before the subscribe-status use case. Either cast can fail
        // with ClassCastException.
        return newInstance((KlaviyoRepository) klaviyoRepositoryProvider.get(),
                (SubscribeStatusUseCase) subscribeStatusUseCaseProvider.get());
    }

    public static SiteRequestUseCase_Factory create(
            h_2 klaviyoRepositoryProvider,
            h_2 subscribeStatusUseCaseProvider) {
        return new SiteRequestUseCase_Factory(klaviyoRepositoryProvider,
                subscribeStatusUseCaseProvider);
    }

    public static SiteRequestUseCase newInstance(KlaviyoRepository klaviyoRepository,
                                                 SubscribeStatusUseCase subscribeStatusUseCase) {
        return new SiteRequestUseCase(klaviyoRepository, subscribeStatusUseCase);
    }
}
