/*
 * Fills the injectable fields of a MenuRoutableFragment from seven providers. injectMembers pulls
 * one value from each provider. The router goes to the routable-fragment base injector, and the
 * config, error handler and account use case go to the menu base injector. The remaining three are
 * stored through the static setters here.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.Converter;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.klaviyo.usecase.TabShowAccountUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;
import com.calrozo.app.zendesk.ZendeskManager;

import injector.MembersInjector;
import provider.Provider;

public final class MenuRoutableFragment_MembersInjector implements MembersInjector {
    /**
     * Providers are held, not values, so each injectMembers call asks them anew.
     */
    private final Provider configProvider;
    private final Provider contextStorageProvider;
    private final Provider converterProvider;
    private final Provider errorHandlerProvider;
    private final Provider routerProvider;
    private final Provider showAccountUseCaseProvider;
    private final Provider zendeskManagerProvider;

    /**
     * Untyped entry point from the MembersInjector interface; an argument that is not a
     * MenuRoutableFragment fails the cast.
     */
    public void injectMembers(Object obj) {
        injectMembers((MenuRoutableFragment) obj);
    }

    /**
     * Parameter order differs from field declaration order; create and its callers must pass
     * providers in this constructor order, with the router first and context storage last.
     */
    public MenuRoutableFragment_MembersInjector(Provider routerProvider, Provider configProvider, Provider errorHandlerProvider, Provider showAccountUseCaseProvider, Provider zendeskManagerProvider, Provider converterProvider, Provider contextStorageProvider) {
        this.routerProvider = routerProvider;
        this.configProvider = configProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.showAccountUseCaseProvider = showAccountUseCaseProvider;
        this.zendeskManagerProvider = zendeskManagerProvider;
        this.converterProvider = converterProvider;
        this.contextStorageProvider = contextStorageProvider;
    }

    public static MembersInjector create(Provider routerProvider, Provider configProvider, Provider errorHandlerProvider, Provider showAccountUseCaseProvider, Provider zendeskManagerProvider, Provider converterProvider, Provider contextStorageProvider) {
        return new MenuRoutableFragment_MembersInjector(routerProvider, configProvider, errorHandlerProvider, showAccountUseCaseProvider, zendeskManagerProvider, converterProvider, contextStorageProvider);
    }

    public void injectMembers(MenuRoutableFragment instance) {
        // Base-class fields are set before this class's own three, and the providers' get calls
        // run in this statement order.
        BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) this.routerProvider.get());
        BaseMenuRoutableFragment_MembersInjector.injectConfig(instance, (AppConfig) this.configProvider.get());
        BaseMenuRoutableFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) this.errorHandlerProvider.get());
        BaseMenuRoutableFragment_MembersInjector.injectShowAccountUseCase(instance, (TabShowAccountUseCase) this.showAccountUseCaseProvider.get());
        injectZendeskManager(instance, (ZendeskManager) this.zendeskManagerProvider.get());
        injectConverter(instance, (Converter) this.converterProvider.get());
        injectContextStorage(instance, (ContextStorage) this.contextStorageProvider.get());
    }

    /**
     * Static setters let other code assign one field without a provider; they write straight to
     * fields of MenuRoutableFragment, so those fields must be visible to this package.
     */
    public static void injectZendeskManager(MenuRoutableFragment instance, ZendeskManager zendeskManager) {
        instance.zendeskManager = zendeskManager;
    }

    public static void injectConverter(MenuRoutableFragment instance, Converter converter) {
        instance.converter = converter;
    }

    public static void injectContextStorage(MenuRoutableFragment instance, ContextStorage contextStorage) {
        instance.contextStorage = contextStorage;
    }
}
