/*
 * Ties the video fragment and an ImageView to a click listener; onClick() passes both, plus the
 * clicked view, to togglePlayPauseExo for id 0 or to replayVideo for any other id.
 */
package com.calrozo.app.pdp.ui.gallery;

import android.view.View;
import android.widget.ImageView;

public final class VideoThumbnailClickListener implements View.OnClickListener {
    // Selects which callback onClick() dispatches to
    public final int id;
    public final VideoGalleryItemFragment fragment;
    /**
     * This ImageView is passed to the helper in addition to the clicked view that onClick
     * receives.
     */
    public final ImageView imageView;

    public VideoThumbnailClickListener(VideoGalleryItemFragment videoGalleryItemFragment, ImageView imageView, int id) {
        this.id = id;
        this.fragment = videoGalleryItemFragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        VideoGalleryItemFragment videoGalleryItemFragment = this.fragment;
        ImageView imageView = this.imageView;
        switch (id) {
            case 0:
                VideoGalleryItemFragment.togglePlayPauseExo(videoGalleryItemFragment, imageView, view);
                break;
            default:
                VideoGalleryItemFragment.replayVideo(videoGalleryItemFragment, imageView, view);
                break;
        }
    }
}
