/*
 * Routes a click on the guest stock-subscribe popup to its close or subscribe handler, chosen by
 * the kind fixed at construction, and passes the clicked view along.
 */
package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

public final class PDPStockGuestSubscribePopupClickListener implements View.OnClickListener {
    /** 0 closes the popup, any other value subscribes. */
    public final int kind;
    public final PDPStockGuestSubscribePopup popup;

    public PDPStockGuestSubscribePopupClickListener(PDPStockGuestSubscribePopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.popup.onCloseClick(view);
                return;
            // Any kind other than 0, including negative values, subscribes.
            default:
                this.popup.onSubscribeClick(view);
                return;
        }
    }
}
