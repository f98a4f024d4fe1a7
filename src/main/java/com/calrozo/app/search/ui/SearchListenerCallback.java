/*
 * Pairs a SearchScreenListener with one of four handlers that take the invoke argument. Ids 0, 2
 * and the default treat it as a String for submit, change and search, while id 1 expects a
 * ViewQuerySuggestion.
 */
package com.calrozo.app.search.ui;

import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchListenerCallback implements Function1 {
   public final SearchScreenListener listener;
   public final int id;

   public SearchListenerCallback(SearchScreenListener listener, int id) {
      this.id = id;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.id) {
      case 0:
         return SearchScreenKt$renderSearchContent$17$2.onQuerySubmit(this.listener, (String)arg);
      case 1:
         return SearchScreenKt$renderSearchContent$8.onQuerySuggestionSelected(this.listener, (ViewQuerySuggestion)arg);
      case 2:
         return SearchScreenKt.onQueryChange(this.listener, (String)arg);
      default:
         // Id 3 and any other unlisted id reach onQuerySearch.
         return SearchScreenKt.onQuerySearch(this.listener, (String)arg);
      }
   }
}
