/*
 * Wraps a fixed string so it can be passed where a one-argument function is expected, and picks
 * what to do by kind at each invoke. Kinds 0 and 1 treat the argument as a DatabaseConnection and
 * run, with the string, an error-event status query or a promotion-code query. Kinds 2 to 5 pass
 * the argument as a SemanticsReceiver, together with the string, to a helper. Any other kind sets
 * the string as the receiver's description and also sets a role on it.
 */
package com.calrozo.app.core.data.local.dao;

import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;

import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.shoppay.ShopPayButtonKt;

import database.DatabaseConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared Function1 over a string argument; kind selects the query or semantics block to run.
public final class DaoTransactionFunction implements Function1 {

    public final int kind;

    public final String value;

    public DaoTransactionFunction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to kind, so a kind paired with the wrong argument type
        // fails with ClassCastException at the cast, before any query or helper runs.
        switch (this.kind) {
            case 0:
                DatabaseConnection connection = (DatabaseConnection) obj;
                return ErrorEventDao_Impl.queryErrorEventsByStatus(this.value, connection);
            case 1:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                return PromotionDao_Impl.queryPromotionByCode(this.value, connection2);
            case 2:
                SemanticsReceiver pSStmt = (SemanticsReceiver) obj;
                return TestMetadataKt.b(pSStmt, this.value);
            case 3:
                SemanticsReceiver pSStmt2 = (SemanticsReceiver) obj;
                return ManageScreenIconsKt.a(pSStmt2, this.value);
            case 4:
                SemanticsReceiver pSStmt3 = (SemanticsReceiver) obj;
                return PaymentMethodRowButtonKt.e(pSStmt3, this.value);
            case 5:
                SemanticsReceiver pSStmt4 = (SemanticsReceiver) obj;
                return ShopPayButtonKt.b(pSStmt4, this.value);
            default:
                SemanticsReceiver pSStmt5 = (SemanticsReceiver) obj;
                SemanticsSetters.setDescription(pSStmt5, this.value);
                SemanticsSetters.setRole(pSStmt5, 5);
                return Unit.INSTANCE;
        }
    }
}
