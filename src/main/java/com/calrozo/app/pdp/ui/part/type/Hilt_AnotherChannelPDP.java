/*
 * Base LinearLayout for AnotherChannelPDP that asks for its own field injection as soon as any of
 * its four constructors runs, unless the view is in edit mode. It lazily creates one component
 * manager for this view, gets the component from it, casts that to
 * AnotherChannelPDP_GeneratedInjector and passes itself in. The injected flag makes every later
 * inject call do nothing.
 */
package com.calrozo.app.pdp.ui.part.type;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import rb.p_2;

public abstract class Hilt_AnotherChannelPDP extends LinearLayout implements
        tb.b_2 {
    private p_2 componentManager;

    private boolean injected = false;

    public Hilt_AnotherChannelPDP(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped during layout-editor preview, where isInEditMode returns true, so the injected
        // fields stay unset there.
        if (!isInEditMode()) inject();
    }

    public tb.b_2 componentManager() {
        return componentManagerInternal();
    }

    public final p_2 componentManagerInternal() {
        // Built on first use and reused after that, so every generatedComponent call goes through
        // the same manager.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }
public Hilt_AnotherChannelPDP(Context context) {
    super(context);
    if (!isInEditMode()) inject();
    }

    public Hilt_AnotherChannelPDP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) inject();
    }

    @TargetApi(21)
    public Hilt_AnotherChannelPDP(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) inject();
    }

    /**
     * Called only by componentManagerInternal, the first time the manager is needed.
     */
    public p_2 createComponentManager() {
        return new p_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so if that call throws, a later inject
            // will not retry.
            injected = true;
            ((AnotherChannelPDP_GeneratedInjector) generatedComponent()).injectAnotherChannelPDP((AnotherChannelPDP) this);
        }
    }
}
