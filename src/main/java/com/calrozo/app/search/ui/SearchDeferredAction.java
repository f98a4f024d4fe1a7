/*
 * Stores three untyped values and casts them only when invoked, to whatever the chosen handler
 * needs, so the meaning of each slot depends on the id.
 */
package com.calrozo.app.search.ui;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.core.util.ViewResult;
import com.calrozo.app.search.ui.data.model.ViewOption;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchDeferredAction implements Function0 {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int id;

   public SearchDeferredAction(Object first, Object second, Object third, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         // For id 0, third is the j0_2 state, first the ViewResult and second the listener. For
         // any other id, first is the ViewOption, second the Function1 and third the List.
         return SearchScreenKt$SearchScreen$1$1$1$1$2.handleResult((j0_2)this.third, (ViewResult)this.first, (SearchScreenListener)this.second);
      default:
         return SearchUIPartsKt$FilterList$1$1$1$1$1.selectOption((ViewOption)this.first, (Function1)this.second, (List)this.third);
      }
   }
}
