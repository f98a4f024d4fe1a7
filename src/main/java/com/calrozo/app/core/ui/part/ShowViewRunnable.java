/*
 * Defers a call on a view until run. Kind 0 casts the view to LoaderSpinner and calls
 * LoaderSpinner$show$1.showProgressBar, and any other kind casts it to TextClock and calls
 * refreshTime.
 */
package com.calrozo.app.core.ui.part;

import android.view.View;

public final class ShowViewRunnable implements Runnable {

    public final int kind;

    public final View view;

    public ShowViewRunnable(final View view, final int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LoaderSpinner$show$1.showProgressBar((LoaderSpinner)this.view);
                return;
            }
            default: {
                TextClock.refreshTime((TextClock)this.view);
                return;
            }
        }
    }
}
