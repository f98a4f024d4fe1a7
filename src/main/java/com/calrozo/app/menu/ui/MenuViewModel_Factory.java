/*
 * Builds MenuViewModel instances from five providers. get resolves each provider in the
 * constructor's parameter order and hands the results to newInstance, which calls the view model
 * constructor. create is a static shortcut for the factory constructor, and newInstance can be
 * called directly when the dependencies are already in hand.
 */
package com.calrozo.app.menu.ui;

import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.menu.domain.usecase.ContentIdUseCase;
import com.calrozo.app.menu.domain.usecase.GetMenuUseCase;
import com.calrozo.app.tracking.TrackingManager;
import com.calrozo.app.zendesk.ZendeskManager;

import provider.Provider;

public final class MenuViewModel_Factory implements Provider {
    /**
     * Each field keeps a provider rather than a value, so every get call asks all five providers
     * again.
     */
    private final Provider contentIdUseCaseProvider;
    private final Provider getCustomerUseCaseProvider;
    private final Provider getMenuUseCaseProvider;
    private final Provider trackingManagerProvider;
    private final Provider zendeskManagerProvider;

    public MenuViewModel_Factory(Provider zendeskManagerProvider, Provider getCustomerUseCaseProvider, Provider getMenuUseCaseProvider, Provider trackingManagerProvider, Provider contentIdUseCaseProvider) {
        this.zendeskManagerProvider = zendeskManagerProvider;
        this.getCustomerUseCaseProvider = getCustomerUseCaseProvider;
        this.getMenuUseCaseProvider = getMenuUseCaseProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.contentIdUseCaseProvider = contentIdUseCaseProvider;
    }

    @Override
    public MenuViewModel get() {
        // Provider results are cast to concrete types here; a provider bound to the wrong type
        // fails with ClassCastException on get.
        return newInstance((ZendeskManager) this.zendeskManagerProvider.get(), (GetCustomerUseCase) this.getCustomerUseCaseProvider.get(), (GetMenuUseCase) this.getMenuUseCaseProvider.get(), (TrackingManager) this.trackingManagerProvider.get(), (ContentIdUseCase) this.contentIdUseCaseProvider.get());
    }

    public static MenuViewModel_Factory create(Provider zendeskManagerProvider, Provider getCustomerUseCaseProvider, Provider getMenuUseCaseProvider, Provider trackingManagerProvider, Provider contentIdUseCaseProvider) {
        return new MenuViewModel_Factory(zendeskManagerProvider, getCustomerUseCaseProvider, getMenuUseCaseProvider, trackingManagerProvider, contentIdUseCaseProvider);
    }

    public static MenuViewModel newInstance(ZendeskManager zendeskManager, GetCustomerUseCase getCustomerUseCase, GetMenuUseCase getMenuUseCase, TrackingManager trackingManager, ContentIdUseCase contentIdUseCase) {
        // Arguments go to MenuViewModel's constructor in this order, which must match its
        // parameter list.
        return new MenuViewModel(zendeskManager, getCustomerUseCase, getMenuUseCase, trackingManager, contentIdUseCase);
    }
}
