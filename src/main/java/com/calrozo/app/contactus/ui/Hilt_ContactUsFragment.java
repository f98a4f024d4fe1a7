/*
 * Base fragment that builds a dependency component for ContactUsFragment on demand and injects the
 * fragment when it is attached. componentManagerInstance lazily creates a j_2 around this
 * fragment. generatedComponent asks the j_2 for the component, and inject casts that component to
 * ContactUsFragment_GeneratedInjector to fill the fragment's fields. getContext and
 * onGetLayoutInflater hand out n_2 wrappers of the base context or inflater.
 * getDefaultViewModelProviderFactory wraps the default factory in a HiltViewModelFactory.
 */
package com.calrozo.app.contactus.ui;

import Sb.l;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.session.legacy.i_2;

import d4.p_2;

import java.util.Objects;

import qb.HiltViewModelFactory;

import rb.j_2;
import rb.n_2;

import tb.GeneratedComponentManager;

public abstract class Hilt_ContactUsFragment extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile j_2 componentManager;

  private boolean injected = false;

  public Hilt_ContactUsFragment() {
  }

  public Hilt_ContactUsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final j_2 componentManagerInstance() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // The second check lets a thread that waited on the lock see the manager another thread
        // just stored, so only one manager is created. The field being volatile makes that store
        // visible to the unlocked first read.
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  /**
   * Creates the component manager returned by componentManager().
   */
  public j_2 createComponentManager() {
    return new j_2(this);
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Unless disableGetContextFix was set, null is
    // returned instead of wrapping a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once, so later calls keep the first wrapper and the flag computed with
    // it.
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = i_2.z(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result.cloneInContext(new n_2(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds only when nothing is wrapped yet or when j_2.b of the existing wrapper
    // is this same activity.
    l.U(componentContext == null || j_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject, and both can run for one attach, so this flag keeps
    // injection to a single run. The flag is set before the injector is called.
    if (!injected) {
      injected = true;
      ((ContactUsFragment_GeneratedInjector) this.generatedComponent()).injectContactUsFragment((ContactUsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManagerInstance().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Fields a and b of the object from getHiltInternalFactoryFactory go around the default
    // factory, which must not be null.
    qb.c_2 factoryFactory = ((qb.b_2) p_2.x(qb.b_2.class, this)).getHiltInternalFactoryFactory();
    return new HiltViewModelFactory(factoryFactory.a,
        Objects.requireNonNull(defaultFactory), factoryFactory.b);
  }
}
