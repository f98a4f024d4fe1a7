/*
 * Builds SendErrorUseCase objects from two dependencies: a KlaviyoRepository and a
 * SiteRequestUseCase. Both come from stored h_2 objects. get() resolves them in argument order and
 * passes them to newInstance. Whatever object is given for the second slot decides whether the
 * SiteRequestUseCase is shared or newly built per call.
 */
package com.calrozo.app.klaviyo.usecase;

import com.calrozo.app.klaviyo.data.repository.KlaviyoRepository;

import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendErrorUseCase_Factory implements h_2 {
    private final h_2 klaviyoRepositoryProvider;

    // Its get() result must be a SiteRequestUseCase, or the cast in get() throws.
    private final h_2 siteRequestUseCaseProvider;

    public SendErrorUseCase_Factory(h_2 klaviyoRepositoryProvider,
                                    h_2 siteRequestUseCaseProvider) {
        this.klaviyoRepositoryProvider = klaviyoRepositoryProvider;
        this.siteRequestUseCaseProvider = siteRequestUseCaseProvider;
    }

    @Override
    public SendErrorUseCase get() {
        // Left-to-right evaluation fetches the repository first, and a failing cast on it means
        // the second object is never asked.
        return newInstance((KlaviyoRepository) klaviyoRepositoryProvider.get(),
                (SiteRequestUseCase) siteRequestUseCaseProvider.get());
    }

    public static SendErrorUseCase_Factory create(
            h_2 klaviyoRepositoryProvider,
            h_2 siteRequestUseCaseProvider) {
        return new SendErrorUseCase_Factory(klaviyoRepositoryProvider, siteRequestUseCaseProvider);
    }

    public static SendErrorUseCase newInstance(KlaviyoRepository klaviyoRepository,
                                               SiteRequestUseCase siteRequestUseCase) {
        return new SendErrorUseCase(klaviyoRepository, siteRequestUseCase);
    }
}
