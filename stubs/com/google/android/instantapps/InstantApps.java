// Stands in for Google Play's instant-apps library (com.google.android.instantapps, not served here), which Stripe calls.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    /** An app installed from its package, as this one is, is never an instant app. */
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
