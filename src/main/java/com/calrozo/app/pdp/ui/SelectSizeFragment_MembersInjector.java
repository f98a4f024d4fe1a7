/*
 * Injects a SelectSizeFragment from two providers: the router through the base-fragment injector
 * and the CustomerManager through the static setter below. Each value is pulled from its provider
 * only when injectMembers runs, so repeated injections take whatever the providers give at that
 * time.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.customer.CustomerManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;

import jb.b_2;
import ub.h_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SelectSizeFragment_MembersInjector implements b_2 {
    private final h_2 routerProvider;

    private final h_2 customerManagerProvider;

    public SelectSizeFragment_MembersInjector(h_2 routerProvider,
            h_2 customerManagerProvider) {
        this.routerProvider = routerProvider;
        this.customerManagerProvider = customerManagerProvider;
    }

    public static b_2 create(h_2 routerProvider,
            h_2 customerManagerProvider) {
        return new SelectSizeFragment_MembersInjector(routerProvider, customerManagerProvider);
    }

    public void injectMembers(Object instance) {
        injectMembers((SelectSizeFragment) instance);
    }

    // Router first, then the customer manager. A provider that returns the wrong type throws
    // ClassCastException, and if only the second cast fails the router is already set.
    public void injectMembers(SelectSizeFragment instance) {
        BaseRoutableFragment_MembersInjector.injectRouter(instance, (CSRouter) routerProvider.get());
        injectCustomerManager(instance, (CustomerManager) customerManagerProvider.get());
    }

    public static void injectCustomerManager(SelectSizeFragment instance,
            CustomerManager customerManager) {
        // Written with no null check, so a null argument leaves the field null.
        instance.customerManager = customerManager;
    }
}
