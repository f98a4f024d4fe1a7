/*
 * Adapts a one-argument callback carrying a video gallery fragment into a call to a BasePDPLayout
 * static handler, along with the layout and listener captured at construction. The int passed to
 * the constructor picks the handler: 0 handles entering full screen, and any other value handles
 * exiting it.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BasePDPLayoutFragmentFunction implements Function1 {
    public final /* synthetic */ int $t;

    public final /* synthetic */ BasePDPLayout f$0;

    public final /* synthetic */ BasePDPLayout.BasePDPListener f$1;

    public /* synthetic */ BasePDPLayoutFragmentFunction(BasePDPLayout basePDPLayout, BasePDPLayout.BasePDPListener basePDPListener, int i) {
        this.$t = i;
        this.f$0 = basePDPLayout;
        this.f$1 = basePDPListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                BasePDPLayout.BasePDPListener basePDPListener = this.f$1;
                // The argument has to be a VideoGalleryItemFragment; anything else fails this
                // cast.
                VideoGalleryItemFragment videoGalleryItemFragment = (VideoGalleryItemFragment) obj;
                // The handler's return value goes straight back to whoever invoked the callback,
                // and the exit branch below does the same.
                return BasePDPLayout.onVideoEnterFullScreen(this.f$0, basePDPListener, videoGalleryItemFragment);
            default:
                BasePDPLayout.BasePDPListener basePDPListener2 = this.f$1;
                VideoGalleryItemFragment videoGalleryItemFragment2 = (VideoGalleryItemFragment) obj;
                return BasePDPLayout.onVideoExitFullScreen(this.f$0, basePDPListener2, videoGalleryItemFragment2);
        }
    }
}
