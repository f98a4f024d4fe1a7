/*
 * Adapts a ContactUsActivity to a one-argument function. Each call is routed by id to one of three
 * static handlers, with the argument cast to String.
 */
package com.calrozo.app.contactus.ui;

import kotlin.jvm.functions.Function1;

public final class ContactUsActivityCallback implements Function1 {
    public final int id;
    public final ContactUsActivity activity;

    public ContactUsActivityCallback(ContactUsActivity contactUsActivity, int id) {
        this.id = id;
        activity = contactUsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Any id other than 0 or 1, negative ones included, goes to the third handler. A
        // non-String argument throws ClassCastException.
        switch (id) {
            case 0:
                return ContactUsActivity.onFirstTextAction(activity, (String) value);
            case 1:
                return ContactUsActivity.onSecondTextAction(activity, (String) value);
            default:
                return ContactUsActivity.onThirdTextAction(activity, (String) value);
        }
    }
}
