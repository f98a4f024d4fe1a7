/*
 * Holds two untyped values and applies one of four handlers to the invoke argument, casting each
 * value to what that handler needs. The constructor takes the id first.
 */
package com.calrozo.app.search.ui;

import H.y_2;

import androidx.compose.runtime.j0_2;

import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; id selects which lambda body runs.
public final class SearchMappedCallback implements Function1 {
   public final Object first;
   public final Object second;
   public final int id;

   public SearchMappedCallback(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      // Id 0 expects a List argument, id 1 an Integer offset, and all other ids a y_2. For id 2,
      // first is the brand suggestions; for the default, it is a List.
      switch(this.id) {
      case 0:
         return SearchScreenKt$renderSearchContent$2.updateList((SearchScreenListener)this.first, (j0_2)this.second, (List)arg);
      case 1:
         return SearchUIPartsKt.onTextOffsetClick((c1.g_2)this.first, (Function1)this.second, (Integer)arg);
      case 2:
         return SearchUIPartsKt.brandSuggestionsItem((ViewBrandSuggestions)this.first, (Function2)this.second, (y_2)arg);
      default:
         return SearchUIPartsKt.optionListItem((List)this.first, (Function1)this.second, (y_2)arg);
      }
   }
}
