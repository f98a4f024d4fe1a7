/*
 * Wraps one Function0 as a one-argument callback. Id 0 passes it with a w_2 argument to
 * SearchUIPartsKt.onFocusChange, and any other id passes it with an h0_2 argument to onImeAction.
 */
package com.calrozo.app.search.ui;

import x0.w_2;

import N.h0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchWrapperCallback implements Function1 {
   public final Function0 action;
   public final int id;

   public SearchWrapperCallback(int id, Function0 action) {
      this.id = id;
      this.action = action;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.id) {
      case 0:
         return SearchUIPartsKt.onFocusChange(this.action, (w_2)arg);
      default:
         return SearchUIPartsKt.onImeAction(this.action, (h0_2)arg);
      }
   }
}
