/*
 * A platform back-invocation callback that sends every back invocation to
 * MainActivity.handleBackPress with the held activity; it has no kind switch.
 */
package com.calrozo.app.core.ui;

import android.window.OnBackInvokedCallback;

public final class MainBackCallback implements OnBackInvokedCallback {
    public final MainActivity activity;

    public MainBackCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        MainActivity.handleBackPress(this.activity);
    }
}
