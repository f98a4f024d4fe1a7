/*
 * Carries only an id and turns one argument into a call to one of 23 functions in SearchScreenKt,
 * SearchUIPartsKt and their nested classes. Most ids expect an o_2 argument. Ids 12, 18, 20 and 21
 * expect a com.bumptech.glide.j_2, and id 2 expects a String for the preview query change.
 */
package com.calrozo.app.search.ui;

import I.o_2;

import kotlin.jvm.functions.Function1;

// Shared lambda class; id selects which lambda body runs.
public final class SearchLambdaDispatcher implements Function1 {
   public final int id;

   public SearchLambdaDispatcher(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object arg) {
      // Any id above 21, or a negative one, falls through to the default and calls emptyItems, so
      // a mistyped id quietly picks that body. Each branch casts the argument first, so the wrong
      // argument type throws ClassCastException.
      switch(this.id) {
      case 0:
         return SearchScreenKt$SearchScreen$1$1.screenContentItems((o_2)arg);
      case 1:
         return SearchScreenKt$SearchScreen$1$1.screenLoadingItems((o_2)arg);
      case 2:
         return SearchUIPartsKt$SearchPreview$1.onPreviewQueryChange((String)arg);
      case 3:
         return SearchScreenKt.searchListHeader((o_2)arg);
      case 4:
         return SearchScreenKt.searchListItems((o_2)arg);
      case 5:
         return SearchScreenKt.searchListFooter((o_2)arg);
      case 6:
         return SearchScreenKt.searchListSpacer((o_2)arg);
      case 7:
         return SearchScreenKt.searchListDivider((o_2)arg);
      case 8:
         return SearchScreenKt.searchListLoading((o_2)arg);
      case 9:
         return SearchScreenKt.searchListEmpty((o_2)arg);
      case 10:
         return SearchUIPartsKt.rowItems((o_2)arg);
      case 11:
         return SearchUIPartsKt.gridItems((o_2)arg);
      case 12:
         return SearchUIPartsKt.imageRequest((com.bumptech.glide.j_2)arg);
      case 13:
         return SearchUIPartsKt.headerItems((o_2)arg);
      case 14:
         return SearchUIPartsKt.footerItems((o_2)arg);
      case 15:
         return SearchUIPartsKt.dividerItems((o_2)arg);
      case 16:
         return SearchUIPartsKt.spacerItems((o_2)arg);
      case 17:
         return SearchUIPartsKt.placeholderItems((o_2)arg);
      case 18:
         return SearchUIPartsKt.logoRequest((com.bumptech.glide.j_2)arg);
      case 19:
         return SearchUIPartsKt.sectionItems((o_2)arg);
      case 20:
         return SearchUIPartsKt.bannerRequest((com.bumptech.glide.j_2)arg);
      case 21:
         return SearchUIPartsKt.thumbnailRequest((com.bumptech.glide.j_2)arg);
      default:
         return SearchUIPartsKt.emptyItems((o_2)arg);
      }
   }
}
