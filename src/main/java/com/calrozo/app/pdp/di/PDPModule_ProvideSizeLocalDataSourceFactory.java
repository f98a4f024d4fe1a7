/*
 * Obtains a SizeCodeLocalDataSource from a stored PDPModule, taking the Context it needs from the
 * stored h_2 source on each get() call. The static provideSizeLocalDataSource passes the module's
 * result to b_2.r and returns that same reference.
 */
package com.calrozo.app.pdp.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.pdp.data.source.SizeCodeLocalDataSource;

import ub.h_2;

public final class PDPModule_ProvideSizeLocalDataSourceFactory implements h_2 {
    private final h_2 contextProvider;
    private final PDPModule module;

    @Override
    public SizeCodeLocalDataSource get() {
        return provideSizeLocalDataSource(this.module, (Context) this.contextProvider.get());
    }

    /**
     * Stores the module and the source without calling either, so no Context is requested until
     * get() runs.
     */
    public PDPModule_ProvideSizeLocalDataSourceFactory(PDPModule module, h_2 contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PDPModule_ProvideSizeLocalDataSourceFactory create(PDPModule module, h_2 contextProvider) {
        return new PDPModule_ProvideSizeLocalDataSourceFactory(module, contextProvider);
    }

    /**
     * Callable without a factory object. Each call invokes the module method again with the
     * Context given.
     */
    public static SizeCodeLocalDataSource provideSizeLocalDataSource(PDPModule module, Context context) {
        SizeCodeLocalDataSource source = module.provideSizeLocalDataSource(context);
        b_2.r(source);
        return source;
    }
}
