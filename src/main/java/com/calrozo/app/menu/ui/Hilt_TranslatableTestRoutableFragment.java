/*
 * Base for the translatable test fragment; it extends BaseRoutableFragment directly and hooks
 * injection into attach. Each onAttach overload lazily builds one FragmentContextWrapper around
 * the host context and then calls inject. inject casts the component to the matching injector
 * interface and fills the subclass's fields a single time.
 */
package com.calrozo.app.menu.ui;

import catalog.ComposeCatalog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.session.legacy.i_2;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

import component.ActivityLookup;
import component.FragmentContextWrapper;

public abstract class Hilt_TranslatableTestRoutableFragment extends BaseRoutableFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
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
        ComposeCatalog.checkState(contextWrapper == null || ActivityLookup.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Created only while componentContext is null, so later attaches reuse the wrapper
            // built around the first host context.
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
        // The flag is set before the injector runs, so a reentrant inject call made during
        // injection does nothing.
        if (!this.injected) {
            this.injected = true;
            ((TranslatableTestRoutableFragment_GeneratedInjector) generatedComponent()).injectTranslatableTestRoutableFragment((TranslatableTestRoutableFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper so inflated views resolve their context through this
        // fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
