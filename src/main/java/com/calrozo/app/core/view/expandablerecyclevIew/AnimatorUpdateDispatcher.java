/*
 * Forwards each frame of a ValueAnimator to one of two static height-update methods for one fixed
 * ExpandableBlock. The kind given at construction picks the method once.
 */
package com.calrozo.app.core.view.expandablerecyclevIew;

import android.animation.ValueAnimator;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which height update this listener forwards to.
    public final int kind;

    public final ExpandableBlock block;

    /**
     * Arguments arrive as block, then kind. Kind 0 routes to ExpandableBlock.updateHeight and
     * every other value routes to the adapter's updateBlockHeight.
     */
    public AnimatorUpdateDispatcher(ExpandableBlock block, int i8) {
        this.kind = i8;
        this.block = block;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ExpandableBlock.updateHeight(this.block, valueAnimator);
                return;
            default:
                ExpandableRecycleViewAdapter.updateBlockHeight(this.block, valueAnimator);
                return;
        }
    }
}
