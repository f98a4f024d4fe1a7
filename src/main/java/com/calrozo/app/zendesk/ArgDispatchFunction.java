/*
 * Packs many different two-value calls into one Function1 class: a caller stores a selector plus
 * two captured values, and each invoke casts those values and the incoming parameter to the types
 * that selector's branch expects, then returns that branch's static call result. Zendesk chat path
 * tracking, Stripe payment, Link, Google Pay and Compose UI helpers all share this one dispatch.
 * Nothing is checked at construction, so a wrong pairing of selector and values surfaces only when
 * invoke runs, as a ClassCastException from a cast.
 */
package com.calrozo.app.zendesk;

import Ab.d_2;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.M_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.v1_2;
import androidx.fragment.app.Fragment;

import com.stripe.android.ConfirmStripeIntentParamsFactory;
import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.ConfirmationTokenParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.core.injection.NextActionHandlerModule;
import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;
import com.stripe.android.uicore.navigation.KeyboardControllerKt;
import com.stripe.android.view.AuthActivityStarterHost;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

// One-argument function whose selector chooses which captured call to run.
public final class ArgDispatchFunction implements Function1 {
  /**
   * Chooses the branch in invoke; values 0 through 28 each pick a listed call, and any other
   * value, negative ones included, falls to the default branch.
   */
  public final int selector;

  /**
   * First captured value, whose type depends on the selector: a ZendeskManager for 0 but a
   * ConfirmPaymentIntentParams for 14, so it is not always the object the call acts on.
   */
  public final Object target;

  /**
   * Second captured value, cast per selector like target; for 14, 16, 19 and 20 it holds the
   * StripeApiRepository or IntentFirstConfirmationInterceptor that target holds in the
   * neighbouring cases.
   */
  public final Object argument;

  /**
   * Stores the three values as given; nothing is validated or copied here.
   */
  public ArgDispatchFunction(int selector, Object target, Object argument){
    this.selector=selector;
    this.target=target;
    this.argument=argument;
  }

  /**
   * Sets the same fields but takes a String argument in reversed parameter order, so a call site
   * with a String second value picks this overload; case 8, for instance, expects a String
   * argument with a LinkLaunchMode target.
   */
  public ArgDispatchFunction(String argument, Object target, int selector){
    this.selector=selector;
    this.argument=argument;
    this.target=target;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object p){
    // Each branch passes target, argument and p in the order its callee declares, so swapping the
    // two captured values makes a cast fail rather than silently reordering the call.
    switch(selector){
      // Selector 0 reads p as a String and passes it with the captured String argument and the
      // ZendeskManager target.
      case 0: return ZendeskManager.trackPathFromChat((ZendeskManager)target,(String)argument,(String)p);
      case 1: return StripeCustomerAdapterModule.Companion.a((Context)target,(CoroutineContext)argument,(CustomerEphemeralKey)p);
      case 2: return FinancialConnectionsLiteViewModel.a((String)argument,(FinancialConnectionsLiteViewModel)target,(FinancialConnectionsLiteViewModel.State)p);
      case 3: return FinancialConnectionsLiteRequestExecutor.a((FinancialConnectionsLiteRequestExecutor)target,(d_2)argument,(String)p);
      case 4: return GooglePayLauncher.c((Fragment)target,(GooglePayLauncher.Config)argument,(GooglePayEnvironment)p);
      case 5: return GooglePayLauncherKt.a((Context)target,(GooglePayLauncher.Config)argument,(GooglePayEnvironment)p);
      case 6: return GooglePayPaymentMethodLauncher.a((Context)target,(GooglePayPaymentMethodLauncher.Config)argument,(GooglePayEnvironment)p);
      case 7: return LinkControllerInteractor.d((LinkComponent)target,(PaymentMethodMetadata)argument,(LinkControllerInteractor.State)p);
      case 8: return LinkControllerInteractor.m((String)argument,(LinkLaunchMode)target,(LinkControllerInteractor.State)p);
      // Selectors 9 to 16 receive a kotlin Result as p, and the callee decides how to handle its
      // success or failure together with the captured params object.
      case 9: return StripeApiRepository.P((StripeApiRepository)target,(PaymentMethodCreateParams)argument,(Result)p);
      case 10: return StripeApiRepository.n((StripeApiRepository)target,(PaymentMethodUpdateParams)argument,(Result)p);
      case 11: return StripeApiRepository.J((StripeApiRepository)target,(ConfirmationTokenParams)argument,(Result)p);
      case 12: return StripeApiRepository.O((StripeApiRepository)target,(SourceParams)argument,(Result)p);
      case 13: return StripeApiRepository.M((StripeApiRepository)target,(ConfirmSetupIntentParams)argument,(Result)p);
      case 14: return StripeApiRepository.k((ConfirmPaymentIntentParams)target,(StripeApiRepository)argument,(Result)p);
      case 15: return StripeApiRepository.I((StripeApiRepository)target,(TokenParams)argument,(Result)p);
      case 16: return StripeApiRepository.v((PaymentAnalyticsEvent)target,(StripeApiRepository)argument,(Result)p);
      // Selector 17 captures another Function1 as argument, so one dispatch object can hand its
      // Parcelable input on to a further function through the mediator.
      case 17: return ConfirmationMediator.b((ConfirmationMediator)target,(Function1)argument,(Parcelable)p);
      case 18: return CvcRecollectionConfirmationDefinition.a((CvcRecollectionLauncher)target,(ConfirmationHandler.Args)argument,(CvcRecollectionData)p);
      case 19: return IntentFirstConfirmationInterceptor.b((PaymentMethodConfirmationOption.Saved)target, (IntentFirstConfirmationInterceptor)argument,(ConfirmStripeIntentParamsFactory)p);
      case 20: return IntentFirstConfirmationInterceptor.a((PaymentMethodConfirmationOption.New)target,(IntentFirstConfirmationInterceptor)argument,(ConfirmStripeIntentParamsFactory)p);
      case 21: return DefaultEmbeddedContentHelper.i((DefaultEmbeddedContentHelper)target,(PaymentMethodMetadata)argument,(String)p);
      case 22: return DefaultEmbeddedContentHelper.b((DefaultEmbeddedContentHelper)target,(FormHelper)argument,(String)p);
      case 23: return CollectBankAccountViewModel.b((CollectBankAccountViewModel)target,(FinancialConnectionsSheetInstantDebitsResult.Completed)argument,(StripeIntent)p);
      case 24: return Stripe3ds2TransactionActivity.j((Stripe3ds2TransactionActivity)target,(Hb.d_2)argument,(ChallengeResult)p);
      case 25: return ((NextActionHandlerModule.Companion)null).a((jb.a_2)target,(DefaultReturnUrl)argument,(AuthActivityStarterHost)p);
      case 26: return ((CardScanGoogleLauncher.Companion)null).a((CardScanGoogleLauncher)target,(Function1)argument,(ActivityResult)p);
      // Selectors 27 and 28 cast p to Boolean without unboxing, so a null p reaches the callee as
      // null.
      case 27: return SaveForFutureUseElementUIKt.b((SaveForFutureUseController)target,(v1_2)argument,(Boolean)p);
      case 28: return SetAsDefaultPaymentMethodElementUIKt.b((SetAsDefaultPaymentMethodController)target,(v1_2)argument,(Boolean)p);
      // Default: every selector not matched above, not only 29, runs the keyboard call, so a
      // mistyped selector lands here and fails only if these casts do.
      default: return KeyboardControllerKt.b((View)target,(j0_2)argument,(M_2)p);
    }
  }
}
