/*
 * No-argument function bound to a SecurityUtil. It returns the value built by one of two static
 * SecurityUtil methods, one for keyGenerator and one for keyStore.
 */
package com.calrozo.app.core.util;

import kotlin.jvm.functions.Function0;

public final class SecurityUtilSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final SecurityUtil securityUtil;

    public SecurityUtilSupplier(SecurityUtil securityUtil, int i) {
        this.kind = i;
        this.securityUtil = securityUtil;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 yields the keyGenerator value, and any other kind yields the keyStore value.
        switch (this.kind) {
            case 0:
                return SecurityUtil.keyGenerator_delegate_gen2m5s_delegate_gen_1$lambda$1(this.securityUtil);
            default:
                return SecurityUtil.keyStore_delegate_gen2m5s_delegate_gen$lambda$0(this.securityUtil);
        }
    }
}
