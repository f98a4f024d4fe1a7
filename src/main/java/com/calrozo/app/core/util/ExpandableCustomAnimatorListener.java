/*
 * Animation update listener that passes each frame's ValueAnimator, together with its
 * ExpandableCustom, to either the expansion or the collapsing static handler.
 */
package com.calrozo.app.core.util;

import android.animation.ValueAnimator;

public final class ExpandableCustomAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ExpandableCustom expandableCustom;

    public ExpandableCustomAnimatorListener(ExpandableCustom expandableCustom, int i) {
        this.kind = i;
        this.expandableCustom = expandableCustom;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 drives animateExpansion$lambda$7, and any other value, not only 1, drives
        // animateCollapsing$lambda$5.
        switch (this.kind) {
            case 0:
                ExpandableCustom.animateExpansion$lambda$7(this.expandableCustom, valueAnimator);
                return;
            default:
                ExpandableCustom.animateCollapsing$lambda$5(this.expandableCustom, valueAnimator);
                return;
        }
    }
}
