/*
 * Adapts two PopupLinkActivity callbacks to one Kotlin Function1. With switchingField 0, invoke
 * treats its argument as a String and passes it to setTitleForUrl. With any other value, it treats
 * the argument as a WebView and passes it to onPageFinished.
 */
package com.calrozo.app.popuplink.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class PopupLinkActivityFunction implements Function1 {
    // Selects which of the two callbacks this instance dispatches to
    public final int switchingField;
    public final PopupLinkActivity activity;

    public PopupLinkActivityFunction(PopupLinkActivity popupLinkActivity, int i) {
        this.switchingField = i;
        this.activity = popupLinkActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                return PopupLinkActivity$onCreate$1.setTitleForUrl(this.activity, (String) obj);
            default:
                return PopupLinkActivity.onPageFinished(this.activity, (WebView) obj);
        }
    }
}
