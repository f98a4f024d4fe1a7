/*
 * Base class for the app's WebView that calls a WebView_GeneratedInjector once per instance. Each
 * constructor forwards to the matching android.webkit.WebView constructor and then, unless in edit
 * mode, calls inject. inject gets the component from a p_2 that is created on first use and casts
 * it to the injector type. The component manager and the injected flag are the only state, and
 * outside edit mode both are set before construction finishes.
 */
package com.calrozo.app.core.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import rb.p_2;

public abstract class Hilt_WebView extends android.webkit.WebView implements tb.b_2 {
    private p_2 componentManager;
    private boolean injected;

    public Hilt_WebView(Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    public tb.b_2 componentManager() {
        return lazyComponentManager();
    }

    /**
     * Builds a new p_2 around this view. lazyComponentManager calls this only while no manager is
     * stored.
     */
    public p_2 createComponentManager() {
        return new p_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    // Creates the component manager on first use.
    public final p_2 lazyComponentManager() {
        // The field is null until first use, which is normally the inject call from a constructor.
        // In edit mode it stays null until generatedComponent or componentManager is called.
        if (this.componentManager == null) {
            this.componentManager = createComponentManager();
        }
        return this.componentManager;
    }

    public void inject() {
        // Same once-only guard: later calls return before touching the component.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((WebView_GeneratedInjector) generatedComponent()).injectWebView((WebView) this);
    }

    public Hilt_WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    public Hilt_WebView(Context context, AttributeSet attributeSet, int i8) {
        super(context, attributeSet, i8);
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    /**
     * The extra boolean is passed unchanged to the platform constructor that accepts it.
     */
    public Hilt_WebView(Context context, AttributeSet attributeSet, int i8, boolean z) {
        super(context, attributeSet, i8, z);
        if (isInEditMode()) {
            return;
        }
        inject();
    }

    /**
     * The platform WebView constructor that takes a style resource needs API level 21, which this
     * annotation records.
     */
    @TargetApi(21)
    public Hilt_WebView(Context context, AttributeSet attributeSet, int i8, int i9) {
        super(context, attributeSet, i8, i9);
        if (isInEditMode()) {
            return;
        }
        inject();
    }
}
