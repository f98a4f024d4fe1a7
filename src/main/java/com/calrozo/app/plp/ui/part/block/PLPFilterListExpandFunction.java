/*
 * Function4 that lets one class stand in for two PLPFilterList binding callbacks. classId 0 calls
 * bindFilterHolderBlock and any other id calls bindUpdatedFilterBlock. Both get the stored list
 * and the four arguments, unboxed or cast in the order Boolean, ExpandableBlock, Integer,
 * ExpandableBlockHolder, and their return value becomes the result of invoke.
 */
package com.calrozo.app.plp.ui.part.block;

import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock;
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlockHolder;

import kotlin.jvm.functions.Function4;

// Shared lambda class; classId selects which callback is invoked.
public final class PLPFilterListExpandFunction implements Function4 {
    public final int classId;
    public final PLPFilterList list;

    public PLPFilterListExpandFunction(PLPFilterList list, int i) {
        this.classId = i;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        PLPFilterList pLPFilterList;
        switch (this.classId) {
            case 0:
                pLPFilterList = this.list;
                // A null p0 or p2 fails on unboxing with NullPointerException; a value of the
                // wrong type fails with ClassCastException.
                return PLPFilterList.bindFilterHolderBlock(pLPFilterList, ((Boolean) p0).booleanValue(), (ExpandableBlock) p1, ((Integer) p2).intValue(), (ExpandableBlockHolder) p3);
            default:
                pLPFilterList = this.list;
                return PLPFilterList.bindUpdatedFilterBlock(pLPFilterList, ((Boolean) p0).booleanValue(), (ExpandableBlock) p1, ((Integer) p2).intValue(), (ExpandableBlockHolder) p3);
        }
    }
}
