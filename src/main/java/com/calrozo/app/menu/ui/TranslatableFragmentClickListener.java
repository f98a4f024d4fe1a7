/*
 * Click listener that sends a click on a deprecation or error test control to one of three static
 * fragment handlers. It passes the stored fragment and the clicked view.
 */
package com.calrozo.app.menu.ui;

import android.view.View;

public final class TranslatableFragmentClickListener implements View.OnClickListener {
    public final int $handler;
    public final TranslatableTestRoutableFragment fragment;

    public TranslatableFragmentClickListener(TranslatableTestRoutableFragment translatableTestRoutableFragment, int i) {
        this.$handler = i;
        this.fragment = translatableTestRoutableFragment;
    }

    @Override
    public final void onClick(View view) {
        // Handler 0 forces and 1 hides; any other number, not just 2, runs the
        // something-went-wrong handler.
        switch (this.$handler) {
            case 0:
                TranslatableTestRoutableFragment.onDeprecationForceClicked(this.fragment, view);
                return;
            case 1:
                TranslatableTestRoutableFragment.onDeprecationHideClicked(this.fragment, view);
                return;
            default:
                TranslatableTestRoutableFragment.onSomethingWentWrongClicked(this.fragment, view);
                return;
        }
    }
}
