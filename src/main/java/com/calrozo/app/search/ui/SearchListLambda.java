/*
 * Binds a list, a Function1 callback and a flags int. On invoke it passes them, with the Composer
 * and changed int, to one of three list composables in SearchUIPartsKt: suggestions for id 0,
 * topics for id 1 and filters for anything else.
 */
package com.calrozo.app.search.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda class; id selects which body runs.
public final class SearchListLambda implements Function2 {
   public final List items;
   public final Function1 callback;
   public final int flags;
   public final int id;

   public SearchListLambda(List items, int flags, int id, Function1 callback) {
      this.id = id;
      this.items = items;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.id;
      // Unlike the other composable lambdas here, the casts run before the switch, so a bad
      // argument fails whatever the id is.
      Composer composer = (Composer)composerArg;
      int intValue = (Integer)changedArg;
      switch(id) {
      case 0:
         return SearchUIPartsKt.suggestionListContent(this.items, this.callback, this.flags, composer, intValue);
      case 1:
         return SearchUIPartsKt.topicListContent(this.items, this.callback, this.flags, composer, intValue);
      default:
         return SearchUIPartsKt.filterListContent(this.items, this.callback, this.flags, composer, intValue);
      }
   }
}
