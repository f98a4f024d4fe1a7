/*
 * Creates SettingsMenuViewModel objects from four providers. get pulls one value from each, in
 * this order: menu use case, customer use case, environment switch use case, resource manager. It
 * passes them to newInstance, which builds the view model, and create wraps the constructor for
 * static callers.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.customer.domain.usecase.SwitchEnvironmentUseCase;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;
import com.calrozo.app.resources.ResourceManager;

import provider.Provider;

public final class SettingsMenuViewModel_Factory implements Provider {
    /**
     * Fields store providers, not resolved values, so each get call resolves all four again.
     */
    private final Provider getCustomerUseCaseProvider;
    private final Provider getMenuUseCaseProvider;
    private final Provider resourceManagerProvider;
    private final Provider switchEnvironmentUseCaseProvider;

    /**
     * Constructor parameters and newInstance share one order, which differs from the alphabetical
     * field order; swapping two providers would compile but fail at the casts in get.
     */
    public SettingsMenuViewModel_Factory(Provider getMenuUseCaseProvider, Provider getCustomerUseCaseProvider, Provider switchEnvironmentUseCaseProvider, Provider resourceManagerProvider) {
        this.getMenuUseCaseProvider = getMenuUseCaseProvider;
        this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
        this.switchEnvironmentUseCaseProvider = switchEnvironmentUseCaseProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public SettingsMenuViewModel get() {
        return newInstance((GetMenuUseCase) this.getMenuUseCaseProvider.get(), (GetCustomerUseCase) this.getCustomerUseCaseProvider.get(), (SwitchEnvironmentUseCase) this.switchEnvironmentUseCaseProvider.get(), (ResourceManager) this.resourceManagerProvider.get());
    }

    public static SettingsMenuViewModel_Factory create(Provider getMenuUseCaseProvider, Provider getCustomerUseCaseProvider, Provider switchEnvironmentUseCaseProvider, Provider resourceManagerProvider) {
        return new SettingsMenuViewModel_Factory(getMenuUseCaseProvider, getCustomerUseCaseProvider, switchEnvironmentUseCaseProvider, resourceManagerProvider);
    }

    public static SettingsMenuViewModel newInstance(GetMenuUseCase getMenuUseCase, GetCustomerUseCase getCustomerUseCase, SwitchEnvironmentUseCase switchEnvironmentUseCase, ResourceManager resourceManager) {
        return new SettingsMenuViewModel(getMenuUseCase, getCustomerUseCase, switchEnvironmentUseCase, resourceManager);
    }
}
