// Stand-in for play-services-wallet's Wallet (com.google.android.gms.wallet.Wallet), which no registry here serves; only what Stripe's Google Pay launcher calls.
package com.google.android.gms.wallet;

import android.content.Context;

public final class Wallet {
    private Wallet() {}

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        // The context is ignored here, unlike Play services, whose client binds to it.
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
