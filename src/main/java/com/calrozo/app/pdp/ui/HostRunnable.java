/*
 * Defers one of three navigation-visibility actions on a host activity as a Runnable. Value 0
 * shows the bottom navigation, 1 hides the navigation bar, and any other value hides the bottom
 * navigation through the outfit listener's handler.
 */
package com.calrozo.app.pdp.ui;

import androidx.fragment.app.FragmentActivity;

public final class HostRunnable implements Runnable {

    public HostRunnable(FragmentActivity host, int value) {
        this.value = value;
        this.host = host;
    }

    public final int value;

    public final FragmentActivity host;

    @Override
    public final void run() {
        switch (value) {
            case 0: {
                ProductDetailFragment.showBottomNavigation2(host);
                break;
            }
            case 1: {
                ProductDetailFragment.hideNavigationBar2(host);
                break;
            }
            default: {
                ProductDetailFragment$buildUI$2$currentPDPLayout$4$getOutfitListener$1.hideBottomNavigation(host);
                break;
            }
        }
    }
}
