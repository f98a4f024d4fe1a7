/*
 * Both onAttach overloads set up componentContext once and then inject through the
 * CartRoutableFragment injector, which FragmentC lists. The injected flag keeps injection to a
 * single run when both overloads fire. getContext returns componentContext, and
 * onGetLayoutInflater clones the inflater onto an rb.n_2 built from this fragment.
 */
package com.calrozo.app.cart.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calrozo.app.core.ui.web.WebViewFragment;

public abstract class Hilt_CartRoutableFragment extends WebViewFragment {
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
    Sb.l.U(componentContext == null || rb.j_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The null check makes this run once per fragment instance: later attaches reuse the first
    // wrapper and the first value of disableGetContextFix.
    if (componentContext == null) {
      componentContext = new rb.n_2(super.getContext(), this);
      disableGetContextFix = androidx.media3.session.legacy.i_2.z(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null; the stored wrapper is then returned only if
    // disableGetContextFix was set at first attach, otherwise null, as a plain fragment would
    // return.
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
      CartRoutableFragment_GeneratedInjector injector = ((CartRoutableFragment_GeneratedInjector) generatedComponent());
      injector.injectCartRoutableFragment((CartRoutableFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Every call clones the inflater from super around a new rb.n_2, so this fragment always
    // inflates through the wrapped inflater, never the plain one.
    return inflater.cloneInContext(new rb.n_2(inflater, this));
  }
}
