/*
 * Gives a BaseChildMenuRoutableFragment its wrapped context and injected members when it attaches.
 * Both onAttach overloads call initializeComponentContext, which builds the FragmentContextWrapper
 * once and records the i_2.z flag. They then call inject, which passes the fragment to the
 * component's BaseChildMenuRoutableFragment_GeneratedInjector. After that, getContext and
 * onGetLayoutInflater hand out wrappers instead of the raw context.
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

public abstract class Hilt_BaseChildMenuRoutableFragment extends BaseMenuRoutableFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Keeps injection to at most once per object, even when several attach paths call inject.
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
    // On a repeat attach the stored wrapper must resolve to this same activity. A fragment
    // reattached to a different activity would still hold a wrapper around the old one, and it
    // fails this check.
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
      ((BaseChildMenuRoutableFragment_GeneratedInjector) generatedComponent()).injectBaseChildMenuRoutableFragment((BaseChildMenuRoutableFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
