/*
 * Base for SearchRoutableFragment that wraps its context and injects the fragment when it is
 * attached. Both onAttach overloads call initializeComponentContext and then inject.
 * componentContext is created lazily, and the injected flag turns every later inject call into a
 * no-op. getContext hands out the cached wrapper instead of the host context, and
 * onGetLayoutInflater clones the inflater around a fresh rb.n_2 on each call.
 */
package com.calrozo.app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

public abstract class Hilt_SearchRoutableFragment extends BaseRoutableFragment {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // The check fails only when a wrapper already exists and rb.j_2.b of it is a different
        // object from this activity; a first attach always counts as the same activity.
        if (contextWrapper != null && rb.j_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        else {
            sameActivity = true;
        }
        Sb.l.U(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new rb.n_2(super.getContext(), this);
            this.disableGetContextFix = androidx.media3.session.legacy.i_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the flag false, a null host context yields null. With it true, the cached wrapper
        // is returned even then, because it is never cleared.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchRoutableFragment_GeneratedInjector) this.generatedComponent()).injectSearchRoutableFragment((SearchRoutableFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new rb.n_2(layoutInflater, this));
    }
}
