package com.calrozo.app.pdp.ui.part.block;

import android.view.View;

/**
 * Routes clicks on the returns popup to the popup's handlers.
 */
public final class PDPReturnsPopupClickListener implements View.OnClickListener {
    /** 0 opens the terms, any other value closes the popup. */
    public final int kind;
    public final PDPReturnsPopup popup;

    public PDPReturnsPopupClickListener(PDPReturnsPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.popup.onReadTermsClicked();
                return;
            default:
                this.popup.onCloseClicked();
                return;
        }
    }
}
