/*
 * Holds one untyped value whose expected type depends on the id. Ids 0 and 1 cast it to
 * SearchScreenListener for the back and clear handlers, and any other id casts it to j0_2 and
 * calls SearchUIPartsKt.resetState.
 */
package com.calrozo.app.search.ui;

import androidx.compose.runtime.j0_2;

import kotlin.jvm.functions.Function0;

// Shared lambda class; id selects which lambda body runs.
public final class SearchListenerAction implements Function0 {
   public final Object value;
   public final int id;

   public SearchListenerAction(Object value, int id) {
      this.id = id;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return SearchScreenKt$SearchScreen$1$1$1$1$2.onBackClick((SearchScreenListener)this.value);
      case 1:
         return SearchScreenKt$SearchScreen$1$1$1$1$2.onClearClick((SearchScreenListener)this.value);
      default:
         return SearchUIPartsKt.resetState((j0_2)this.value);
      }
   }
}
