// Stand-in for play-services-wallet's PaymentsClient (com.google.android.gms.wallet.PaymentsClient): there is no Google Pay wallet here, so it answers that paying is not possible.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // Always false at once in this stub, unlike Google Pay, which asks Google Play services.
        return Tasks.forResult(false);
    }
}
