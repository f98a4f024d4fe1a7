/*
 * Bundles up to three captured values and a kind into a no-argument Kotlin function, so one class
 * serves seven different deferred calls. The targets are in the personalise view, the add-to-cart
 * popup, the outfit cell and the size screen. At invoke, kind picks the target, and the three
 * stored values are cast to that target's parameter types in an order that differs from case to
 * case.
 */
package com.calrozo.app.pdp.ui.part.block;

import com.calrozo.app.cart.data.api.response.RelatedProducts;
import com.calrozo.app.outfit.listener.OutfitItemListener;
import com.calrozo.app.outfit.ui.model.ViewOutfitItem;
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize;
import com.calrozo.app.pdp.ui.model.ViewMatchingItem;
import com.calrozo.app.pdp.ui.model.ViewProduct;

import androidx.fragment.app.x_2;

import e0.o0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class PDPActionSupplier implements Function0 {
    /** Selects which call this instance forwards to; the three values are cast to match it. */
    public final int kind;
    /**
     * These are stored untyped, and their meaning depends on kind. For kind 3, first is a
     * Function5, second a ViewMatchingItem and third a String.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public PDPActionSupplier(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return PDPPersonaliseViewKt$DatePickerDialog$2.confirmSelection((Function1) this.first, (o0_2) this.second, (Function0) this.third);
            // Kinds 1 and 2 both need a Function5 and a RelatedProducts, but in different slots:
            // kind 1 reads the Function5 from first, kind 2 from second.
            case 1:
                return ComposeAddToCartPopupKt.displayProductClick((Function5) this.first, (ViewProduct) this.second, (RelatedProducts) this.third);
            case 2:
                return ComposeAddToCartPopupKt.displayRelatedProductItem((ViewMatchingItem) this.first, (Function5) this.second, (RelatedProducts) this.third);
            case 3:
                return ComposeAddToCartPopupKt.displayMatchingItemClick((Function5) this.first, (ViewMatchingItem) this.second, (String) this.third);
            case 4:
                return ComposeAddToCartPopupKt.displayRelatedProductsClick((RelatedProducts) this.first, (Function5) this.second, (String) this.third);
            case 5:
                {
                    // The cell is read from first but passed second, after the outfit item taken
                    // from second.
                    PDPOutfitCell cell = (PDPOutfitCell) this.first;
                    return PDPOutfitCell.onSelectSizeSection((ViewOutfitItem) this.second, cell, (OutfitItemListener) this.third);
                }
            // Kind 6 and any other unlisted value take this branch.
            default:
                return SelectSizeScreenKt.onSizeItemSelected((x_2) this.first, (Function2) this.second, (ViewFreeProductAvailableChangeSize) this.third);
        }
    }
}
