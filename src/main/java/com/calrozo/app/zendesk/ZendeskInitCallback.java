/*
 * One instance can be registered as both the success and the failure listener of a Zendesk call,
 * because it implements both interfaces with the same stored manager.
 */
package com.calrozo.app.zendesk;

import zendesk.android.FailureCallback;
import zendesk.android.SuccessCallback;
import zendesk.android.Zendesk;

/**
 * Forwards Zendesk success and failure results to {@link ZendeskManager}.
 */
public final class ZendeskInitCallback implements SuccessCallback<Zendesk>, FailureCallback {
    /**
     * Passed as the first argument to both static handlers.
     */
    public final ZendeskManager mgr;

    public ZendeskInitCallback(ZendeskManager mgr) {
        this.mgr = mgr;
    }

    @Override
    public void onSuccess(Zendesk zendesk) {
        ZendeskManager.onSdkInitialized(mgr, zendesk);
    }

    @Override
    public void onFailure(Throwable error) {
        ZendeskManager.onSdkInitFailure(mgr, error);
    }
}
