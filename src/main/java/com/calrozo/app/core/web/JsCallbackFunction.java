/*
 * Adapts one of three MainJavaScriptInterface handlers to Function1. The interface is bound at
 * construction, and each call's argument is cast to the type its handler takes.
 */
package com.calrozo.app.core.web;

import com.calrozo.app.tracking.BaseTrackingScreenData;
import com.dalmetec.sdk.messaging.data.model.MessagingPushSubscriptionStatus;

import kotlin.jvm.functions.Function1;

public final class JsCallbackFunction implements Function1 {
    // Selects which callback of the JavaScript interface receives the value.
    public final int kind;

    public final MainJavaScriptInterface javaScriptInterface;

    /**
     * Kind 0 expects BaseTrackingScreenData, kind 1 expects MessagingPushSubscriptionStatus and
     * any other kind expects a platform WebView. A mismatched argument fails with
     * ClassCastException when invoked.
     */
    public JsCallbackFunction(MainJavaScriptInterface mainJavaScriptInterface, int i8) {
        this.kind = i8;
        this.javaScriptInterface = mainJavaScriptInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MainJavaScriptInterface mainJavaScriptInterface = this.javaScriptInterface;
        switch (kind) {
            case 0:
                return MainJavaScriptInterface.onTrackingScreenData(mainJavaScriptInterface, (BaseTrackingScreenData) obj);
            case 1:
                return MainJavaScriptInterface.onPushSubscriptionStatus(mainJavaScriptInterface, (MessagingPushSubscriptionStatus) obj);
            default:
                // android.webkit.WebView is written out in full because this package declares its
                // own WebView class.
                return MainJavaScriptInterface.applyToWebView(mainJavaScriptInterface, (android.webkit.WebView) obj);
        }
    }
}
