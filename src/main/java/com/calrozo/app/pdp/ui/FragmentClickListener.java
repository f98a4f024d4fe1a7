/*
 * Routes a view click to one of six ProductDetailFragment handlers, chosen by the int given at
 * construction, and passes each handler both the stored fragment and the clicked view. Values 0 to
 * 4 map to fixed handlers, and any other value goes to the preorder-close handler.
 */
package com.calrozo.app.pdp.ui;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    public FragmentClickListener(ProductDetailFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }

    public final int value;

    /**
     * Held as a strong reference for as long as this listener stays attached to a view.
     */
    public final ProductDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (value) {
            case 0: {
                ProductDetailFragment.onConfigurationChanged2(fragment, view);
                return;
            }
            case 1: {
                ProductDetailFragment.forwardViewCreatedClick(fragment, view);
                return;
            }
            case 2: {
                ProductDetailFragment.onConfigurationChangedClick(fragment, view);
                return;
            }
            case 3: {
                ProductDetailFragment.showAddToCartPopup2(fragment, view);
                return;
            }
            case 4: {
                ProductDetailFragment.forwardConfigurationChangedClick(fragment, view);
                return;
            }
            // Any value other than 0 to 4, for example 5 or -1, ends up here.
            default: {
                ProductDetailFragment$buildUI$2$currentPDPLayout$4.onClickPreorderClose(fragment, view);
                break;
            }
        }
    }
}
