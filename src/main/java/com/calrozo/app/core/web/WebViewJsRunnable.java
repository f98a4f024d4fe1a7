/*
 * Runs one of twelve MainJavaScriptInterface actions as a Runnable. Each action is a static method
 * that takes the bound interface. The interface is the only state this class captures. The kind
 * fixed at construction decides which action an instance runs, and it runs that same action every
 * time.
 */
package com.calrozo.app.core.web;

public final class WebViewJsRunnable implements Runnable {
    // Selects which action of the JavaScript interface is run.
    public final int kind;

    public final MainJavaScriptInterface javaScriptInterface;

    /**
     * Kinds 0 to 10 map in order to the named actions. Any other value, negative ones included,
     * falls through to onDefaultAction, so an out-of-range kind still runs an action instead of
     * failing.
     */
    public WebViewJsRunnable(MainJavaScriptInterface mainJavaScriptInterface, int i8) {
        this.kind = i8;
        this.javaScriptInterface = mainJavaScriptInterface;
    }

    @Override
    public final void run() {
        // The interface is read once into a local, so every case passes the same reference.
        MainJavaScriptInterface mainJavaScriptInterface = this.javaScriptInterface;
        switch (this.kind) {
            case 0:
                MainJavaScriptInterface.onPostedAction(mainJavaScriptInterface);
                return;
            case 1:
                MainJavaScriptInterface.onQueuedAction(mainJavaScriptInterface);
                return;
            case 2:
                MainJavaScriptInterface.onDeferredAction(mainJavaScriptInterface);
                return;
            case 3:
                MainJavaScriptInterface.onScheduledAction(mainJavaScriptInterface);
                return;
            case 4:
                MainJavaScriptInterface.onPendingAction(mainJavaScriptInterface);
                return;
            case 5:
                MainJavaScriptInterface.onUiThreadAction(mainJavaScriptInterface);
                return;
            case 6:
                MainJavaScriptInterface.onMainThreadAction(mainJavaScriptInterface);
                return;
            case 7:
                MainJavaScriptInterface.onDispatchedAction(mainJavaScriptInterface);
                return;
            case 8:
                MainJavaScriptInterface.onRequestedAction(mainJavaScriptInterface);
                return;
            case 9:
                MainJavaScriptInterface.onTriggeredAction(mainJavaScriptInterface);
                return;
            case 10:
                MainJavaScriptInterface.onInvokedAction(mainJavaScriptInterface);
                return;
            default:
                MainJavaScriptInterface.onDefaultAction(mainJavaScriptInterface);
                return;
        }
    }
}
