/*
 * Runs one of three RestrictedCountryPDPLayout static steps on the captured layout. The int given
 * at construction chooses the step: 0 updates the gallery height, 1 hides the main layout, and any
 * other value shows it again.
 */
package com.calrozo.app.pdp.ui.part.type;

public final /* synthetic */ class RestrictedCountryPDPLayoutRunnable implements Runnable {
    public final /* synthetic */ int $t;
    public final /* synthetic */ RestrictedCountryPDPLayout f$0;

    public /* synthetic */ RestrictedCountryPDPLayoutRunnable(RestrictedCountryPDPLayout restrictedCountryPDPLayout, int i) {
        this.$t = i;
        this.f$0 = restrictedCountryPDPLayout;
    }

    @Override
    public final void run() {
        switch (this.$t) {
            case 0:
                RestrictedCountryPDPLayout.updateGalleryHeight(this.f$0);
                return;
            case 1:
                RestrictedCountryPDPLayout.hideMainLayout(this.f$0);
                return;
            // Any value other than 0 or 1 shows the main layout.
            default:
                RestrictedCountryPDPLayout.showMainLayout(this.f$0);
                return;
        }
    }
}
