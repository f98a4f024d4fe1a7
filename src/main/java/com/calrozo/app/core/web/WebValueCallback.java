/*
 * Receives a String value and hands it to one of two static receivers chosen by kind:
 * WebView.doNothing for 0 and ShopPayViewModel.a for any other value.
 */
package com.calrozo.app.core.web;

import android.webkit.ValueCallback;

import com.stripe.android.shoppay.ShopPayViewModel;

public final class WebValueCallback implements ValueCallback {
    // Selects which receiver handles the string value.
    public final int kind;

    public WebValueCallback(int i8) {
        this.kind = i8;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, so a non-String value fails for every kind, while
        // null passes through to the receiver.
        String str = (String) obj;
        switch (kind) {
            case 0:
                WebView.doNothing(str);
                return;
            default:
                ShopPayViewModel.a(str);
                return;
        }
    }
}
