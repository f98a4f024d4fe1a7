/*
 * Holds two strings, an action and a flags int, and forwards them, together with the Composer and
 * changed int it is invoked with, to one of two composable functions.
 */
package com.calrozo.app.search.ui;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda class; id selects which body runs.
public final class SearchContentTextLambda implements Function2 {
   public final String first;
   public final String second;
   public final Function0 action;
   public final int flags;
   public final int id;

   public SearchContentTextLambda(String first, String second, Function0 action, int flags, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Id 0 goes to SearchUIPartsKt.sectionHeaderContent, and every other id goes to
      // QrCodeWebViewKt.f, so an unexpected id lands there instead of failing.
      switch(this.id) {
      case 0:
         {
            Composer composer = (Composer)composerArg;
            // The changed argument must be a boxed Integer; a null fails when it is unboxed.
            int intValue = (Integer)changedArg;
            return SearchUIPartsKt.sectionHeaderContent(this.first, this.second, this.action, this.flags, composer, intValue);
         }
      default:
         {
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            return QrCodeWebViewKt.f(this.first, this.second, this.action, this.flags, composer, intValue);
         }
      }
   }
}
