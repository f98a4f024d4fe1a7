/*
 * Attaches a wrapped context to a BaseMenuRoutableFragment and injects it once. On either
 * onAttach, the wrapper is built if it is absent, and inject hands the fragment to the component
 * cast to BaseMenuRoutableFragment_GeneratedInjector. Afterwards getContext returns that wrapper,
 * and onGetLayoutInflater clones inflaters into a fresh wrapper.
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

public abstract class Hilt_BaseMenuRoutableFragment extends BaseRoutableFragment {
  private ContextWrapper componentContext;

  /**
   * Set only once, from the base context at the moment the wrapper is first built, and never
   * updated; until then it is false.
   */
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

  /**
   * Trace: before any attach the base context is null and the flag is false, so null is returned.
   * After attach, the wrapper is returned. If the flag was set true, that same wrapper keeps being
   * returned even when the base context later reads null.
   */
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
      ((BaseMenuRoutableFragment_GeneratedInjector) generatedComponent()).injectBaseMenuRoutableFragment((BaseMenuRoutableFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
