/*
 * A LinearLayout base that has Hilt inject the RoutableBottomNavigation subclass as soon as any
 * constructor runs, except in the layout editor. The component manager is created on first request
 * and then reused, and inject runs the generated injector at most once per instance.
 */
package com.calrozo.app.core.ui.part;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import managers.ComponentManager;
import components.GeneratedComponentManager;

/**
 * Dagger Hilt android injector for <code>RoutableBottomNavigation</code>
 */
public abstract class Hilt_RoutableBottomNavigation extends LinearLayout
        implements GeneratedComponentManager {

    private ComponentManager componentManager;

    /**
     * Guards inject so the injector runs once even if inject is called again, for example by a
     * subclass.
     */
    private boolean injected = false;

    public Hilt_RoutableBottomNavigation(Context context) {
        super(context);
        // isInEditMode is true in the layout editor preview, and injection is skipped there; the
        // same check appears in every constructor.
        if (!isInEditMode()) {
            inject();
        }
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerOrCreate();
    }

    // Creates the component manager lazily on first use
    public final ComponentManager componentManagerOrCreate() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public Hilt_RoutableBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            inject();
        }
    }

    public Hilt_RoutableBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            inject();
        }
    }

    @TargetApi(21)
    public Hilt_RoutableBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            inject();
        }
    }

    /**
     * Subclasses can override this to supply a different manager; in this class it is called only
     * from componentManagerOrCreate, and only while no manager is cached.
     */
    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerOrCreate().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a re-entrant inject returns at once.
            // The cast of this to RoutableBottomNavigation fails for any other subclass.
            injected = true;
            ((RoutableBottomNavigation_GeneratedInjector) this.generatedComponent()).injectRoutableBottomNavigation((RoutableBottomNavigation) this);
        }
    }
}
