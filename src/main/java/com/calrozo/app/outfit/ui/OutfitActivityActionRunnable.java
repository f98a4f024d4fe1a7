/*
 * Runnable that applies one of three bottom-navigation changes to the main activity, chosen by
 * kind when it runs. Kind 0 hides the navigation, 1 shows it, and any other value hides it for the
 * cart.
 */
package com.calrozo.app.outfit.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrozo.app.core.ui.MainActivity;

public final class OutfitActivityActionRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;

    public OutfitActivityActionRunnable(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OutfitFragment.hideMainBottomNavigation(this.activity);
                return;
            case 1:
                OutfitFragment.showMainBottomNavigation(this.activity);
                return;
            // Every kind other than 0 or 1, for example 2 or -1, ends up here.
            default:
                OutfitFragment.hideMainBottomNavigationForCart(this.activity);
                return;
        }
    }
}
