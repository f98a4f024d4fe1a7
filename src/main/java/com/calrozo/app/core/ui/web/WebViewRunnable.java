/*
 * Runnable bound to a WebViewFragment that, when run, calls one of two static methods with that
 * fragment.
 */
package com.calrozo.app.core.ui.web;

public final class WebViewRunnable implements Runnable {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewRunnable(WebViewFragment webViewFragment, int i) {
        this.kind = i;
        this.fragment = webViewFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs updateBackButtonState$lambda$26. Every other value runs the statusChecker
        // method on WebViewFragment$statusChecker$1.
        switch (this.kind) {
            case 0:
                WebViewFragment.updateBackButtonState$lambda$26(this.fragment);
                return;
            default:
                WebViewFragment$statusChecker$1.statusChecker$lambda$32$lambda$31$lambda$30(this.fragment);
                return;
        }
    }
}
