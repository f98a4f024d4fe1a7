/*
 * Click listener for two unrelated targets, chosen by kind. Kind 0 casts target and value to
 * PDPColorSwatch and ViewProductColor for notifyColorClicked. Any other kind casts them to
 * ViewProductDetails and ProductDetails for onBrandNameClick.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

import com.calrozo.app.pdp.ui.model.ViewProductColor;
import com.calrozo.app.pdp.ui.model.ViewProductDetails;

public final class SwatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * target and value are plain Objects, so a mismatch with kind shows up only at click time, as
     * a ClassCastException.
     */
    public SwatchClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PDPColorSwatch.notifyColorClicked((PDPColorSwatch) target, (ViewProductColor) value, view);
                return;
            default:
                ProductDetails.onBrandNameClick((ViewProductDetails) target, (ProductDetails) value, view);
                return;
        }
    }
}
