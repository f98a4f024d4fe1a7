/*
 * Runs one-time context wrapping and member injection for a ChildMenuRoutableFragment as it
 * attaches. initializeComponentContext builds the FragmentContextWrapper and reads the i_2.z flag
 * only while no wrapper exists. inject sends the fragment to
 * ChildMenuRoutableFragment_GeneratedInjector only while injected is false. getContext and
 * onGetLayoutInflater then expose wrapped contexts.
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

public abstract class Hilt_ChildMenuRoutableFragment extends BaseChildMenuRoutableFragment {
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
    // On the first attach componentContext is still null, so the check passes; once a wrapper
    // exists, it must lead to the same activity as this call.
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
    // The cast of this to ChildMenuRoutableFragment needs the runtime object to be that subclass.
    // The flag is set before the injector runs, so an injection that fails is not retried.
    if (!injected) {
      injected = true;
      ((ChildMenuRoutableFragment_GeneratedInjector) generatedComponent()).injectChildMenuRoutableFragment((ChildMenuRoutableFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
