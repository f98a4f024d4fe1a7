/*
 * Base for ProductListingFragment that injects the fragment's members as soon as it attaches and
 * wraps its Context. Both onAttach overloads build the wrapper lazily and then call inject. A flag
 * guards inject, so a second attach callback does not inject twice. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances in place of the plain host
 * context.
 */
package com.calrozo.app.plp.ui;

import catalog.ComposeCatalog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

import component.FragmentContextWrapper;

import component.ContextUtils;

public abstract class Hilt_ProductListingFragment extends BaseRoutableFragment {
  private ContextWrapper componentContext;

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
    // Fails if the fragment is attached again to an activity other than the one its cached wrapper
    // was built around.
    ComposeCatalog.checkState(wrapper == null || ContextUtils.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper; getContext reads it to decide whether to return
      // null when there is no base context.
      disableGetContextFix = androidx.media3.session.legacy.i_2.z(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag off, this returns null instead of building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeated call skips injection.
      injected = true;
      ((ProductListingFragment_GeneratedInjector) generatedComponent()).injectProductListingFragment((ProductListingFragment) this);
    }
  }

  private boolean disableGetContextFix;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this fragment receive the wrapper as their
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
