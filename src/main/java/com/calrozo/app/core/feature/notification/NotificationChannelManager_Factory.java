/*
 * Builds a NotificationChannelManager on each get call by pulling a Context from the stored
 * provider and passing it to newInstance, which always constructs a new manager.
 */
package com.calrozo.app.core.feature.notification;

import android.content.Context;

import ub.Provider;

public final class NotificationChannelManager_Factory implements Provider {
    private final Provider contextProvider;

    @Override
    public NotificationChannelManager get() {
        // The provider must yield a Context, or this cast throws ClassCastException.
        return newInstance((Context) contextProvider.get());
    }

    public NotificationChannelManager_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static NotificationChannelManager_Factory create(Provider provider) {
        return new NotificationChannelManager_Factory(provider);
    }

    public static NotificationChannelManager newInstance(Context context) {
        return new NotificationChannelManager(context);
    }
}
