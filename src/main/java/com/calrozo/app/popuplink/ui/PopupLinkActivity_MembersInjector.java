/*
 * Fills PopupLinkActivity's injected fields from ten providers, one per dependency. The providers
 * are kept from construction. Each injectMembers call takes a value from each provider and hands
 * it to the setter of the class that declares the field: the routable-activity, base-activity and
 * web-view-activity injectors for inherited fields, and this class's own static setters for the
 * resource manager and the resources use case. Those two static setters can also be called alone
 * to set a single field.
 */
package com.calrozo.app.popuplink.ui;

import com.calrozo.app.core.ui.BaseActivity_MembersInjector;
import com.calrozo.app.core.ui.BaseWebViewActivity_MembersInjector;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.resources.usecase.GetResourcesUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.zendesk.ZendeskManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopupLinkActivity_MembersInjector implements MembersInjector<PopupLinkActivity> {
    private final Provider connectionManagerProvider;
    private final Provider contextStorageProvider;
    private final Provider customerManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider getResourcesUseCaseProvider;
    private final Provider klaviyoManagerProvider;
    private final Provider recommendManagerProvider;
    private final Provider resourceManagerProvider;
    private final Provider routerProvider;
    private final Provider zendeskManagerProvider;

    /**
     * Each provider is stored as a raw Provider, so the typed parameters are the only place the
     * element types are checked. The casts in injectMembers rely on this mapping; for example,
     * provider9 must feed resourceManagerProvider.
     */
    public PopupLinkActivity_MembersInjector(Provider<CSRouter> provider, Provider<ErrorHandler> provider2, Provider<ZendeskManager> provider3, Provider<CustomerManager> provider4, Provider<ContextStorage> provider5, Provider<RecommendManager> provider6, Provider<KlaviyoManager> provider7, Provider<ConnectionManager> provider8, Provider<ResourceManager> provider9, Provider<GetResourcesUseCase> provider10) {
        this.routerProvider = provider;
        this.errorHandlerProvider = provider2;
        this.zendeskManagerProvider = provider3;
        this.customerManagerProvider = provider4;
        this.contextStorageProvider = provider5;
        this.recommendManagerProvider = provider6;
        this.klaviyoManagerProvider = provider7;
        this.connectionManagerProvider = provider8;
        this.resourceManagerProvider = provider9;
        this.getResourcesUseCaseProvider = provider10;
    }

    /**
     * Takes the providers in the same positional order as the constructor and returns a new
     * injector on each call.
     */
    public static MembersInjector create(Provider<CSRouter> provider, Provider<ErrorHandler> provider2, Provider<ZendeskManager> provider3, Provider<CustomerManager> provider4, Provider<ContextStorage> provider5, Provider<RecommendManager> provider6, Provider<KlaviyoManager> provider7, Provider<ConnectionManager> provider8, Provider<ResourceManager> provider9, Provider<GetResourcesUseCase> provider10) {
        return new PopupLinkActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Writes the field directly, so the field must be accessible from this package. The value is
     * not checked for null.
     */
    public static void injectGetResourcesUseCase(PopupLinkActivity popupLinkActivity, GetResourcesUseCase getResourcesUseCase) {
        popupLinkActivity.getResourcesUseCase = getResourcesUseCase;
    }

    public static void injectResourceManager(PopupLinkActivity popupLinkActivity, ResourceManager resourceManager) {
        popupLinkActivity.resourceManager = resourceManager;
    }

    @Override
    public void injectMembers(PopupLinkActivity popupLinkActivity) {
        // Base-class fields are set first through their declaring classes' injectors, and this
        // activity's own two fields are set last.
        BaseRoutableActivity_MembersInjector.injectRouter(popupLinkActivity, (CSRouter) this.routerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(popupLinkActivity, (ErrorHandler) this.errorHandlerProvider.get());
        BaseActivity_MembersInjector.injectZendeskManager(popupLinkActivity, (ZendeskManager) this.zendeskManagerProvider.get());
        BaseActivity_MembersInjector.injectCustomerManager(popupLinkActivity, (CustomerManager) this.customerManagerProvider.get());
        BaseActivity_MembersInjector.injectContextStorage(popupLinkActivity, (ContextStorage) this.contextStorageProvider.get());
        BaseActivity_MembersInjector.injectRecommendManager(popupLinkActivity, (RecommendManager) this.recommendManagerProvider.get());
        BaseActivity_MembersInjector.injectKlaviyoManager(popupLinkActivity, (KlaviyoManager) this.klaviyoManagerProvider.get());
        BaseWebViewActivity_MembersInjector.injectConnectionManager(popupLinkActivity, (ConnectionManager) this.connectionManagerProvider.get());
        injectResourceManager(popupLinkActivity, (ResourceManager) this.resourceManagerProvider.get());
        injectGetResourcesUseCase(popupLinkActivity, (GetResourcesUseCase) this.getResourcesUseCaseProvider.get());
    }
}
