/*
 * A one-argument function holding a receiver and an argument typed only as Object. The kind
 * decides how both are cast and which static handler receives them together with the call's
 * argument.
 */
package com.calrozo.app.core.ui;

import com.calrozo.app.router.fragment.BaseRoutableFragment;

import kotlin.jvm.functions.Function1;

public final class MainActivityFunction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public MainActivityFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 needs an ErrorRoutableFragment receiver and an
        // ErrorRoutableFragment$statusChecker$1 argument, and kind 1 needs a MainActivity and a
        // String. Other kinds need a BaseRoutableFragment and a MainActivity, the reverse of kind
        // 1's order.
        switch (this.kind) {
            case 0:
                return ErrorRoutableFragment$statusChecker$1.onStatusChecked((ErrorRoutableFragment) this.receiver, (ErrorRoutableFragment$statusChecker$1) this.argument, (Boolean) obj);
            case 1:
                return MainActivity.onTrackPath((MainActivity) this.receiver, (String) this.argument, (String) obj);
            default:
                return MainActivity.onFragmentPathChanged((BaseRoutableFragment) this.receiver, (MainActivity) this.argument, (String) obj);
        }
    }
}
