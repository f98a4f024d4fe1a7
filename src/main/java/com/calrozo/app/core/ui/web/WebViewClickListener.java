/*
 * Click listener that forwards each click to one of three static WebViewFragment methods, chosen
 * by kind, passing it the bound fragment and the clicked view.
 */
package com.calrozo.app.core.ui.web;

import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewClickListener(WebViewFragment webViewFragment, int i) {
        this.kind = i;
        this.fragment = webViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to updateBackButtonState$lambda$29$lambda$28 and kind 1 goes to
        // onViewCreated$lambda$6. Any other value, not just 2, falls to onViewCreated$lambda$7.
        switch (this.kind) {
            case 0:
                WebViewFragment.updateBackButtonState$lambda$29$lambda$28(this.fragment, view);
                return;
            case 1:
                WebViewFragment.onViewCreated$lambda$6(this.fragment, view);
                return;
            default:
                WebViewFragment.onViewCreated$lambda$7(this.fragment, view);
                return;
        }
    }
}
