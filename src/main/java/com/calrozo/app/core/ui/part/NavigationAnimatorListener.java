/*
 * Relays each frame of a ValueAnimator to RoutableBottomNavigation. Kind 0 calls
 * onHideAnimationUpdate and any other kind calls onShowAnimationUpdate, both with the stored
 * navigation view and the animator. The listener keeps no state beyond these two fields.
 */
package com.calrozo.app.core.ui.part;

import android.animation.ValueAnimator;

public final class NavigationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final RoutableBottomNavigation navigation;

    public NavigationAnimatorListener(final RoutableBottomNavigation navigation, final int kind) {
        this.kind = kind;
        this.navigation = navigation;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                RoutableBottomNavigation.onHideAnimationUpdate(this.navigation, valueAnimator);
                return;
            }
            default: {
                RoutableBottomNavigation.onShowAnimationUpdate(this.navigation, valueAnimator);
                return;
            }
        }
    }
}
