/*
 * A one-argument function whose kind picks the call. Kind 0 passes the stored activity, the flag
 * and a String argument to BaseActivity.handlePushTokenResult. Any other kind treats the target as
 * a String and passes it, with the flag and a LinkControllerInteractor.State, to
 * LinkControllerInteractor.i.
 */
package com.calrozo.app.core.ui;

import com.stripe.android.link.LinkControllerInteractor;

import kotlin.jvm.functions.Function1;

public final class BaseActivityStringFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public BaseActivityStringFunction(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The casts happen at call time, so a target or argument of the wrong type for the chosen
        // kind throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return BaseActivity.handlePushTokenResult((BaseActivity) this.target, this.flag, (String) obj);
            default:
                return LinkControllerInteractor.i((String) this.target, this.flag, (LinkControllerInteractor.State) obj);
        }
    }
}
