/*
 * Packages an adapter, a position and two flags into a Runnable that later collapses or expands
 * that position through the adapter's static methods.
 */
package com.calrozo.app.core.view.expandablerecyclevIew;

public final class ExpandableAdapterRunnable implements Runnable {
    // Selects collapse (0) or expand (any other value).
    public final int kind;

    public final ExpandableRecycleViewAdapter adapter;

    public final int position;

    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * The kind comes last in the argument list. Position and both flags are fixed here, so run
     * acts on the values captured at construction, whatever changes in the adapter before it runs.
     */
    public ExpandableAdapterRunnable(ExpandableRecycleViewAdapter expandableRecycleViewAdapter, int i8, boolean z, boolean z7, int i9) {
        this.kind = i9;
        this.adapter = expandableRecycleViewAdapter;
        this.position = i8;
        this.primaryFlag = z;
        this.secondaryFlag = z7;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The flags are passed on in the order they were given: primaryFlag, then
                // secondaryFlag.
                ExpandableRecycleViewAdapter.performCollapseAt(this.adapter, this.position, this.primaryFlag, this.secondaryFlag);
                return;
            default:
                ExpandableRecycleViewAdapter.performExpandAt(this.adapter, this.position, this.primaryFlag, this.secondaryFlag);
                return;
        }
    }
}
