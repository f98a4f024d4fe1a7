/*
 * Holds an i_2 value, the video fragment and a FrameLayout, so one View.OnClickListener class can
 * drive two seek helpers; onClick() forwards all three plus the clicked view to the static helper
 * chosen by id.
 */
package com.calrozo.app.pdp.ui.gallery;

import Ja.i_2;

import android.view.View;
import android.widget.FrameLayout;

public final class VideoControlClickListener implements View.OnClickListener {
    // Selects which callback onClick() dispatches to
    public final int id;
    public final i_2 player;
    public final VideoGalleryItemFragment fragment;
    public final FrameLayout layout;

    public VideoControlClickListener(i_2 player, VideoGalleryItemFragment videoGalleryItemFragment, FrameLayout frameLayout, int id) {
        this.id = id;
        this.player = player;
        this.fragment = videoGalleryItemFragment;
        this.layout = frameLayout;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        VideoGalleryItemFragment videoGalleryItemFragment = this.fragment;
        FrameLayout frameLayout = this.layout;
        i_2 player = this.player;
        // Id 0 calls seekBackward and every other id calls seekForwardYoutube, both with identical
        // arguments, so swapping the ids at construction swaps the two helpers without any error.
        switch (id) {
            case 0:
                VideoGalleryItemFragment.seekBackward(player, videoGalleryItemFragment, frameLayout, view);
                break;
            default:
                VideoGalleryItemFragment.seekForwardYoutube(player, videoGalleryItemFragment, frameLayout, view);
                break;
        }
    }
}
