/*
 * Injects an ErrorRoutableFragment when it attaches and swaps in wrapped context objects. Both
 * onAttach overloads set up the component context before calling inject, whose injected flag lets
 * the component injector run only once. getContext and onGetLayoutInflater hand out objects built
 * on rb.n_2 in place of the superclass's own.
 */
package com.calrozo.app.core.ui;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

public abstract class Hilt_ErrorRoutableFragment extends BaseRoutableFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed with this message is true only when no component context exists yet
        // or rb.j_2.b applied to it returns this very activity.
        Sb.l.U(this.componentContext == null || rb.j_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built once and then reused; disableGetContextFix is fixed at that same moment from the
        // superclass context.
        if (this.componentContext == null) {
            android.content.Context context = super.getContext();
            this.componentContext = new rb.n_2(context, this);
            this.disableGetContextFix = androidx.media3.session.legacy.i_2.z(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Returns null when the superclass has no context unless disableGetContextFix was set;
        // otherwise the wrapper is created if needed and returned.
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
            ((ErrorRoutableFragment_GeneratedInjector) generatedComponent()).injectErrorRoutableFragment((ErrorRoutableFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new rb.n_2(onGetLayoutInflater, this));
    }
}
