/*
 * Obtains a PDPApiService from a stored PDPModule. On every get() call it fetches the four inputs
 * that the module method needs from h_2 sources. The static providePDPApiService passes the
 * module's result to b_2.r and then returns that same reference. get() and direct callers share
 * this path, and create is a static shortcut for the constructor.
 */
package com.calrozo.app.pdp.di;

import android.content.Context;

import bc.b_2;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.pdp.data.api.PDPApiService;

import ub.h_2;

public final class PDPModule_ProvidePDPApiServiceFactory implements h_2 {
    private final h_2 appConfigProvider;
    /**
     * Its result is cast to Context in get(), so any Context subclass is accepted.
     */
    private final h_2 applicationProvider;
    private final h_2 contextStorageProvider;
    private final h_2 errorHandlerProvider;
    /**
     * Stored as given and reused on every get() call. This factory never creates or replaces it.
     */
    private final PDPModule module;

    @Override
    public PDPApiService get() {
        // Arguments reach the module as context, appConfig, errorHandler, contextStorage, which
        // matches the constructor's provider order, not the field declaration order.
        return providePDPApiService(this.module, (Context) this.applicationProvider.get(), (AppConfig) this.appConfigProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(), (ContextStorage) this.contextStorageProvider.get());
    }

    public PDPModule_ProvidePDPApiServiceFactory(PDPModule module, h_2 applicationProvider, h_2 appConfigProvider, h_2 errorHandlerProvider, h_2 contextStorageProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.contextStorageProvider = contextStorageProvider;
    }

    public static PDPModule_ProvidePDPApiServiceFactory create(PDPModule module, h_2 applicationProvider, h_2 appConfigProvider, h_2 errorHandlerProvider, h_2 contextStorageProvider) {
        return new PDPModule_ProvidePDPApiServiceFactory(module, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
    }

    /**
     * Static, so the same path can run without a factory object. Each call invokes the module
     * method again rather than returning an earlier service.
     */
    public static PDPApiService providePDPApiService(PDPModule module, Context context, AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
        PDPApiService service = module.providePDPApiService(context, appConfig, errorHandler, contextStorage);
        b_2.r(service);
        return service;
    }
}
