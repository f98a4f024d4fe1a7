/*
 * Lets two ZoomImageFragment helpers run as a Runnable, capturing the fragment and an untyped
 * value that both helpers take; run() calls the one chosen by id and passes the value through
 * without casting it.
 */
package com.calrozo.app.pdp.ui.gallery;

public final class ZoomTransitionRunnable implements Runnable {
    // Selects which callback run() dispatches to
    public final int id;
    public final ZoomImageFragment fragment;
    public final Object value;

    public ZoomTransitionRunnable(ZoomImageFragment zoomImageFragment, Object obj, int id) {
        this.id = id;
        this.fragment = zoomImageFragment;
        this.value = obj;
    }

    @Override
    public final void run() {
        int id = this.id;
        ZoomImageFragment zoomImageFragment = this.fragment;
        Object obj = this.value;
        // Id 0 calls resetZoomAndReturn; any other id calls showPreviousFragment.
        switch (id) {
            case 0:
                ZoomImageFragment$backToPDPFragment$1$endTransition$1.resetZoomAndReturn(zoomImageFragment, obj);
                break;
            default:
                ZoomImageFragment$backToPDPFragment$1$endTransition$1$onGlobalLayout$1$1.showPreviousFragment(zoomImageFragment, obj);
                break;
        }
    }
}
