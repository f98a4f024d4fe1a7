/*
 * Runnable that carries one string for the outfit fragment. Kind 0 shares the string as a product
 * URL, and any other kind opens it as a path through the buildUI helper.
 */
package com.calrozo.app.outfit.ui;

public final class OutfitStringRunnable implements Runnable {
    public final int kind;
    public final OutfitFragment fragment;
    public final String link;

    public OutfitStringRunnable(OutfitFragment outfitFragment, String str, int kind) {
        this.kind = kind;
        this.fragment = outfitFragment;
        this.link = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OutfitFragment.shareProductUrl(this.fragment, this.link);
                return;
            default:
                OutfitFragment$buildUI$2$1.openPathInElement(this.fragment, this.link);
                return;
        }
    }
}
