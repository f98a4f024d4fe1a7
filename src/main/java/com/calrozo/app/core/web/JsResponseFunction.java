/*
 * Adapts one of three MainJavaScriptInterface response handlers to Function1. The interface and an
 * l payload are bound at construction, and each call passes both along with the argument cast to
 * the handler's response type.
 */
package com.calrozo.app.core.web;

import com.calrozo.app.core.web.js.model.response.StripeGooglePayProcessPaymentResponse;
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEventResponse;
import com.google.gson.l;

import kotlin.jvm.functions.Function1;

public final class JsResponseFunction implements Function1 {
    // Selects which response handler of the JavaScript interface is called.
    public final int kind;

    public final MainJavaScriptInterface javaScriptInterface;
    public final l payload;

    /**
     * Kind 0 expects a TamaraPayLaterEventResponse, kind 1 a String and any other kind a
     * StripeGooglePayProcessPaymentResponse. A mismatched argument fails with ClassCastException
     * when invoked.
     */
    public JsResponseFunction(MainJavaScriptInterface mainJavaScriptInterface, l payload, int i8) {
        this.kind = i8;
        this.javaScriptInterface = mainJavaScriptInterface;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Every handler receives the same payload as its second argument, so an instance always
        // answers against the payload it was built with.
        l payload = this.payload;
        MainJavaScriptInterface mainJavaScriptInterface = this.javaScriptInterface;
        switch (kind) {
            case 0:
                return MainJavaScriptInterface.onTamaraPayLaterEvent(mainJavaScriptInterface, payload, (TamaraPayLaterEventResponse) obj);
            case 1:
                return MainJavaScriptInterface.onStringResponse(mainJavaScriptInterface, payload, (String) obj);
            default:
                return MainJavaScriptInterface.onStripeGooglePayProcessPayment(mainJavaScriptInterface, payload, (StripeGooglePayProcessPaymentResponse) obj);
        }
    }
}
