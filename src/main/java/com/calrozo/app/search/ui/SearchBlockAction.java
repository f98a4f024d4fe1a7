/*
 * Wraps a content block and a Function1 callback as a no-argument action. Id 0 runs
 * SearchUIPartsKt.onContentBlockClick and any other id runs onContentBlockVisible, both with the
 * same callback and block.
 */
package com.calrozo.app.search.ui;

import com.calrozo.app.search.ui.data.model.ViewContentHubContentBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchBlockAction implements Function0 {
   public final Function1 callback;
   public final ViewContentHubContentBlock block;
   public final int id;

   public SearchBlockAction(Function1 callback, ViewContentHubContentBlock block, int id) {
      this.id = id;
      this.callback = callback;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         return SearchUIPartsKt.onContentBlockClick(this.callback, this.block);
      default:
         return SearchUIPartsKt.onContentBlockVisible(this.callback, this.block);
      }
   }
}
