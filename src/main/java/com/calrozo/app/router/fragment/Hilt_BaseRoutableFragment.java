/*
 * Base Fragment that creates its dependency component lazily and injects itself once when
 * attached. Both onAttach overloads build componentContext from the host context, then call
 * inject, which reaches the component through componentManager and asks it to fill the
 * BaseRoutableFragment fields. getContext and onGetLayoutInflater hand out objects built with this
 * fragment rather than the raw host context, and getDefaultViewModelProviderFactory wraps the
 * superclass factory in a HiltViewModelFactory.
 */
package com.calrozo.app.router.fragment;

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
import qb.c_2;

import rb.j_2;
import rb.n_2;

import tb.b_2;

public abstract class Hilt_BaseRoutableFragment extends Fragment implements b_2 {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   /**
    * Volatile so the double-checked locking in componentManager publishes a fully built instance
    * to other threads.
    */
   private volatile j_2 componentManager = null;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_BaseRoutableFragment() {
   }

   public Hilt_BaseRoutableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      // Built only once; later attach calls keep the first wrapper, which is why
      // onAttach(Activity) compares it with the incoming activity.
      if (this.componentContext == null) {
         this.componentContext = new n_2(super.getContext(), this);
         this.disableGetContextFix = i_2.z(super.getContext());
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.componentContext;
      // Passes on first attach, while componentContext is still null, or when j_2.b of the stored
      // wrapper is the same activity; the message states the rule that the fragment must not be
      // reattached to a different Context.
      l.U(contextWrapper == null || j_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeComponentContext();
      inject();
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
      c_2 factoryFactory = ((qb.b_2) p_2.x(qb.b_2.class, this)).getHiltInternalFactoryFactory();
      return new HiltViewModelFactory(factoryFactory.a, Objects.requireNonNull(superFactory), factoryFactory.b);
   }

   public final j_2 componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public j_2 createComponentManager() {
      return new j_2(this);
   }

   @Override
   public Context getContext() {
      // With no host context yet, null is returned unless disableGetContextFix is set, in which
      // case the wrapper is built anyway.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      initializeComponentContext();
      return this.componentContext;
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((BaseRoutableFragment_GeneratedInjector) generatedComponent()).injectBaseRoutableFragment((BaseRoutableFragment) this);
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutInflaterOnGetLayoutInflater.cloneInContext(new n_2(layoutInflaterOnGetLayoutInflater, this));
   }
}
