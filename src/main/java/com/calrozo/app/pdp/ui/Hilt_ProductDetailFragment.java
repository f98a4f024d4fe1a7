/*
 * Base class for ProductDetailFragment that ties dependency injection to the fragment lifecycle.
 * On attach it builds a wrapped component context once and then injects the fragment's members
 * once through the generated injector. getContext() and the layout inflater both hand out contexts
 * built from this fragment, so views and lookups made here see those wrappers and not the bare
 * host context.
 */
package com.calrozo.app.pdp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.session.legacy.i_2;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

public abstract class Hilt_ProductDetailFragment extends BaseRoutableFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Set before the injector runs, so repeated onAttach calls do not inject the members a second
     * time.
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
        ContextWrapper wrapper = componentContext;
        // Before re-initialising, passes a check that either no wrapper exists yet or the existing
        // one resolves to this same activity, together with a message about being attached to a
        // different context.
        Sb.l.U(wrapper == null || rb.j_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper and reads disableGetContextFix. Later calls
        // keep both, so the wrapper stays bound to the first parent context.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new rb.n_2(parentContext,this);
            disableGetContextFix = i_2.z(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no parent context this returns null, unless the flag read at initialisation is set.
        // In that case the stored wrapper is returned, built from a null parent if none exists
        // yet.
        if(super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // The cast relies on generatedComponent() returning an object that implements
            // ProductDetailFragment_GeneratedInjector; otherwise it throws ClassCastException.
            ProductDetailFragment_GeneratedInjector injector = (ProductDetailFragment_GeneratedInjector) generatedComponent();
            injector.injectProductDetailFragment((ProductDetailFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a new wrapper on every request, so inflated views get this
        // fragment-bound context.
        return localInflater.cloneInContext(new rb.n_2(localInflater,this));
    }
}
