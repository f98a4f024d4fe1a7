/*
 * Captures the arguments for one of two calls, a BottomPopup tablet-panel show animation or
 * SessionReportingCoordinator.a, so they can run later through Runnable.run. Each constructor
 * fixes kind, and run casts the untyped fields back to the types that constructor took.
 */
package com.calrozo.app.core.ui.part;

import android.view.View;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import kotlin.jvm.functions.Function0;

// Runs one of two deferred actions, selected by kind
public final class DelegatingRunnable implements Runnable {

    public final int kind;

    /**
     * These Object fields hold different types per kind; for kind 1, callback holds a String, not
     * a function.
     */
    public final Object receiver;

    public final Object payload;

    public final boolean flag;

    public final Object callback;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final BottomPopup receiver = (BottomPopup)this.receiver;
                final View payload = (View)this.payload;
                final Function0 callback = (Function0)this.callback;
                BottomPopup.animateShowTabletPanel(receiver, payload, this.flag, callback);
                return;
            }
            default: {
                // Reached for any kind other than 0, but the constructors only ever set 0 or 1, so
                // in practice this branch runs just for kind 1.
                SessionReportingCoordinator.a((SessionReportingCoordinator)this.receiver, (CrashlyticsReport.Session.Event)this.payload, (String)this.callback, this.flag);
                return;
            }
        }
    }

    /**
     * Flag comes last here but third in the BottomPopup constructor; both store it in the same
     * field.
     */
    public DelegatingRunnable(final SessionReportingCoordinator receiver, final CrashlyticsReport.Session.Event payload, final String callback, final boolean flag) {
        this.kind = 1;
        this.receiver = receiver;
        this.payload = payload;
        this.callback = callback;
        this.flag = flag;
    }

    public DelegatingRunnable(final BottomPopup receiver, final View payload, final boolean flag, final Function0 callback) {
        this.kind = 0;
        this.receiver = receiver;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
    }
}
