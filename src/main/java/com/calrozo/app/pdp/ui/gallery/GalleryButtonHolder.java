/*
 * Pairs an e_2 value with an ImageButton in one immutable object, so both can be passed or stored
 * together.
 */
package com.calrozo.app.pdp.ui.gallery;

import android.widget.ImageButton;

import Fa.e_2;

public final class GalleryButtonHolder {
    public final e_2 target;
    public final ImageButton button;

    public GalleryButtonHolder(e_2 target, ImageButton button) {
        this.target = target;
        this.button = button;
    }
}
