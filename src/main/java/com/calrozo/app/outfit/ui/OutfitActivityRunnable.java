/*
 * Runnable that defers a full-screen gallery step on the outfit fragment, and the constructor used
 * decides the step. Passing (activity, fragment) sets kind 0, which enters the full-screen
 * gallery. Passing (fragment, activity) sets kind 1, which applies the full gallery height.
 */
package com.calrozo.app.outfit.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;

public final class OutfitActivityRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final OutfitFragment fragment;

    public OutfitActivityRunnable(MainActivity mainActivity, OutfitFragment outfitFragment) {
        this.kind = 0;
        this.activity = mainActivity;
        this.fragment = outfitFragment;
    }

    /**
     * Only the parameter order differs from the first constructor, so swapping the arguments
     * changes which step runs.
     */
    public OutfitActivityRunnable(OutfitFragment outfitFragment, MainActivity mainActivity) {
        this.kind = 1;
        this.fragment = outfitFragment;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OutfitFragment.enterFullScreenGallery(this.activity, this.fragment);
                return;
            default:
                OutfitFragment.applyGalleryFullHeight(this.activity, this.fragment);
                return;
        }
    }
}
