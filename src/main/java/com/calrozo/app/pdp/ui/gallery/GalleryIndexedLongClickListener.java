/*
 * One View.OnLongClickListener class serves three long-click targets: the id decides how the
 * stored Object is cast and which static handler receives it together with the pressed view. The
 * handler's boolean is returned to Android, where true marks the long click as consumed.
 */
package com.calrozo.app.pdp.ui.gallery;

import android.view.View;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class GalleryIndexedLongClickListener implements View.OnLongClickListener {
    // Selects which callback onLongClick() dispatches to
    public final int id;
    public final Object target;

    public GalleryIndexedLongClickListener(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        int id = this.id;
        Object obj = this.target;
        // Any id other than 0 or 1 casts the target to TextCellView, so the target's type must
        // match the id given at construction.
        switch (id) {
            case 0:
                return ImageGalleryItemFragment.onImageLongClick((ImageGalleryItemFragment) obj, view);
            case 1:
                return VideoGalleryItemFragment.handleShareLongClick((VideoGalleryItemFragment) obj, view);
            default:
                return TextCellView.b((TextCellView) obj, view);
        }
    }
}
