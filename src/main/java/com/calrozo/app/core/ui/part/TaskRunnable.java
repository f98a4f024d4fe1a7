/*
 * Bundles one of three deferred jobs into a Runnable. Kinds 0 and 1 run the BottomPopup hide
 * animation for the bottom or the right panel with the stored flag and callback. Any other kind
 * sets up or clears a notification delegate for Firebase Messaging and then completes a
 * CompletionHandler with null.
 */
package com.calrozo.app.core.ui.part;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import app.util.SdkUtils;
import notifications.NotificationDelegates;
import completion.CompletionHandler;

import kotlin.jvm.functions.Function0;

// Runs one of several deferred actions, selected by kind
public final class TaskRunnable implements Runnable {

    public final int kind;

    /**
     * Holds a BottomPopup for kinds 0 and 1 and a Context otherwise; callback likewise holds a
     * Function0 or a CompletionHandler.
     */
    public final Object target;

    public final boolean flag;

    public final Object callback;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final BottomPopup target = (BottomPopup)this.target;
                final Function0 callback = (Function0)this.callback;
                BottomPopup.animateHideBottomPanel(target, this.flag, callback);
                return;
            }
            case 1: {
                final BottomPopup target2 = (BottomPopup)this.target;
                final Function0 callback2 = (Function0)this.callback;
                BottomPopup.animateHideRightPanel(target2, this.flag, callback2);
                return;
            }
            default: {
                final Context context = (Context)this.target;
                final CompletionHandler completionHandler = (CompletionHandler)this.callback;
                // The handler is completed whether or not the delegate was configured
                try {
                    // Outside a binder call, getCallingUid returns this process's own uid, so the
                    // check passes when run locally and fails when the caller's uid belongs to
                    // another app.
                    final boolean b = Binder.getCallingUid() == context.getApplicationInfo().uid;
                    if (!b) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    // The preference is written before the delegate is changed, so it is recorded
                    // even if the calls that follow throw.
                    final SharedPreferences.Editor edit = SdkUtils.getMessagingPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // True applies the delegate. False removes it, but only when the current
                    // delegate is com.google.android.gms, so any other delegate is left in place.
                    if (this.flag) {
                        NotificationDelegates.applyDelegate(notificationManager);
                        return;
                    }
                    if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        NotificationDelegates.removeDelegate(notificationManager);
                    }
                    return;
                } finally {
                    // Also runs if a call above throws, so the handler still gets its null result
                    // while the exception keeps propagating.
                    completionHandler.setResult(null);
                }
            }
        }
    }

    /**
     * Callback comes before flag in the parameter list, so TaskRunnable(0, popup, onEnd, true)
     * stores onEnd as callback and true as flag.
     */
    public TaskRunnable(final int kind, final Object target, final Object callback, final boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }
}
