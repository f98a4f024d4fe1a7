/*
 * Wraps the context of a GroupMenuRoutableFragment and injects its members on attach. Context
 * setup happens once per object in initializeComponentContext, and injection happens once in
 * inject through GroupMenuRoutableFragment_GeneratedInjector. Each onAttach overload runs them in
 * that order, so the wrapper is built before the component receives the fragment.
 */
package com.calrozo.app.menu.ui;

import checks.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.session.legacy.i_2;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

import component.ContextUtils;
import component.FragmentContextWrapper;

public abstract class Hilt_GroupMenuRoutableFragment extends BaseRoutableFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    // If super.onAttach(context) itself reaches onAttach(activity), the wrapper and the injection
    // are done there, and the two calls below do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    StateChecks.checkState(
    		componentContext == null || ContextUtils.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained."
    );
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = i_2.z(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, return null unless the context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((GroupMenuRoutableFragment_GeneratedInjector) generatedComponent()).injectGroupMenuRoutableFragment((GroupMenuRoutableFragment) this);
    }
  }

  /**
   * Each call wraps the inflater in a new FragmentContextWrapper and clones it, so views inflated
   * with it see that wrapper rather than the plain inflater context. This wrapper is separate from
   * componentContext.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
