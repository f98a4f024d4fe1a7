/*
 * Static provider for ZendeskManager, called by the dependency component with every dependency. It
 * forwards the six dependencies, in the same order, to ZendeskModule's method on the given
 * instance. It then returns that manager after passing it through Preconditions.checkNotNull.
 */
package com.calrozo.app.zendesk.di;

import android.content.Context;

import checks.Preconditions;

import com.calrozo.app.core.feature.notification.NotificationManager;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository;
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.zendesk.ZendeskManager;

/**
 * Supplies ZendeskManager by delegating to ZendeskModule; the component calls the static method.
 */
public final class ZendeskModule_ProvideZendeskManagerFactory {
    /**
     * Private, so the class is never instantiated and is used only through its static method.
     */
    private ZendeskModule_ProvideZendeskManagerFactory() {
    }

    public static ZendeskManager provideZendeskManager(ZendeskModule instance, Context context,
            GetCustomerUseCase getCustomerUseCase, CSRouter router, AppConfig config,
            NotificationManager notificationManager, PreferenceRepository preferenceRepository) {
        ZendeskManager zendeskManager = instance.provideZendeskManager(context, getCustomerUseCase, router, config,
                notificationManager, preferenceRepository);
        Preconditions.checkNotNull(zendeskManager);
        return zendeskManager;
    }
}
