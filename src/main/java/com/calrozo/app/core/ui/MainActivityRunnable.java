/*
 * A Runnable bound to a MainActivity. Kinds 0 and 1 call the show and hide loader actions on
 * MainActivity$onCreate$11$1$3$1, and every other kind calls
 * MainActivity.hideWishlistFragmentAction.
 */
package com.calrozo.app.core.ui;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Unlike BaseActivityRunnable, here kind 0 is the show action and kind 1 is the hide
        // action.
        switch (this.kind) {
            case 0:
                MainActivity$onCreate$11$1$3$1.showLoaderDialogAction(this.activity);
                return;
            case 1:
                MainActivity$onCreate$11$1$3$1.hideLoaderDialogAction(this.activity);
                return;
            default:
                MainActivity.hideWishlistFragmentAction(this.activity);
                return;
        }
    }
}
