// Stand-in for play-services-wallet's IsReadyToPayRequest (com.google.android.gms.wallet.IsReadyToPayRequest).
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    public final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(json);
    }
}
