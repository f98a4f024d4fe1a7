/*
 * Routes a click to one of four static handlers, three of them in the video gallery, chosen only
 * by the int given at construction. No fragment or activity is held, so each handler receives
 * nothing but the clicked view.
 */
package com.calrozo.app.pdp.ui;

import android.view.View;

import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment$setupCustomUi$8;

public final class ViewClickListener implements android.view.View.OnClickListener {

    public ViewClickListener(int value) {
        this.value = value;
    }

    public final int value;

    @Override
    public final void onClick(View view) {
        switch (value) {
            case 0: {
                ProductDetailFragment.bottomBarViewCallback(view);
                break;
            }
            case 1: {
                VideoGalleryItemFragment.onEmptyClick(view);
                break;
            }
            case 2: {
                VideoGalleryItemFragment.noopYoutubeClick(view);
                break;
            }
            // Any value other than 0 to 2 lands here, so 3, 7 and -1 all call the controls
            // handler.
            default: {
                VideoGalleryItemFragment$setupCustomUi$8.onControlsNoop(view);
                break;
            }
        }
    }
}
