/*
 * Calls the ApiWebView injector once per instance from its constructors, except in edit mode.
 * inject casts generatedComponent() to ApiWebView_GeneratedInjector and passes in this instance
 * cast to ApiWebView.
 */
package com.calrozo.app.core.web;

import android.content.Context;
import android.util.AttributeSet;

public abstract class Hilt_ApiWebView extends WebView {
    private boolean injected;

    public Hilt_ApiWebView(Context context) {
        super(context);
        // isInEditMode is true inside layout design tools, so design-time previews skip the
        // injector.
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    @Override
    public void inject() {
        // The flag makes every call after the first return at once, so the injector runs at most
        // once per instance even if inject is reached again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ApiWebView_GeneratedInjector) generatedComponent()).injectApiWebView((ApiWebView) this);
    }

    public Hilt_ApiWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (isInEditMode()) {
            return;
        }
        inject();
    }
}
