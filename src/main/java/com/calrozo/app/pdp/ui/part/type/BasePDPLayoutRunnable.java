/*
 * Runs one of two BasePDPLayout static steps on the captured layout. The int given at construction
 * chooses the step: 0 restores the layout after full screen, and any other value hides the main
 * layout for video.
 */
package com.calrozo.app.pdp.ui.part.type;

public final /* synthetic */ class BasePDPLayoutRunnable implements Runnable {
    public final /* synthetic */ int $t;
    public final /* synthetic */ BasePDPLayout f$0;

    public /* synthetic */ BasePDPLayoutRunnable(BasePDPLayout basePDPLayout, int i) {
        this.$t = i;
        this.f$0 = basePDPLayout;
    }

    @Override
    public final void run() {
        switch (this.$t) {
            case 0:
                BasePDPLayout.restoreLayoutAfterFullScreen(this.f$0);
                return;
            default:
                BasePDPLayout.hideMainLayoutForVideo(this.f$0);
                return;
        }
    }
}
