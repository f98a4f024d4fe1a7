/*
 * Deferred call that passes one stored value, cast according to kind, with the outfit fragment to
 * a handler and returns its result. Kind 0 takes a ViewResult to the cart-loaded handler, 1 a View
 * when the bottom popup hides, and 2 a FragmentActivity to restore the default orientation and
 * refresh. Any other kind takes a Response for guest subscribe success.
 */
package com.calrozo.app.outfit.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.data.api.response.Response;
import com.calrozo.app.core.util.ViewResult;

import kotlin.jvm.functions.Function0;

public final class OutfitResultSupplier implements Function0 {
    public final int kind;
    public final OutfitFragment fragment;
    public final Object value;

    public OutfitResultSupplier(OutfitFragment outfitFragment, Object obj, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
        this.value = obj;
    }

    /**
     * Both constructors take kind from the caller, so the argument order does not change which
     * branch runs.
     */
    public OutfitResultSupplier(Object obj, OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.value = obj;
        this.fragment = outfitFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OutfitFragment$showAddToCartPopupNew$2$1$1$1.onCartLoaded(this.fragment, (ViewResult) this.value);
            case 1:
                return OutfitFragment.onBottomPopupHidden(this.fragment, (View) this.value);
            case 2:
                return OutfitFragment.restoreDefaultOrientationAndRefresh((FragmentActivity) this.value, this.fragment);
            default:
                return OutfitFragment.showGuestSubscribeSuccess((Response) this.value, this.fragment);
        }
    }
}
