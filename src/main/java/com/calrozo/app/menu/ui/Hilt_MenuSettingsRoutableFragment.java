/*
 * Base for the menu settings fragment that ties field injection to the attach lifecycle and wraps
 * the fragment's context. Either onAttach overload creates a FragmentContextWrapper once and then
 * injects once. getContext and onGetLayoutInflater both hand out wrapped contexts, so views
 * inflated by the fragment see the wrapper rather than the raw host context.
 */
package com.calrozo.app.menu.ui;

import catalog.ComposeCatalog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.session.legacy.i_2;

import component.ActivityLookup;
import component.FragmentContextWrapper;

public abstract class Hilt_MenuSettingsRoutableFragment extends BaseChildMenuRoutableFragment {
    private ContextWrapper componentContext;
    /**
     * Set together with the wrapper from i_2.z on the host context; when true, getContext keeps
     * returning the wrapper even while super.getContext() is null.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that both onAttach paths, or repeated attaches, run the injector only once
     * per instance.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattachment to a different activity: the wrapper from the first attach is kept,
        // so a retained fragment would otherwise keep pointing at the old activity.
        ComposeCatalog.checkState(contextWrapper == null || ActivityLookup.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = i_2.z(super.getContext());
        }
    }

    // Once detached, no context is returned unless the fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MenuSettingsRoutableFragment_GeneratedInjector) generatedComponent()).injectMenuSettingsRoutableFragment((MenuSettingsRoutableFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
