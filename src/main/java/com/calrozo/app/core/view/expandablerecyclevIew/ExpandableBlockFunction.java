/*
 * Wraps one of three adapter callbacks for an expandable block as a Function1, binding the block,
 * its holder, the adapter and a position up front so that only the call argument varies. The
 * constructor used decides which callback runs: the three constructors take the same four values
 * in different orders, and each order sets a different kind. Two kinds expect a Boolean argument
 * and one expects a View.
 */
package com.calrozo.app.core.view.expandablerecyclevIew;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ExpandableBlockFunction implements Function1 {
    // Set by the chosen constructor; selects which adapter callback is invoked.
    public final int kind;
    public final ExpandableBlock block;
    public final ExpandableBlockHolder holder;
    public final ExpandableRecycleViewAdapter adapter;
    public final int position;

    /**
     * Putting the block first selects kind 2, the parent-click handler, which receives a View.
     */
    public ExpandableBlockFunction(ExpandableBlock block, ExpandableBlockHolder holder, ExpandableRecycleViewAdapter adapter, int position) {
        this.kind = 2;
        this.block = block;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Putting the block last selects kind 1, handleToggleEnd.
     */
    public ExpandableBlockFunction(ExpandableBlockHolder holder, ExpandableRecycleViewAdapter adapter, int position, ExpandableBlock block) {
        this.kind = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
        this.block = block;
    }

    /**
     * Putting the block third, before the position, selects kind 0, handleToggleStart.
     */
    public ExpandableBlockFunction(ExpandableBlockHolder holder, ExpandableRecycleViewAdapter adapter, ExpandableBlock block, int position) {
        this.kind = 0;
        this.holder = holder;
        this.adapter = adapter;
        this.block = block;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The value is unboxed to a primitive, so a null argument throws
                // NullPointerException instead of reaching the handler.
                boolean booleanValue = (Boolean) obj;
                return ExpandableRecycleViewAdapter.handleToggleStart(this.holder, this.adapter, this.position, this.block, booleanValue);
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                return ExpandableRecycleViewAdapter.handleToggleEnd(this.holder, this.adapter, this.position, this.block, booleanValue);
            }
            default: {
                View view = (View) obj;
                // An argument that is not a View fails this cast with ClassCastException.
                return ExpandableRecycleViewAdapter.handleParentClick(this.block, this.holder, this.adapter, this.position, view);
            }
        }
    }
}
