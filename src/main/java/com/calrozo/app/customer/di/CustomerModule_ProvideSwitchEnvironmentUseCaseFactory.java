/*
 * Builds a SwitchEnvironmentUseCase on demand. It pulls a CustomerManager and a CSRouter from
 * their providers and hands both to the module's provider method. Nothing is cached here, so each
 * get() asks both providers again and calls the module again. The static helper lets a caller that
 * already holds the two instances reach the module without a factory.
 */
package com.calrozo.app.customer.di;

import checks.Preconditions;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase;
import com.calrozo.app.router.CSRouter;

import provider.Provider;

public final class CustomerModule_ProvideSwitchEnvironmentUseCaseFactory implements Provider<SwitchEnvironmentUseCase> {
    private final CustomerModule module;

    private final Provider<CustomerManager> customerManagerProvider;

    private final Provider<CSRouter> routerProvider;

    public CustomerModule_ProvideSwitchEnvironmentUseCaseFactory(CustomerModule module,
            Provider<CustomerManager> customerManagerProvider, Provider<CSRouter> routerProvider) {
        this.module = module;
        this.customerManagerProvider = customerManagerProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public SwitchEnvironmentUseCase get() {
        // Dependencies are fetched in argument order, manager before router, on every call.
        return provideSwitchEnvironmentUseCase(module, customerManagerProvider.get(), routerProvider.get());
    }

    public static CustomerModule_ProvideSwitchEnvironmentUseCaseFactory create(CustomerModule module,
            Provider<CustomerManager> customerManagerProvider, Provider<CSRouter> routerProvider) {
        return new CustomerModule_ProvideSwitchEnvironmentUseCaseFactory(module, customerManagerProvider, routerProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNull and is then returned
     * unchanged.
     */
    public static SwitchEnvironmentUseCase provideSwitchEnvironmentUseCase(CustomerModule instance,
            CustomerManager customerManager, CSRouter router) {
        SwitchEnvironmentUseCase switchEnvironmentUseCase = instance.provideSwitchEnvironmentUseCase(customerManager, router);
        Preconditions.checkNotNull(switchEnvironmentUseCase);
        return switchEnvironmentUseCase;
    }
}
