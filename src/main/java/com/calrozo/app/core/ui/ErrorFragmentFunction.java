/*
 * A one-argument function bound to an ErrorRoutableFragment. Kind 0 unboxes a Boolean and passes
 * it to onConnectionResult, and any other kind passes a Throwable to onConnectionError.
 */
package com.calrozo.app.core.ui;

import kotlin.jvm.functions.Function1;

public final class ErrorFragmentFunction implements Function1 {
    public final ErrorRoutableFragment fragment;
    public final int kind;

    public ErrorFragmentFunction(ErrorRoutableFragment errorRoutableFragment, int i) {
        this.kind = i;
        this.fragment = errorRoutableFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing a null argument throws NullPointerException, so kind 0 needs a non-null
                // Boolean.
                return ErrorRoutableFragment.onConnectionResult(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return ErrorRoutableFragment.onConnectionError(this.fragment, (Throwable) obj);
        }
    }
}
