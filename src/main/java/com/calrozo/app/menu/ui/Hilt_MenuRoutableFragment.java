/*
 * Prepares a MenuRoutableFragment on attach by building a FragmentContextWrapper over the base
 * context and injecting the fragment once through MenuRoutableFragment_GeneratedInjector. That
 * wrapper is then what getContext returns, and inflaters are cloned into fresh wrappers around
 * themselves.
 */
package com.calrozo.app.menu.ui;

import checks.StateChecks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.media3.session.legacy.i_2;

import component.ContextUtils;
import component.FragmentContextWrapper;

public abstract class Hilt_MenuRoutableFragment extends BaseMenuRoutableFragment {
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
    StateChecks.checkState(
    		componentContext == null || ContextUtils.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained."
    );
    initializeComponentContext();
    inject();
  }

  /**
   * Its body runs only while componentContext is null, so both the wrapper and
   * disableGetContextFix come from the first call, and later base contexts are ignored.
   */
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
    // Reached when the base context is set or the flag is true. If getContext is called after the
    // base fragment has a context but before this class's onAttach body runs, the wrapper is built
    // here instead.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MenuRoutableFragment_GeneratedInjector) generatedComponent()).injectMenuRoutableFragment((MenuRoutableFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
