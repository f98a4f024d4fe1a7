/*
 * Fills the dependency fields of a BaseActivity from seven providers. injectMembers asks each
 * provider for a value and writes it through a static setter, starting with the router through
 * BaseRoutableActivity_MembersInjector and then this class's own fields. The same static setters
 * are also called by the BaseWebViewActivity and MainActivity injectors to fill these inherited
 * fields.
 */
package com.calrozo.app.core.ui;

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

public final class BaseActivity_MembersInjector implements MembersInjector {
    private final Provider contextStorageProvider;
    private final Provider customerManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider klaviyoManagerProvider;
    private final Provider recommendManagerProvider;
    private final Provider routerProvider;
    private final Provider zendeskManagerProvider;

    @Override
    public void injectMembers(Object obj) {
        injectMembers((BaseActivity) obj);
    }

    /**
     * Each provider's get runs at injection time, once per call, so a provider that creates new
     * objects gives this activity its own instances; the router is set first and the Klaviyo
     * manager last.
     */
    public void injectMembers(BaseActivity baseActivity) {
        BaseRoutableActivity_MembersInjector.injectRouter(baseActivity, (CSRouter) this.routerProvider.get());
        injectErrorHandler(baseActivity, (ErrorHandler) this.errorHandlerProvider.get());
        injectZendeskManager(baseActivity, (ZendeskManager) this.zendeskManagerProvider.get());
        injectCustomerManager(baseActivity, (CustomerManager) this.customerManagerProvider.get());
        injectContextStorage(baseActivity, (ContextStorage) this.contextStorageProvider.get());
        injectRecommendManager(baseActivity, (RecommendManager) this.recommendManagerProvider.get());
        injectKlaviyoManager(baseActivity, (KlaviyoManager) this.klaviyoManagerProvider.get());
    }

    /**
     * Arguments are positional: router, error handler, Zendesk, customer, context storage,
     * recommend, Klaviyo; swapping two is not caught at compile time because Provider has no type
     * argument, and shows up as a ClassCastException inside injectMembers.
     */
    public BaseActivity_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.routerProvider = provider;
        this.errorHandlerProvider = provider2;
        this.zendeskManagerProvider = provider3;
        this.customerManagerProvider = provider4;
        this.contextStorageProvider = provider5;
        this.recommendManagerProvider = provider6;
        this.klaviyoManagerProvider = provider7;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new BaseActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Plain field writes with no null check, so a null argument stores null and a second call
     * overwrites the earlier value.
     */
    public static void injectContextStorage(BaseActivity baseActivity, ContextStorage contextStorage) {
        baseActivity.contextStorage = contextStorage;
    }

    public static void injectCustomerManager(BaseActivity baseActivity, CustomerManager customerManager) {
        baseActivity.customerManager = customerManager;
    }

    public static void injectErrorHandler(BaseActivity baseActivity, ErrorHandler errorHandler) {
        baseActivity.errorHandler = errorHandler;
    }

    public static void injectKlaviyoManager(BaseActivity baseActivity, KlaviyoManager klaviyoManager) {
        baseActivity.klaviyoManager = klaviyoManager;
    }

    public static void injectRecommendManager(BaseActivity baseActivity, RecommendManager recommendManager) {
        baseActivity.recommendManager = recommendManager;
    }

    public static void injectZendeskManager(BaseActivity baseActivity, ZendeskManager zendeskManager) {
        baseActivity.zendeskManager = zendeskManager;
    }
}
