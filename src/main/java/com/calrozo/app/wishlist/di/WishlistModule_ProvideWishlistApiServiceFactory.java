/*
 * Builds the WishlistApiService from four providers and a WishlistModule. get() resolves the
 * application context, AppConfig, ErrorHandler and ContextStorage in that order. It then passes
 * them with the module to the static provide method, which asks the module for the service and
 * hands it to ClassNameUtils.checkNotNull before returning it. create and the constructor take the
 * same argument order, and the static method matches it as well.
 */
package com.calrozo.app.wishlist.di;

import android.content.Context;

import bc.ClassNameUtils;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.wishlist.data.api.WishlistApiService;

import ub.Provider;

public final class WishlistModule_ProvideWishlistApiServiceFactory implements Provider {
    private final Provider applicationProvider;
    private final Provider appConfigProvider;
    private final Provider contextStorageProvider;
    private final Provider errorHandlerProvider;
    private final WishlistModule module;

    /**
     * Argument order is application, config, error handler, storage, which is not the order the
     * fields are declared in. The providers are untyped, so swapping errorHandlerProvider and
     * contextStorageProvider still compiles. The error only appears as a ClassCastException when
     * get() runs.
     */
    public WishlistModule_ProvideWishlistApiServiceFactory(WishlistModule wishlistModule, Provider applicationProvider, Provider appConfigProvider, Provider errorHandlerProvider, Provider contextStorageProvider) {
        this.module = wishlistModule;
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.contextStorageProvider = contextStorageProvider;
    }

    @Override
    public WishlistApiService get() {
        // The application provider's value is cast to Context. Any Context subtype is accepted,
        // and every call resolves all four providers again before the module builds a service.
        return provideWishlistApiService(this.module, (Context) this.applicationProvider.get(), (AppConfig) this.appConfigProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(), (ContextStorage) this.contextStorageProvider.get());
    }

    public static WishlistModule_ProvideWishlistApiServiceFactory create(WishlistModule wishlistModule, Provider applicationProvider, Provider appConfigProvider, Provider errorHandlerProvider, Provider contextStorageProvider) {
        return new WishlistModule_ProvideWishlistApiServiceFactory(wishlistModule, applicationProvider, appConfigProvider, errorHandlerProvider, contextStorageProvider);
    }

    /**
     * The module receives the four dependencies unchanged, in the same order as the parameters
     * here.
     */
    public static WishlistApiService provideWishlistApiService(WishlistModule wishlistModule, Context context, AppConfig appConfig, ErrorHandler errorHandler, ContextStorage contextStorage) {
        WishlistApiService service = wishlistModule.provideWishlistApiService(context, appConfig, errorHandler, contextStorage);
        ClassNameUtils.checkNotNull(service);
        return service;
    }
}
