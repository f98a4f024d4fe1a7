/*
 * A no-argument function whose single Object target is cast according to kind: a
 * SelectSizeDialogFragment for kind 0, a Function0 for kind 1, and a BaseRoutableFragment for any
 * other kind. In each case the target goes to one static call, and that call's result is returned.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

import kotlin.jvm.functions.Function0;

public final class RoutableFragmentThunk implements Function0 {
    public final int kind;
    public final Object target;

    public RoutableFragmentThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SelectSizeDialogFragment$onCreateView$1$1$1.dismissDialog((SelectSizeDialogFragment) this.target);
            case 1:
                return BaseActivity.invokeOptionalCallback((Function0) this.target);
            default:
                return MainActivity.requestFragmentLayout((BaseRoutableFragment) this.target);
        }
    }
}
