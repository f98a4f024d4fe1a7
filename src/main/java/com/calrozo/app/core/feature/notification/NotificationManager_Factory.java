/*
 * Supplies NotificationManager instances by drawing a NotificationChannelManager and a Context
 * from two providers on every get call and handing both to newInstance, which calls the
 * constructor directly. Constructor arguments are positional: the first provider feeds the channel
 * manager, the second the context.
 */
package com.calrozo.app.core.feature.notification;

import android.content.Context;

import ub.Provider;

public final class NotificationManager_Factory implements Provider {
    private final Provider channelManagerProvider;
    private final Provider contextProvider;

    @Override
    public NotificationManager get() {
        return newInstance((NotificationChannelManager) channelManagerProvider.get(), (Context) contextProvider.get());
    }

    public NotificationManager_Factory(Provider provider, Provider provider2) {
        this.channelManagerProvider = provider;
        this.contextProvider = provider2;
    }

    public static NotificationManager_Factory create(Provider provider, Provider provider2) {
        return new NotificationManager_Factory(provider, provider2);
    }

    public static NotificationManager newInstance(NotificationChannelManager notificationChannelManager, Context context) {
        return new NotificationManager(notificationChannelManager, context);
    }
}
