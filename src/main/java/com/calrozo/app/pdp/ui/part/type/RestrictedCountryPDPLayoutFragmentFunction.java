/*
 * Adapts a one-argument callback carrying a video gallery fragment into a call to a
 * RestrictedCountryPDPLayout static handler, along with the layout and listener captured at
 * construction. The constructor's int chooses the handler: 0 handles entering full-screen gallery
 * mode, and any other value handles leaving it. Whatever the handler returns is returned from
 * invoke.
 */
package com.calrozo.app.pdp.ui.part.type;

import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RestrictedCountryPDPLayoutFragmentFunction implements Function1 {
    public final /* synthetic */ int $t;

    public final /* synthetic */ RestrictedCountryPDPLayout f$0;

    public final /* synthetic */ RestrictedCountryPDPLayout.RestrictedCountryPDPListener f$1;

    public /* synthetic */ RestrictedCountryPDPLayoutFragmentFunction(RestrictedCountryPDPLayout restrictedCountryPDPLayout, RestrictedCountryPDPLayout.RestrictedCountryPDPListener restrictedCountryPDPListener, int i) {
        this.$t = i;
        this.f$0 = restrictedCountryPDPLayout;
        this.f$1 = restrictedCountryPDPListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                RestrictedCountryPDPLayout.RestrictedCountryPDPListener restrictedCountryPDPListener = this.f$1;
                // The argument must be a VideoGalleryItemFragment, or this cast throws
                // ClassCastException.
                VideoGalleryItemFragment videoGalleryItemFragment = (VideoGalleryItemFragment) obj;
                return RestrictedCountryPDPLayout.handleGalleryEnterFullScreen(this.f$0, restrictedCountryPDPListener, videoGalleryItemFragment);
            // Every $t other than 0 runs the exit handler, so any nonzero index means exit.
            default:
                RestrictedCountryPDPLayout.RestrictedCountryPDPListener restrictedCountryPDPListener2 = this.f$1;
                VideoGalleryItemFragment videoGalleryItemFragment2 = (VideoGalleryItemFragment) obj;
                return RestrictedCountryPDPLayout.handleGalleryExitFullScreen(this.f$0, restrictedCountryPDPListener2, videoGalleryItemFragment2);
        }
    }
}
