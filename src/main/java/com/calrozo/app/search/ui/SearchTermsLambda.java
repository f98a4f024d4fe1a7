/*
 * One class serves two composables, and the constructor, not the caller, fixes which one runs. The
 * overload with a Function1 in fourth place sets id 0 for SearchUIPartsKt.optionPickerContent, and
 * the overload that starts with a LinkTermsType sets id 1 for LinkTermsKt.a. Both forward the
 * s0.r_2 value, three ints and extra, plus the Composer and changed int from invoke.
 */
package com.calrozo.app.search.ui;

import com.stripe.android.link.ui.LinkTermsKt;
import com.stripe.android.link.ui.LinkTermsType;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda class; id selects which body runs.
public final class SearchTermsLambda implements Function2 {
   public final int value;
   public final int changed;
   public final int defaults;
   /**
    * Typed as Object so it can hold either the Function1 or the LinkTermsType; invoke casts it
    * back according to the id.
    */
   public final Object extra;
   public final int id;
   public final s0.r_2 modifier;

   public SearchTermsLambda(s0.r_2 modifier, int value, int changed, Function1 extra, int defaults) {
      this.id = 0;
      this.modifier = modifier;
      this.value = value;
      this.changed = changed;
      this.extra = extra;
      this.defaults = defaults;
   }

   public SearchTermsLambda(LinkTermsType extra, s0.r_2 modifier, int value, int changed, int defaults) {
      this.id = 1;
      this.extra = extra;
      this.modifier = modifier;
      this.value = value;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.id) {
      case 0:
         {
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            return SearchUIPartsKt.optionPickerContent(this.modifier, this.value, this.changed, (Function1)this.extra, this.defaults, composer, intValue);
         }
      default:
         {
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            return LinkTermsKt.a((LinkTermsType)this.extra, this.modifier, this.value, this.changed, this.defaults, composer, intValue);
         }
      }
   }
}
