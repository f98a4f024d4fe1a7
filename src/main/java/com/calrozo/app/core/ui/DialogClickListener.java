/*
 * A dialog button listener with no state beyond its kind, which picks one of four static handlers.
 * Each handler gets the dialog and the clicked button index unchanged.
 */
package com.calrozo.app.core.ui;

import android.content.DialogInterface;

import com.calrozo.app.customer.AuthManager;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1;
import com.stripe.android.view.AlertDisplayer;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * This is the only field. Kinds 0, 1 and 2 each have their own handler, and any other value,
     * including a negative one, reaches the AlertDisplayer handler.
     */
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                BaseActivity.cancelAlertDialog(dialogInterface, i);
                return;
            case 1:
                AuthManager.cancelDialog(dialogInterface, i);
                return;
            case 2:
                FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1.a(dialogInterface, i);
                return;
            default:
                AlertDisplayer.DefaultAlertDisplayer.a(dialogInterface, i);
                return;
        }
    }
}
