/*
 * Adapts two ExpandableFilterItem callbacks to one Kotlin Function1. The int given at construction
 * picks the static handler to which invoke forwards its argument, cast to ViewFilter.
 */
package com.calrozo.app.plp.ui.part.block.filters.base;

import com.calrozo.app.plp.ui.model.ViewFilter;

import kotlin.jvm.functions.Function1;

public final class ExpandableFilterItemFunction implements Function1 {
    // Selects which of the two callbacks this instance dispatches to
    public final int switchingField;
    public final ExpandableFilterItem item;

    public ExpandableFilterItemFunction(ExpandableFilterItem expandableFilterItem, int i) {
        this.switchingField = i;
        this.item = expandableFilterItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects the group handler. Any other value, not just 1, falls through to the
        // child handler.
        switch (this.switchingField) {
            case 0:
                return ExpandableFilterItem.onGroupFilterChanged(this.item, (ViewFilter) obj);
            default:
                return ExpandableFilterItem.onChildFilterChanged(this.item, (ViewFilter) obj);
        }
    }
}
