/*
 * A one-argument function that pairs a String with a held callback. Kind 0 passes it to
 * BaseWebViewActivity.forwardCurrentPath and any other kind to forwardCurrentTitle, and both take
 * the String before the callback.
 */
package com.calrozo.app.core.ui;

import kotlin.jvm.functions.Function1;

public final class WebViewUrlFunction implements Function1 {
    public final Function1 callback;
    public final int kind;

    public WebViewUrlFunction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BaseWebViewActivity.forwardCurrentPath((String) obj, this.callback);
            default:
                return BaseWebViewActivity.forwardCurrentTitle((String) obj, this.callback);
        }
    }
}
