/*
 * Click listener that sends a tap, together with the clicked view, to one of four OutfitFragment
 * popup handlers chosen by kind. Kind 0 clears the compose popup and hides it, 1 hides it on a
 * background tap and 2 hides it on a click. Any other kind hides the popup on a tablet background
 * tap.
 */
package com.calrozo.app.outfit.ui;

import android.view.View;

public final class OutfitClickListener implements View.OnClickListener {
    public final int kind;
    public final OutfitFragment fragment;

    public OutfitClickListener(OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OutfitFragment.clearComposeAndHidePopup(this.fragment, view);
                return;
            case 1:
                OutfitFragment.hideComposePopupOnBackgroundTap(this.fragment, view);
                return;
            case 2:
                OutfitFragment.hideComposePopupOnClick(this.fragment, view);
                return;
            default:
                OutfitFragment.hidePopupOnBackgroundTapTablet(this.fragment, view);
                return;
        }
    }
}
