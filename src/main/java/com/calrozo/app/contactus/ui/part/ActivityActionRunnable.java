/*
 * Wraps one of three static calls on a held activity so it can be posted as a Runnable: 0 shows
 * the copied toast, 1 shows the call-error toast, and any other value runs the router's default
 * action.
 */
package com.calrozo.app.contactus.ui.part;

import android.app.Activity;

import com.calrozo.app.router.RouterHelper;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final Activity activity;

    public ActivityActionRunnable(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The action index selects which deferred activity call to run
        switch (action) {
            case 0:
                OpenCopyBottomSheetDialog.showCopiedToast(activity);
                break;
            case 1:
                RouterHelper.showCallErrorToast(activity);
                break;
            default:
                RouterHelper.runDefaultAction(activity);
                break;
        }
    }
}
