/*
 * Adapts one of two selection handlers to a four-argument function. The two stored objects are
 * bound at construction, and for both handlers the four call arguments are cast to Boolean,
 * ExpandableBlock, Integer and ExpandableBlockHolder in that order.
 */
package com.calrozo.app.core.view.expandablerecyclevIew;

import com.calrozo.app.plp.ui.model.ViewFilter;
import com.calrozo.app.plp.ui.part.block.filters.groupFilter.CSGroupFilterBlock;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class ExpandableFilterFunction implements Function4 {
    // Selects which selection handler this function forwards to.
    public final int kind;

    /**
     * Typed as Object because the real type depends on kind: an ExpandableRecycleView for kind 0
     * and a List for any other kind. The argument field likewise holds an adapter or a ViewFilter.
     */
    public final Object receiver;
    public final Object argument;

    public ExpandableFilterFunction(int i8, Object obj, Object obj2) {
        this.kind = i8;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                // If a kind is paired with the wrong receiver type, the error shows up here as
                // ClassCastException, not at construction.
                return ExpandableRecycleView.applyBlockSelection((ExpandableRecycleView) this.receiver, (ExpandableRecycleViewAdapter) this.argument, (Boolean) obj, (ExpandableBlock) obj2, (Integer) obj3, (ExpandableBlockHolder) obj4);
            default:
                return CSGroupFilterBlock.applyItemSelection((List) this.receiver, (ViewFilter) this.argument, (Boolean) obj, (ExpandableBlock) obj2, (Integer) obj3, (ExpandableBlockHolder) obj4);
        }
    }
}
