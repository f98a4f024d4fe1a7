/*
 * Runnable holding two untyped values whose meaning depends on the constructor that set kind. The
 * (activity, gallery fragment, outfit fragment) constructor sets kind 0, and run restores that
 * gallery item from full screen. The (fragment, string, map) constructor sets kind 1, and run
 * reloads with that start path and map through the buildUI helper.
 */
package com.calrozo.app.outfit.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;

import java.util.Map;

public final class OutfitObjectRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final OutfitFragment fragment;

    public OutfitObjectRunnable(MainActivity mainActivity, VideoGalleryItemFragment galleryItemFragment, OutfitFragment outfitFragment) {
        this.kind = 0;
        this.first = mainActivity;
        this.second = galleryItemFragment;
        this.fragment = outfitFragment;
    }

    public OutfitObjectRunnable(OutfitFragment outfitFragment, String str, Map map) {
        this.kind = 1;
        this.fragment = outfitFragment;
        this.first = str;
        this.second = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // These casts rely on kind matching the constructor that stored first and second.
                OutfitFragment.restoreFromFullScreen((FragmentActivity) this.first, (VideoGalleryItemFragment) this.second, this.fragment);
                return;
            default:
                OutfitFragment$buildUI$2$1.reloadWithStartPath(this.fragment, (String) this.first, (Map) this.second);
                return;
        }
    }
}
