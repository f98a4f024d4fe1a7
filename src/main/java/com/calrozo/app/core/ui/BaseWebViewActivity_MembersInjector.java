/*
 * Fills a BaseWebViewActivity's fields from eight providers. The first seven mirror BaseActivity's
 * dependencies and are written through the static setters of BaseRoutableActivity_MembersInjector
 * and BaseActivity_MembersInjector, since those fields are inherited; only the connection manager
 * uses this class's own setter, last. A dependency added to BaseActivity stays unset here unless
 * this constructor and injectMembers gain a matching provider.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.zendesk.ZendeskManager;

import jb.MembersInjector;
import ub.Provider;

public final class BaseWebViewActivity_MembersInjector implements MembersInjector {
    private final Provider connectionManagerProvider;
    private final Provider contextStorageProvider;
    private final Provider customerManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider klaviyoManagerProvider;
    private final Provider recommendManagerProvider;
    private final Provider routerProvider;
    private final Provider zendeskManagerProvider;

    @Override
    public void injectMembers(Object obj) {
        // Cast-only bridge from the untyped interface method to the typed overload below.
        injectMembers((BaseWebViewActivity) obj);
    }

    /**
     * Order is router, the six BaseActivity fields, then connectionManager; every provider is
     * queried on each call, so calling this twice replaces all eight fields with whatever the
     * providers return then.
     */
    public void injectMembers(BaseWebViewActivity baseWebViewActivity) {
        BaseRoutableActivity_MembersInjector.injectRouter(baseWebViewActivity, (CSRouter) this.routerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(baseWebViewActivity, (ErrorHandler) this.errorHandlerProvider.get());
        BaseActivity_MembersInjector.injectZendeskManager(baseWebViewActivity, (ZendeskManager) this.zendeskManagerProvider.get());
        BaseActivity_MembersInjector.injectCustomerManager(baseWebViewActivity, (CustomerManager) this.customerManagerProvider.get());
        BaseActivity_MembersInjector.injectContextStorage(baseWebViewActivity, (ContextStorage) this.contextStorageProvider.get());
        BaseActivity_MembersInjector.injectRecommendManager(baseWebViewActivity, (RecommendManager) this.recommendManagerProvider.get());
        BaseActivity_MembersInjector.injectKlaviyoManager(baseWebViewActivity, (KlaviyoManager) this.klaviyoManagerProvider.get());
        injectConnectionManager(baseWebViewActivity, (ConnectionManager) this.connectionManagerProvider.get());
    }

    /**
     * provider8 is the connection manager; the preceding seven follow the same order as
     * BaseActivity_MembersInjector's constructor.
     */
    public BaseWebViewActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.routerProvider = provider;
        this.errorHandlerProvider = provider2;
        this.zendeskManagerProvider = provider3;
        this.customerManagerProvider = provider4;
        this.contextStorageProvider = provider5;
        this.recommendManagerProvider = provider6;
        this.klaviyoManagerProvider = provider7;
        this.connectionManagerProvider = provider8;
    }

    /**
     * Forwards the providers unchanged, keeping the same positional order.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new BaseWebViewActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Only setter specific to this class; it overwrites any earlier value without checks.
     */
    public static void injectConnectionManager(BaseWebViewActivity baseWebViewActivity, ConnectionManager connectionManager) {
        baseWebViewActivity.connectionManager = connectionManager;
    }
}
