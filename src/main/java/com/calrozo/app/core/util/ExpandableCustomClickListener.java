/*
 * Click listener that routes clicks to one of two init static handlers of ExpandableCustom,
 * passing the owning instance and the clicked view.
 */
package com.calrozo.app.core.util;

import android.view.View;

public final class ExpandableCustomClickListener implements View.OnClickListener {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final ExpandableCustom expandableCustom;

    public ExpandableCustomClickListener(ExpandableCustom expandableCustom, int i) {
        this.kind = i;
        this.expandableCustom = expandableCustom;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls init$lambda$1, and every other value calls init$lambda$2.
        switch (this.kind) {
            case 0:
                ExpandableCustom.init$lambda$1(this.expandableCustom, view);
                return;
            default:
                ExpandableCustom.init$lambda$2(this.expandableCustom, view);
                return;
        }
    }
}
