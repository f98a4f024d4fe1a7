/*
 * One-argument function bound to a WebViewRoutableFragment. It casts its input to String and
 * returns the result of one of two setupStringsBinder static methods.
 */
package com.calrozo.app.core.ui.web;

import kotlin.jvm.functions.Function1;

public final class WebViewRoutableStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final WebViewRoutableFragment fragment;

    public WebViewRoutableStringFunction(WebViewRoutableFragment webViewRoutableFragment, int i) {
        this.kind = i;
        this.fragment = webViewRoutableFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects setupStringsBinder$lambda$2 and any other value selects $lambda$3. A
        // non-String argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WebViewRoutableFragment.setupStringsBinder$lambda$2(this.fragment, (String) obj);
            default:
                return WebViewRoutableFragment.setupStringsBinder$lambda$3(this.fragment, (String) obj);
        }
    }
}
