/*
 * Function2 that casts its arguments to a List and a Boolean and passes them to
 * ProductListingFragment$initUI$2.noOpListingCallback.
 */
package com.calrozo.app.plp.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ProductListingInitCallback implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ProductListingFragment$initUI$2.noOpListingCallback((List) p1, (Boolean) p2);
    }
}
