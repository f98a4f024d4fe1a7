/*
 * A Runnable that calls one of two static BaseActivity methods on the held activity when it runs,
 * with the method picked by the kind set at construction.
 */
package com.calrozo.app.core.ui;

public final class BaseActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityRunnable(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 reaches the hide call; every other value, not just 1, falls through to the
        // show call.
        switch (this.kind) {
            case 0:
                BaseActivity.runHideLoaderDialog(this.activity);
                return;
            default:
                BaseActivity.runShowLoaderDialog(this.activity);
                return;
        }
    }
}
