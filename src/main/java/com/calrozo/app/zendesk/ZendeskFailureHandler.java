/*
 * Adapts one Function1 to two failure interfaces: a Zendesk failure goes to
 * ZendeskManager.invokeErrorCallback and a failure through l goes to
 * DefaultPaymentCardRecognitionClient.a, both receiving the same fn.
 */
package com.calrozo.app.zendesk;

import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient;

import g7.f_2;

import kotlin.jvm.functions.Function1;

import zendesk.android.FailureCallback;

public final class ZendeskFailureHandler implements FailureCallback, f_2 {
    public final Function1 fn;

    public ZendeskFailureHandler(Function1 fn) {
        this.fn = fn;
    }

    @Override
    public void onFailure(Throwable error) {
        ZendeskManager.invokeErrorCallback(fn, error);
    }

    @Override
    public void l(Exception e) {
        DefaultPaymentCardRecognitionClient.a(fn, e);
    }
}
