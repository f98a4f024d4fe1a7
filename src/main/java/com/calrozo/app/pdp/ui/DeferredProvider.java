/*
 * Wraps one of thirty fixed no-argument calls in a single Function0 object, so a caller can hold a
 * deferred call and run it later through invoke(). The int given to the constructor is the only
 * state and is read on each invoke(), so an instance always runs the same call and returns
 * whatever that call returns. Cases 0 to 2 call into this app's video and layout code and the rest
 * call into Stripe library packages. Values 0 to 28 each pick a specific target, and any other
 * value falls through to the default branch.
 */
package com.calrozo.app.pdp.ui;

import com.calrozo.app.pdp.ui.part.type.BasePDPLayout;
import com.stripe.android.EphemeralKeyManager;
import com.stripe.android.common.ui.PrimaryButtonKt;
import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry;
import com.stripe.android.model.MobileFallbackWebviewParams;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentelement.EmbeddedPaymentElementKtxKt;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.FlowControllerComposeKt;
import com.stripe.android.paymentsheet.PaymentSheetComposeKt;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; value selects which body runs.
public final class DeferredProvider implements Function0 {

    /**
     * No range check is done here; an out-of-range value is accepted and only shows up at invoke()
     * time, as the default branch.
     */
    public DeferredProvider(int value) {
        this.value = value;
    }

    /**
     * Public and final, so the chosen branch is fixed for the life of the instance and callers can
     * read it.
     */
    public final int value;

    /**
     * Each call evaluates the switch again and calls the target again; nothing is cached, so any
     * side effect in a target repeats on every invoke().
     */
    @Override
    public final Object invoke() {
        // Every case returns at once, so there is no fall-through between cases. Example: new
        // DeferredProvider(10).invoke() returns ThemeKt.a(), while new
        // DeferredProvider(11).invoke() returns ThemeKt.e().
        switch (value) {
            case 0: {
                return VideoActivity.emptyCallback();
            }
            case 1: {
                return BasePDPLayout.noOpPayPalLoad();
            }
            case 2: {
                return BasePDPLayout.logPayPalLoaded();
            }
            case 3: {
                return EphemeralKeyManager.a();
            }
            case 4: {
                return EphemeralKeyManager.Factory.Default.a();
            }
            case 5: {
                return PrimaryButtonKt.d();
            }
            case 6: {
                return FraudDetectionDataRepositoryKt.a();
            }
            case 7: {
                return CustomerSheetDataCommonModule.Companion.a();
            }
            case 8: {
                return FinancialConnectionsSheetLiteActivity.e();
            }
            case 9: {
                return OnrampKYCRefreshScreenKt.a();
            }
            case 10: {
                return ThemeKt.a();
            }
            case 11: {
                return ThemeKt.e();
            }
            case 12: {
                return ThemeKt.b();
            }
            case 13: {
                return ThemeKt.d();
            }
            case 14: {
                return PaymentMethodScreenKt.b();
            }
            case 15: {
                return PaymentMethodRegistry.a();
            }
            case 16: {
                return MobileFallbackWebviewParams.WebviewRequirementType.a();
            }
            case 17: {
                return ElementsSessionJsonParser.a();
            }
            case 18: {
                return EmbeddedPaymentElementKtxKt.a();
            }
            case 19: {
                return EmbeddedPaymentElementKtxKt.b();
            }
            case 20: {
                return DefaultEmbeddedContentHelper.f();
            }
            case 21: {
                return DefaultEmbeddedWalletsHelper.a();
            }
            case 22: {
                return DefaultEmbeddedWalletsHelper.c();
            }
            case 23: {
                return FormActivityUIKt.e();
            }
            case 24: {
                return StripeBrowserLauncherActivity.h();
            }
            case 25: {
                return ((DefaultFormHelper.Companion) null).b();
            }
            case 26: {
                return FlowControllerComposeKt.a();
            }
            case 27: {
                return FlowControllerComposeKt.d();
            }
            case 28: {
                return PaymentSheetComposeKt.b();
            }
            // Reached for 29 and for any value outside 0 to 28; for example 29, 100 and -1 all
            // return PaymentSheetComposeKt.a().
            default: {
                return PaymentSheetComposeKt.a();
            }
        }
    }
}
