/*
 * Stores a j0_2 state next to three untyped values. Id 0 shows suggestions from a
 * SearchScreenUIState, ViewSearchSuggestions and listener. Any other id treats first as a
 * Function0, second as a Function1 and third as a second j0_2 for dismissWithState.
 */
package com.calrozo.app.search.ui;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchStateAction implements Function0 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final j0_2 state;
   public final int id;

   /**
    * Arguments arrive as first, state, second, third, which is not the field order.
    */
   public SearchStateAction(Object first, j0_2 state, Object second, Object third, int id) {
      this.id = id;
      this.first = first;
      this.state = state;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return SearchScreenKt$renderSearchContent$4.showSuggestions((SearchScreenUIState)this.first, this.state, (ViewSearchSuggestions)this.second, (SearchScreenListener)this.third);
      default:
         return SearchUIPartsKt.dismissWithState((Function0)this.first, this.state, (Function1)this.second, (j0_2)this.third);
      }
   }
}
