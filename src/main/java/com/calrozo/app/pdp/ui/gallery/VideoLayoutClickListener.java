/*
 * Binds a FrameLayout and the video fragment to a View.OnClickListener; each click forwards the
 * layout, the fragment and the clicked view, in that order, to one of two static helpers picked by
 * id.
 */
package com.calrozo.app.pdp.ui.gallery;

import android.view.View;
import android.widget.FrameLayout;

public final class VideoLayoutClickListener implements View.OnClickListener {
    // Selects which callback onClick() dispatches to
    public final int id;
    public final FrameLayout layout;
    public final VideoGalleryItemFragment fragment;

    public VideoLayoutClickListener(FrameLayout frameLayout, VideoGalleryItemFragment videoGalleryItemFragment, int id) {
        this.id = id;
        this.layout = frameLayout;
        this.fragment = videoGalleryItemFragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        FrameLayout frameLayout = this.layout;
        VideoGalleryItemFragment videoGalleryItemFragment = this.fragment;
        // Id 0 runs toggleControlsVisibility on VideoGalleryItemFragment; any other id runs
        // onControlsClick on VideoGalleryItemFragment$setupCustomUi$8, which receives the same
        // arguments.
        switch (id) {
            case 0:
                VideoGalleryItemFragment.toggleControlsVisibility(frameLayout, videoGalleryItemFragment, view);
                break;
            default:
                VideoGalleryItemFragment$setupCustomUi$8.onControlsClick(frameLayout, videoGalleryItemFragment, view);
                break;
        }
    }
}
