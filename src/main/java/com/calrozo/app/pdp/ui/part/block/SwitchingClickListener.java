/*
 * Routes a view click to one of eight static handlers on different PDP classes. target holds the
 * instance the chosen handler needs and kind picks the handler, so the two must be given as a
 * matching pair at construction.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;

/** Click listener that forwards to the handler selected by {@code kind}. */
public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast per branch, so a mismatched pair throws ClassCastException only when the
        // view is clicked. Kind 6 expects a BasePDPLayout.BasePDPListener, and kind 7 or any
        // unmatched value reaches onSelectSizeClick.
        switch (this.kind) {
            case 0:
                AddToWishlistLargeButton.onWishlistClick((AddToWishlistLargeButton) this.target, view);
                break;
            case 1:
                AddToWishlistPLPItem.onWishlistClick((AddToWishlistPLPItem) this.target, view);
                break;
            case 2:
                AddToWishlistSmallButton.onWishlistClick((AddToWishlistSmallButton) this.target, view);
                break;
            case 3:
                HelpWithSizeSection.onHelpWithSizeClicked((HelpWithSizeSection) this.target, view);
                break;
            case 4:
                OutfitBlock.onAddAllOutfitToBagClick((OutfitBlock) this.target, view);
                break;
            case 5:
                PDPColorSwatch.onMoreColorsClicked((PDPColorSwatch) this.target, view);
                break;
            case 6:
                ProductDetailsPrice.onPreorderClick((BasePDPLayout.BasePDPListener) this.target, view);
                break;
            default:
                SelectSizeSection.onSelectSizeClick((SelectSizeSection) this.target, view);
                break;
        }
    }
}
