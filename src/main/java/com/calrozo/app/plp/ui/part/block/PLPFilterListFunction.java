/*
 * Function1 routing a ViewFilter to the stored PLPFilterList: classId 0 calls
 * onFilterHolderChanged, any other id calls onUpdatedFilterChanged, and invoke returns whatever
 * the callee returns.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.plp.ui.model.ViewFilter;

import kotlin.jvm.functions.Function1;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterListFunction implements Function1 {
    public final int classId;
    public final PLPFilterList list;

    public PLPFilterListFunction(PLPFilterList list, int i) {
        this.classId = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0) {
        PLPFilterList instance;
        switch (this.classId) {
            case 0:
                instance = this.list;
                // A null p0 passes the cast and reaches the callee as null; a value that is not a
                // ViewFilter throws ClassCastException.
                return PLPFilterList.onFilterHolderChanged(instance, (ViewFilter) p0);
            default:
                instance = this.list;
                return PLPFilterList.onUpdatedFilterChanged(instance, (ViewFilter) p0);
        }
    }
}
