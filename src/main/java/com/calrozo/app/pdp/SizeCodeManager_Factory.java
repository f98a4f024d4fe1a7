/*
 * Builds SizeCodeManager instances from a single h_2 source. get() calls the source's get(), casts
 * the result to SizeCodeRepository and passes it to newInstance, which calls the constructor. Each
 * get() call yields a new manager, and create is a static shortcut for the constructor.
 */
package com.calrozo.app.pdp;

import com.calrozo.app.pdp.data.repository.SizeCodeRepository;

import ub.h_2;

public final class SizeCodeManager_Factory implements h_2 {

    private final h_2 sizeCodeRepositoryProvider;

    @Override
    public SizeCodeManager get() {
        return newInstance((SizeCodeRepository) this.sizeCodeRepositoryProvider.get());
    }

    /**
     * Only stores the source. Nothing is requested from it until get() runs.
     */
    public SizeCodeManager_Factory(h_2 sizeCodeRepositoryProvider) {
        this.sizeCodeRepositoryProvider = sizeCodeRepositoryProvider;
    }

    public static SizeCodeManager_Factory create(h_2 sizeCodeRepositoryProvider) {
        return new SizeCodeManager_Factory(sizeCodeRepositoryProvider);
    }

    public static SizeCodeManager newInstance(SizeCodeRepository sizeCodeRepository) {
        return new SizeCodeManager(sizeCodeRepository);
    }
}
