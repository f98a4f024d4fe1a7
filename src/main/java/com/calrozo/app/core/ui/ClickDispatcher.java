/*
 * A click listener that sends each click to one static handler picked by kind, passing the held
 * activity and the clicked view. Kinds 0 to 3 go to MainActivity handlers, and every other kind
 * goes to BaseWebViewActivity.handleCloseClick.
 */
package com.calrozo.app.core.ui;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ClickDispatcher(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 3 cast the activity to MainActivity and the default casts it to
        // BaseWebViewActivity. The activity given to the constructor must be the class its kind
        // expects, or the click throws ClassCastException.
        switch (this.kind) {
            case 0:
                MainActivity.onBackButtonClicked((MainActivity) this.activity, view);
                return;
            case 1:
                MainActivity.onWishlistButtonClicked((MainActivity) this.activity, view);
                return;
            case 2:
                MainActivity.onLiveChatClicked((MainActivity) this.activity, view);
                return;
            case 3:
                MainActivity.onNavBackClicked((MainActivity) this.activity, view);
                return;
            default:
                BaseWebViewActivity.handleCloseClick((BaseWebViewActivity) this.activity, view);
                return;
        }
    }
}
