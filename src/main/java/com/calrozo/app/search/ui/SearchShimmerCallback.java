/*
 * Binds one list and, for each y_2 argument, calls one of four shimmer item builders in
 * SearchUIPartsKt$LoaderShimmer$1$2: titles for id 0, chips for 1, cards for 2 and lines for
 * anything else. The list is passed unchanged to whichever builder runs.
 */
package com.calrozo.app.search.ui;

import H.y_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchShimmerCallback implements Function1 {
   public final List items;
   public final int id;

   public SearchShimmerCallback(List items, int id) {
      this.id = id;
      this.items = items;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.id) {
      case 0:
         return SearchUIPartsKt$LoaderShimmer$1$2.shimmerTitleItem(this.items, (y_2)arg);
      case 1:
         return SearchUIPartsKt$LoaderShimmer$1$2.shimmerChipItem(this.items, (y_2)arg);
      case 2:
         return SearchUIPartsKt$LoaderShimmer$1$2.shimmerCardItem(this.items, (y_2)arg);
      default:
         return SearchUIPartsKt$LoaderShimmer$1$2.shimmerLineItem(this.items, (y_2)arg);
      }
   }
}
