/*
 * Packages an ExpandableRecycleView, a position and two flags into a Runnable that later expands
 * or collapses that position through the view's static methods.
 */
package com.calrozo.app.core.view.expandablerecyclevIew;

public final class ExpandableViewRunnable implements Runnable {
    // Selects expand (0) or collapse (any other value).
    public final int kind;

    public final ExpandableRecycleView view;

    public final int position;

    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    /**
     * Kind is the last argument. Here 0 means expand, the reverse of ExpandableAdapterRunnable,
     * where 0 means collapse.
     */
    public ExpandableViewRunnable(ExpandableRecycleView expandableRecycleView, int i8, boolean z, boolean z7, int i9) {
        this.kind = i9;
        this.view = expandableRecycleView;
        this.position = i8;
        this.primaryFlag = z;
        this.secondaryFlag = z7;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExpandableRecycleView.performExpand(this.view, this.position, this.primaryFlag, this.secondaryFlag);
                return;
            default:
                // Any kind other than 0 collapses, negative values included.
                ExpandableRecycleView.performCollapse(this.view, this.position, this.primaryFlag, this.secondaryFlag);
                return;
        }
    }
}
