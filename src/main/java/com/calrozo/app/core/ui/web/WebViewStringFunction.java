/*
 * Single-argument function tied to a WebViewFragment. invoke casts its argument to String and
 * returns what one of six static WebViewFragment methods yields, picked by kind.
 */
package com.calrozo.app.core.ui.web;

import kotlin.jvm.functions.Function1;

public final class WebViewStringFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewStringFunction(WebViewFragment webViewFragment, int i) {
        this.kind = i;
        this.fragment = webViewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 map one-to-one onto the first five cases. Kind 5, and any value outside 0
        // to 4 including negatives, falls to onPageFinished$lambda$21. A null argument passes the
        // String cast and reaches the target as null.
        switch (this.kind) {
            case 0:
                return WebViewFragment.setupWebViewClient$lambda$23$lambda$8$lambda$1$lambda$0(this.fragment, (String) obj);
            case 1:
                return WebViewFragment.onPageStarted$lambda$4(this.fragment, (String) obj);
            case 2:
                return WebViewFragment.onPageStarted$lambda$9(this.fragment, (String) obj);
            case 3:
                return WebViewFragment.onPageFinished$lambda$11(this.fragment, (String) obj);
            case 4:
                return WebViewFragment.onPageFinished$lambda$12(this.fragment, (String) obj);
            default:
                return WebViewFragment.onPageFinished$lambda$21(this.fragment, (String) obj);
        }
    }
}
