/*
 * Sets up a wrapped component context and injects the OutfitFragment once. Both onAttach overloads
 * create the wrapper on first need and then call inject, whose injected flag stops a second
 * injection. getContext hands out the wrapper, and onGetLayoutInflater clones the inflater around
 * a new rb.n_2.
 */
package com.calrozo.app.outfit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

public abstract class Hilt_OutfitFragment extends BaseRoutableFragment {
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
    // The condition holds when no wrapper exists yet or when rb.j_2.b of the wrapper is this same
    // activity.
    Sb.l.U(componentContext == null || rb.j_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new rb.n_2(super.getContext(), this);
      // Read only once, together with the first wrapper, from the base context seen at that
      // moment.
      disableGetContextFix = androidx.media3.session.legacy.i_2.z(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is gone, null is returned unless disableGetContextFix was set, so the
    // old wrapper is not handed out.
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
      OutfitFragment_GeneratedInjector injector = ((OutfitFragment_GeneratedInjector) generatedComponent());
      injector.injectOutfitFragment((OutfitFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(new rb.n_2(inflater, this));
  }
}
