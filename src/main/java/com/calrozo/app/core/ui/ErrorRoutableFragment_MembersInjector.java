/*
 * Populates an ErrorRoutableFragment from three providers: the router goes through
 * BaseRoutableFragment_MembersInjector, then the connection manager and AppConfig through this
 * class's own setters. Constructor arguments are positional in that same order: router, connection
 * manager, config.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.util.ConnectionManager;
import com.calrozo.app.router.CSRouter;
import com.calrozo.app.router.fragment.BaseRoutableFragment_MembersInjector;

import jb.MembersInjector;
import ub.Provider;

public final class ErrorRoutableFragment_MembersInjector implements MembersInjector {
    private final Provider configProvider;
    private final Provider connectionManagerProvider;
    private final Provider routerProvider;

    @Override
    public void injectMembers(Object obj) {
        // Throws ClassCastException for objects other than ErrorRoutableFragment.
        injectMembers((ErrorRoutableFragment) obj);
    }

    /**
     * Each call asks all three providers again, so repeated injection replaces the fields rather
     * than keeping earlier values.
     */
    public void injectMembers(ErrorRoutableFragment errorRoutableFragment) {
        BaseRoutableFragment_MembersInjector.injectRouter(errorRoutableFragment, (CSRouter) this.routerProvider.get());
        injectConnectionManager(errorRoutableFragment, (ConnectionManager) this.connectionManagerProvider.get());
        injectConfig(errorRoutableFragment, (AppConfig) this.configProvider.get());
    }

    public ErrorRoutableFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.routerProvider = provider;
        this.connectionManagerProvider = provider2;
        this.configProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new ErrorRoutableFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Both setters assign the fragment's fields directly, so a null argument leaves the field
     * null.
     */
    public static void injectConfig(ErrorRoutableFragment errorRoutableFragment, AppConfig appConfig) {
        errorRoutableFragment.config = appConfig;
    }

    public static void injectConnectionManager(ErrorRoutableFragment errorRoutableFragment, ConnectionManager connectionManager) {
        errorRoutableFragment.connectionManager = connectionManager;
    }
}
