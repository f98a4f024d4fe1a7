/*
 * Runnable that forwards to the initSnackBar helper on the outfit fragment. Kind 0 runs the
 * show-bar handler and any other kind runs the dismiss-bar handler.
 */
package com.calrozo.app.outfit.ui;

public final class OutfitSnackBarRunnable implements Runnable {
    public final int kind;
    public final OutfitFragment fragment;

    public OutfitSnackBarRunnable(OutfitFragment outfitFragment, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OutfitFragment$initSnackBar$1.invokeOnShowBar(this.fragment);
                return;
            default:
                OutfitFragment$initSnackBar$1.invokeOnDismissBar(this.fragment);
                return;
        }
    }
}
