/*
 * Forwards a view click, together with a MatchingItem, its selection callback and an item list, to
 * one of three static handlers on MatchingItem. All three handlers take the same four arguments,
 * so one class serves each clickable part and only kind differs.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MatchingItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MatchingItem matchingItem;
    public final Function2 onSelected;
    public final List items;

    public MatchingItemClickListener(MatchingItem matchingItem, Function2 onSelected, List items, int kind) {
        this.kind = kind;
        this.matchingItem = matchingItem;
        this.onSelected = onSelected;
        this.items = items;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 calls handleFirstClick, kind 1 calls handleFirstImageClick, and any other value
        // calls handleSecondClick. Copying the fields into locals first does not change what is
        // passed.
        switch (kind) {
            case 0:
                Function2 onSelected = this.onSelected;
                List items = this.items;
                MatchingItem.handleFirstClick(matchingItem, onSelected, items, it);
                return;
            case 1:
                Function2 onSelected2 = this.onSelected;
                List items2 = this.items;
                MatchingItem.handleFirstImageClick(matchingItem, onSelected2, items2, it);
                return;
            default:
                Function2 onSelected3 = this.onSelected;
                List items3 = this.items;
                MatchingItem.handleSecondClick(matchingItem, onSelected3, items3, it);
                return;
        }
    }
}
