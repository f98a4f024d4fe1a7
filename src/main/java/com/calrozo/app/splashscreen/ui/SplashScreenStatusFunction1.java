/*
 * Carries a SplashScreenActivity and its status-checker object, so one class can serve as both
 * callbacks of a status check. Kind 0 receives the Boolean result and any other kind receives the
 * failure. Each branch passes the activity and checker to a static handler on the checker's class.
 */
package com.calrozo.app.splashscreen.ui;

import kotlin.jvm.functions.Function1;

public final class SplashScreenStatusFunction1 implements Function1 {
    public final int kind;
    public final SplashScreenActivity activity;
    public final SplashScreenActivity$statusChecker$1 statusChecker;

    public SplashScreenStatusFunction1(SplashScreenActivity splashScreenActivity, SplashScreenActivity$statusChecker$1 splashScreenActivity$statusChecker$1, int i) {
        this.kind = i;
        this.activity = splashScreenActivity;
        this.statusChecker = splashScreenActivity$statusChecker$1;
    }

    // Kind 0 handles the status result, any other kind handles the error.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing means a null result throws NullPointerException instead of reaching the
                // handler.
                return SplashScreenActivity$statusChecker$1.onCreate$lambda$0(this.activity, this.statusChecker, ((Boolean) obj).booleanValue());
            default:
                // A non-Throwable argument reaching this branch fails at the cast with
                // ClassCastException.
                return SplashScreenActivity$statusChecker$1.onCreate$lambda$1(this.activity, this.statusChecker, (Throwable) obj);
        }
    }
}
