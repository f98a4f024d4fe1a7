/*
 * Binds a handler-like first value and a model second value, and when invoked calls one of seven
 * click handlers. Ids 0 and 1 are brand clicks that take a Function2. Id 2 passes a
 * SearchScreenListener and ViewSearchSuggestions to SearchScreenKt. Ids 3 to 5 and the default
 * pass a Function1 with an article, a query suggestion, a category block or a ViewProduct.
 */
package com.calrozo.app.search.ui;

import com.calrozo.app.pdp.ui.model.ViewProduct;
import com.calrozo.app.search.ui.data.model.ViewArticle;
import com.calrozo.app.search.ui.data.model.ViewBrand;
import com.calrozo.app.search.ui.data.model.ViewBrandSuggestions;
import com.calrozo.app.search.ui.data.model.ViewCategoryContentBlock;
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion;
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; id selects which lambda body runs.
public final class SearchSuggestionAction implements Function0 {
   public final Object first;
   public final Object second;
   public final int id;

   public SearchSuggestionAction(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // The casts happen only in the chosen branch, so a mismatched pair fails when the action
      // runs, not when it is built. Any id above 5 acts as a product click.
      switch(this.id) {
      case 0:
         return SearchUIPartsKt$BrandSuggestions$1$1$1$1$1.onBrandClick((Function2)this.first, (ViewBrand)this.second);
      case 1:
         return SearchUIPartsKt$BrandSuggestions$1$1$1$2.onAllBrandsClick((Function2)this.first, (ViewBrandSuggestions)this.second);
      case 2:
         return SearchScreenKt.onSearchSuggestionsClick((SearchScreenListener)this.first, (ViewSearchSuggestions)this.second);
      case 3:
         return SearchUIPartsKt.onArticleClick((Function1)this.first, (ViewArticle)this.second);
      case 4:
         return SearchUIPartsKt.onQuerySuggestionClick((Function1)this.first, (ViewQuerySuggestion)this.second);
      case 5:
         return SearchUIPartsKt.onCategoryClick((Function1)this.first, (ViewCategoryContentBlock)this.second);
      default:
         return SearchUIPartsKt.onProductClick((Function1)this.first, (ViewProduct)this.second);
      }
   }
}
