/*
 * Wraps one captured object and an integer tag as a no-argument Kotlin function. invoke casts the
 * object to the type that tag expects, then either runs it or hands it to one static helper, and
 * returns whatever that yields. Tag and object must agree: a mismatched pair is accepted at
 * construction and only fails with ClassCastException when invoke runs. Tags 0 to 28 each pick one
 * branch, and any other value runs the last branch. Nothing is cached, so each invoke repeats the
 * work.
 */
package androidx.room;

import com.calrozo.app.banner.ui.BannersPanel;
import com.calrozo.app.contactus.ui.ContactUsFragment;
import com.calrozo.app.core.ui.web.WebViewFragment;
import com.calrozo.app.core.util.AppConfig;
import com.calrozo.app.core.web.MainJavaScriptInterface;
import com.calrozo.app.plp.ui.ProductListingFragment;
import com.stripe.android.attestation.AttestationActivity;
import com.stripe.android.attestation.AttestationArgs;
import com.stripe.android.attestation.AttestationViewModel;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeStore;
import com.stripe.android.challenge.passive.PassiveChallengeActivity;
import com.stripe.android.challenge.passive.PassiveChallengeArgs;
import com.stripe.android.challenge.passive.PassiveChallengeViewModel;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel;
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage;
import com.stripe.android.core.storage.SharedPreferencesStorage;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

import registry.RegistryHolder;

/** Runs one of several deferred actions on the captured object {@code b}; {@code a} selects which. */
public final class C_2 implements Function0 {
    /**
     * Branch selector, fixed at construction. 0 runs a Runnable, 1 calls a Callable, 2 passes a
     * query to compileStatement, and higher tags delegate to static helpers on the imported
     * classes.
     */
    public final int a;
    /**
     * Captured target whose runtime type must match the branch chosen by a; if it is null,
     * branches 0 to 2 throw NullPointerException when invoked.
     */
    public final Object b;

    /**
     * Returns Unit for tag 0 and the callable's result for tag 1; otherwise it returns the
     * selected call's value without wrapping it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // The runnable runs on the caller's thread, and Unit is returned because Function0
                // must produce a value.
                Runnable runnable = (Runnable) this.b;
                runnable.run();
                return Unit.INSTANCE;
            case 1:
                // Exceptions from call, checked ones included, leave unwrapped. The throw in front
                // of sneakyThrow only tells the compiler this branch cannot fall through, since
                // sneakyThrow never returns. Errors are not caught and propagate as usual.
                try {
                    return ((Callable) this.b).call();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
            case 2:
                V_2 holder = (V_2) this.b;
                // The query string is taken from the holder first and then compiled against the
                // holder's field a cast to J_2, so that field must hold a J_2 or the cast fails.
                String query = holder.d();
                J_2 supportDatabase = (J_2) holder.a;
                return supportDatabase.compileStatement(query);
            case 3:
                // From here, most tags cast b to one fixed type, pass it to a single static helper
                // and return that helper's result unchanged.
                return BannersPanel.createViewModel((BannersPanel) this.b);
            case 4:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.b;
                return ContactUsFragment.onDelayedRefresh(contactUsFragment);
            case 5:
                WebViewFragment webViewFragment = (WebViewFragment) this.b;
                return WebViewFragment.reloadAfterUpdate(webViewFragment);
            case 6:
                AppConfig appConfig = (AppConfig) this.b;
                return AppConfig.lookupUserAgent(appConfig);
            case 7:
                MainJavaScriptInterface mainJavaScriptInterface = (MainJavaScriptInterface) this.b;
                return MainJavaScriptInterface.createLazyValue(mainJavaScriptInterface);
            case 8:
                ProductListingFragment productListingFragment = (ProductListingFragment) this.b;
                return ProductListingFragment.invokeEnableRefresh(productListingFragment);
            case 9:
                AttestationActivity attestationActivity = (AttestationActivity) this.b;
                return AttestationActivity.g(attestationActivity);
            case 10:
                AttestationArgs attestationArgs = (AttestationArgs) this.b;
                return AttestationViewModel.b(attestationArgs);
            case 11:
                DefaultCardAccountRangeRepositoryFactory defaultCardAccountRangeRepositoryFactory = (DefaultCardAccountRangeRepositoryFactory) this.b;
                return DefaultCardAccountRangeRepositoryFactory.b(defaultCardAccountRangeRepositoryFactory);
            case 12:
                DefaultCardAccountRangeStore defaultCardAccountRangeStore = (DefaultCardAccountRangeStore) this.b;
                return DefaultCardAccountRangeStore.a(defaultCardAccountRangeStore);
            case 13:
                PassiveChallengeActivity passiveChallengeActivity = (PassiveChallengeActivity) this.b;
                return PassiveChallengeActivity.g(passiveChallengeActivity);
            case 14:
                PassiveChallengeArgs passiveChallengeArgs = (PassiveChallengeArgs) this.b;
                return PassiveChallengeViewModel.b(passiveChallengeArgs);
            case 15:
                PassiveChallengeWarmerActivity passiveChallengeWarmerActivity = (PassiveChallengeWarmerActivity) this.b;
                return PassiveChallengeWarmerActivity.g(passiveChallengeWarmerActivity);
            case 16:
                PassiveChallengeWarmerArgs passiveChallengeWarmerArgs = (PassiveChallengeWarmerArgs) this.b;
                return PassiveChallengeWarmerViewModel.a(passiveChallengeWarmerArgs);
            case 17:
                RealAnalyticsRequestV2Storage realAnalyticsRequestV2Storage = (RealAnalyticsRequestV2Storage) this.b;
                return RealAnalyticsRequestV2Storage.a(realAnalyticsRequestV2Storage);
            case 18:
                SharedPreferencesStorage sharedPreferencesStorage = (SharedPreferencesStorage) this.b;
                return SharedPreferencesStorage.a(sharedPreferencesStorage);
            case 19:
                DefaultGooglePayRepository defaultGooglePayRepository = (DefaultGooglePayRepository) this.b;
                return DefaultGooglePayRepository.a(defaultGooglePayRepository);
            case 20:
                EmbeddedPaymentElement.PaymentOptionDisplayData paymentOptionDisplayData = (EmbeddedPaymentElement.PaymentOptionDisplayData) this.b;
                return EmbeddedPaymentElement.PaymentOptionDisplayData.a(paymentOptionDisplayData);
            case 21:
                EmbeddedFormHelperFactory embeddedFormHelperFactory = (EmbeddedFormHelperFactory) this.b;
                return EmbeddedFormHelperFactory.a(embeddedFormHelperFactory);
            case 22:
                // Unlike its neighbours, this branch expects b to be a CompletableJob rather than
                // an instance of the helper's own class.
                return DefaultEmbeddedConfigurationHandler.a((CompletableJob) this.b);
            case 23:
                EmbeddedConfirmationStateHolder state = (EmbeddedConfirmationStateHolder) this.b;
                // The helper is reached through the module's Companion, so b must be the
                // confirmation state holder, not the module itself.
                return EmbeddedPaymentElementViewModelModule.Companion.c(state);
            case 24:
                CollectBankAccountContract.Args args = (CollectBankAccountContract.Args) this.b;
                return CollectBankAccountModule.a(args);
            case 25:
                Stripe3ds2TransactionContract.Args args2 = (Stripe3ds2TransactionContract.Args) this.b;
                return Stripe3ds2TransactionViewModelFactory.a(args2);
            case 26:
                PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs hashedPaymentIntentNextActionArgs = (PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs) this.b;
                return PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.a(hashedPaymentIntentNextActionArgs);
            case 27:
                androidx.fragment.app.K_2 it = (androidx.fragment.app.K_2) this.b;
                // Tags 27 and 28 call the same factory class but expect different captured types,
                // so swapping their tags fails at the cast.
                return FlowControllerFactory.b(it);
            case 28:
                RegistryHolder registryHolder = (RegistryHolder) this.b;
                return FlowControllerFactory.a(registryHolder);
            default:
                // Reached for any tag outside 0 to 28, negatives included, so a wrong tag shows up
                // here as a ClassCastException unless b happens to be a NavigationHandler.
                NavigationHandler navigationHandler = (NavigationHandler) this.b;
                return NavigationHandler.d(navigationHandler);
        }
    }

    /**
     * Takes the captured object first and the tag second; both are stored without any check that
     * they match.
     */
    public C_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and
        // callers need not declare it; the declared RuntimeException return value is never
        // produced.
        throw (T) thrown;
    }
}
