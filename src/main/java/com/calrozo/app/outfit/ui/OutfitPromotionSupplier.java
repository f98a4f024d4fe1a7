/*
 * Deferred call that opens a size dialog or a zoom route for the outfit screen, with kind picking
 * which. The four-argument constructor takes kind from the caller along with an activity and a
 * promotion: 0 shows the size dialog of the bottom bar, and 1 shows the select-size dialog of the
 * fragment. The three-argument constructor fixes kind at 2 and stores a gallery image and an image
 * view for opening the zoom image route.
 */
package com.calrozo.app.outfit.ui;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.pdp.ui.model.ViewPromotion;
import com.calrozo.app.pdp.ui.part.dto.GalleryImage;

import kotlin.jvm.functions.Function0;

public final class OutfitPromotionSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final OutfitFragment fragment;

    /**
     * Only 0 or 1 suit these values; any other kind sends them to the zoom branch, which casts
     * them to GalleryImage and ImageView.
     */
    public OutfitPromotionSupplier(FragmentActivity fragmentActivity, ViewPromotion viewPromotion, OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.first = fragmentActivity;
        this.second = viewPromotion;
        this.fragment = outfitFragment;
    }

    public OutfitPromotionSupplier(OutfitFragment outfitFragment, GalleryImage galleryImage, ImageView imageView) {
        this.kind = 2;
        this.fragment = outfitFragment;
        this.first = galleryImage;
        this.second = imageView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OutfitFragment$createAndShowBottomBar$5$1$1.showSizeSelectionDialog((FragmentActivity) this.first, (ViewPromotion) this.second, this.fragment);
            case 1:
                return OutfitFragment.showSelectSizeDialog((FragmentActivity) this.first, (ViewPromotion) this.second, this.fragment);
            default:
                return OutfitFragment.openZoomImageRoute(this.fragment, (GalleryImage) this.first, (ImageView) this.second);
        }
    }
}
