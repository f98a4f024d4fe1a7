/*
 * Forwards a Stripe Google Pay readiness result to one of two receivers, chosen by the type code
 * fixed at construction. Type 0 sends the flag to GooglePayManager's static handler, and any other
 * type sends it to GooglePayPaymentMethodLauncherKt.a.
 */
package com.calrozo.app.payment;

import androidx.compose.runtime.j0_2;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherKt;

public final class GooglePayReadyListener implements GooglePayPaymentMethodLauncher.ReadyCallback {

    // Selects which ready handler the result is forwarded to.
    public final int type;

    /**
     * Receiver of the result. Its runtime class must match type, or the cast in onReady throws
     * ClassCastException.
     */
    public final Object target;

    public GooglePayReadyListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReady(boolean isReady) {
        switch (this.type) {
            case 0:
                GooglePayManager.onGooglePayReady((GooglePayManager) this.target, isReady);
                break;
            // Any nonzero type takes this branch, not just 1.
            default:
                GooglePayPaymentMethodLauncherKt.a((j0_2) this.target, isReady);
                break;
        }
    }
}
