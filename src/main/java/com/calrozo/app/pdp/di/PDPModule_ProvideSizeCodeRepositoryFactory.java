/*
 * Obtains a SizeCodeRepository from a stored PDPModule on each get() call, after first fetching a
 * SizeCodeLocalDataSource from the stored h_2 source. The static provideSizeCodeRepository hands
 * that source to the module, passes the module's result to b_2.r and returns that same reference.
 */
package com.calrozo.app.pdp.di;

import bc.b_2;

import com.calrozo.app.pdp.data.repository.SizeCodeRepository;
import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource;

import ub.h_2;

public final class PDPModule_ProvideSizeCodeRepositoryFactory implements h_2 {
    /**
     * Cast to SizeCodeLocalDataSource in get(). An object of any other class there throws
     * ClassCastException before the module is called.
     */
    private final h_2 localDataSourceProvider;
    private final PDPModule module;

    @Override
    public SizeCodeRepository get() {
        return provideSizeCodeRepository(this.module, (SizeCodeLocalDataSource) this.localDataSourceProvider.get());
    }

    public PDPModule_ProvideSizeCodeRepositoryFactory(PDPModule module, h_2 localDataSourceProvider) {
        this.module = module;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static PDPModule_ProvideSizeCodeRepositoryFactory create(PDPModule module, h_2 localDataSourceProvider) {
        return new PDPModule_ProvideSizeCodeRepositoryFactory(module, localDataSourceProvider);
    }

    /**
     * Callable without a factory object. Each call asks the module again, so reuse of a repository
     * depends only on the module.
     */
    public static SizeCodeRepository provideSizeCodeRepository(PDPModule module, SizeCodeLocalDataSource sizeCodeLocalDataSource) {
        SizeCodeRepository repository = module.provideSizeCodeRepository(sizeCodeLocalDataSource);
        b_2.r(repository);
        return repository;
    }
}
