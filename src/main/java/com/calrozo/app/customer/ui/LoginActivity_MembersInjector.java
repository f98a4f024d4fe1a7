/*
 * Fills a LoginActivity's injected fields from eleven providers, which are handed in at
 * construction and kept for the injector's lifetime. injectMembers works through the class chain
 * in a fixed order. It sets the router first, then the base activity's six services, then the
 * connection manager through the web-view base's injector, and last the three fields LoginActivity
 * declares itself. Each field is written by a static setter. Every injectMembers call asks each
 * provider for a value again, so whether instances are shared depends on how those providers are
 * scoped. The static setters can also be called alone to set a single field.
 */
package com.calrozo.app.customer.ui;

import com.calrozo.app.core.ui.BaseActivity_MembersInjector;
import com.calrozo.app.core.ui.BaseWebViewActivity_MembersInjector;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.core.util.ErrorHandler;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.core.util.storage.ContextStorage;
import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.klaviyo.manager.KlaviyoManager;
import com.calrozo.app.recommend.RecommendManager;
import com.calrozo.app.resources.ResourceManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.activity.BaseRoutableActivity_MembersInjector;
import com.calrozo.app.zendesk.ZendeskManager;

import injector.MembersInjector;

import provider.Provider;

/**
 * Holds one provider per injected field. Nothing checks them for null, so a null provider fails
 * only when injectMembers calls get() on it.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<CSRouter> routerProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ZendeskManager> zendeskManagerProvider;

    private final Provider<CustomerManager> customerManagerProvider;

    private final Provider<ContextStorage> contextStorageProvider;

    private final Provider<RecommendManager> recommendManagerProvider;

    private final Provider<KlaviyoManager> klaviyoManagerProvider;

    private final Provider<ConnectionManager> connectionManagerProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<AppConfig> configProvider;

    private final Provider<PreferenceRepository> preferenceRepositoryProvider;

    /**
     * Parameters follow the same order as the injection steps below, router first and preference
     * repository last.
     */
    public LoginActivity_MembersInjector(Provider<CSRouter> routerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ZendeskManager> zendeskManagerProvider,
            Provider<CustomerManager> customerManagerProvider,
            Provider<ContextStorage> contextStorageProvider,
            Provider<RecommendManager> recommendManagerProvider,
            Provider<KlaviyoManager> klaviyoManagerProvider,
            Provider<ConnectionManager> connectionManagerProvider,
            Provider<ResourceManager> resourceManagerProvider, Provider<AppConfig> configProvider,
            Provider<PreferenceRepository> preferenceRepositoryProvider) {
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.zendeskManagerProvider = zendeskManagerProvider;
        this.customerManagerProvider = customerManagerProvider;
        this.contextStorageProvider = contextStorageProvider;
        this.recommendManagerProvider = recommendManagerProvider;
        this.klaviyoManagerProvider = klaviyoManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.configProvider = configProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    /**
     * Returns the MembersInjector interface type and only wraps the eleven providers. None of them
     * is called until injectMembers runs.
     */
    public static MembersInjector<LoginActivity> create(Provider<CSRouter> routerProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<ZendeskManager> zendeskManagerProvider,
            Provider<CustomerManager> customerManagerProvider,
            Provider<ContextStorage> contextStorageProvider,
            Provider<RecommendManager> recommendManagerProvider,
            Provider<KlaviyoManager> klaviyoManagerProvider,
            Provider<ConnectionManager> connectionManagerProvider,
            Provider<ResourceManager> resourceManagerProvider, Provider<AppConfig> configProvider,
            Provider<PreferenceRepository> preferenceRepositoryProvider) {
        return new LoginActivity_MembersInjector(routerProvider, errorHandlerProvider, zendeskManagerProvider, customerManagerProvider, contextStorageProvider, recommendManagerProvider, klaviyoManagerProvider, connectionManagerProvider, resourceManagerProvider, configProvider, preferenceRepositoryProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Each provider's get() runs just before its setter. If a provider throws, the fields set
        // before it stay set and every later field stays untouched.
        BaseRoutableActivity_MembersInjector.injectRouter(instance, routerProvider.get());
        BaseActivity_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        BaseActivity_MembersInjector.injectZendeskManager(instance, zendeskManagerProvider.get());
        BaseActivity_MembersInjector.injectCustomerManager(instance, customerManagerProvider.get());
        BaseActivity_MembersInjector.injectContextStorage(instance, contextStorageProvider.get());
        BaseActivity_MembersInjector.injectRecommendManager(instance, recommendManagerProvider.get());
        BaseActivity_MembersInjector.injectKlaviyoManager(instance, klaviyoManagerProvider.get());
        // The connection manager is written through the web-view base's injector, not through
        // LoginActivity's own setters.
        BaseWebViewActivity_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
        // These three fields belong to LoginActivity, and the static methods below assign them
        // directly. That only compiles while the fields stay visible from this package.
        injectResourceManager(instance, resourceManagerProvider.get());
        injectConfig(instance, configProvider.get());
        injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    }

    /**
     * These are plain field writes with no null check, so passing null stores null.
     */
    public static void injectConfig(LoginActivity instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectPreferenceRepository(LoginActivity instance,
            PreferenceRepository preferenceRepository) {
        instance.preferenceRepository = preferenceRepository;
    }

    public static void injectResourceManager(LoginActivity instance,
            ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }
}
