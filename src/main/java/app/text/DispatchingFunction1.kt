/*
 * Implements one Function1 whose behaviour is fixed by the integer kind given at construction.
 * Each call casts the argument to the type its branch expects and forwards it to one constructor
 * or member. Whatever that target returns is the result. If the kind and argument type do not
 * match, the call throws ClassCastException, and a null where a value is forced throws
 * NullPointerException.
 */
package app.text

import android.content.Context

import androidx.datastore.core.CorruptionException

import app.brush.BrushRef
import app.brush.BrushState
import app.brush.BrushValue
import app.database.ContextHolder
import app.json.JsonInput
import app.navigation.NavEntry
import app.viewmodel.FactoryExtras

import com.calrozo.app.cart.domain.model.order.OrderDiscount
import com.calrozo.app.core.data.local.dao.DeliveryDataDao_Impl
import com.calrozo.app.core.ui.ErrorRoutableStatusChecker
import com.calrozo.app.core.ui.part.stringOf
import com.calrozo.app.core.util.handleCorruption
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.tracking.channel.ga4.GA4Channel
import com.paypal.messages.utils.PayPalErrors
import com.stripe.android.attestation.AttestationViewModel
import com.stripe.android.challenge.confirmation.b
import com.stripe.android.challenge.confirmation.d
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeWebView
import com.stripe.android.challenge.passive.PassiveChallengeViewModel
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel
import com.stripe.android.common.coroutines.CoalescingOrchestrator
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.customersheet.ui.e
import com.stripe.android.link.LinkAccountUpdate
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.model.parsers.ConsumerSessionLookupJsonParser
import com.stripe.android.model.parsers.ConsumerSessionRefreshJsonParser
import com.stripe.android.networking.StripeApiRepository

/**
 * Kinds 0 through 28 have explicit branches, and every other value, negatives included, takes the
 * final branch, so there is no invalid-kind error.
 */
class DispatchingFunction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        return when (kind) {
            // Expects a list of at least two entries: a non-null Boolean first and a non-null
            // ListElement second; the element is only cast and checked, then discarded, and the
            // style is built from the flag and 0.
            0 -> {
                val list = param1 as List<*>
                val enabled = (list[0] as Boolean?)!!
                (list[1] as ListElement?)!!
                ParagraphStyle(enabled, 0)
            }
            // The argument must be a boxed Int; a null throws NullPointerException and any other
            // type throws ClassCastException.
            1 -> BrushValue(param1 as Int)
            2 -> {
                // Slot 0 must be a non-null BrushRef, whose value is unwrapped, and slot 1 a
                // non-null Boolean; for example a list of a BrushRef and true yields a BrushState
                // built from the ref's value and true.
                val list = param1 as List<*>
                val value = (list[0] as BrushRef?)!!.value
                BrushState(value, (list[1] as Boolean?)!!)
            }
            // Kinds 3 to 8 forward to app-level handlers, each taking the argument cast to its own
            // parameter type and returning whatever that handler returns.
            3 -> DeliveryDataDao_Impl.clearDeliveryDataTableWithConnection(param1 as ContextHolder)
            4 -> ErrorRoutableStatusChecker.onStatusCheckError(param1 as Throwable)
            5 -> stringOf(param1)
            6 -> handleCorruption(param1 as CorruptionException)
            7 -> BasePDPLayout.logPayPalError(param1 as PayPalErrors.Base)
            8 -> GA4Channel.discountLabel(param1 as OrderDiscount)
            9 -> AttestationViewModel.a(param1 as FactoryExtras)
            10 -> d(param1 as Context)
            11 -> b(param1 as IntentConfirmationChallengeWebView)
            12 -> PassiveChallengeViewModel.a(param1 as FactoryExtras)
            13 -> PassiveChallengeWarmerViewModel.b(param1 as FactoryExtras)
            // This branch passes the argument through without any cast, so any value, including
            // null, reaches the call.
            14 -> CoalescingOrchestrator.a(param1)
            15 -> e(param1 as CustomerSheetViewAction)
            16 -> LinkControllerInteractor.r(param1 as LinkControllerInteractor.State)
            17 -> LinkControllerInteractor.e(param1 as LinkControllerInteractor.State)
            18 -> LinkControllerInteractor.p(param1 as LinkAccountUpdate.Value)
            19 -> LinkControllerInteractor.h(param1 as LinkAccount)
            20 -> LinkScreen.UpdateCard.b(param1 as NavEntry)
            21 -> LinkScreen.UpdateCard.c(param1 as NavEntry)
            22 -> LinkScreen.UpdateCard.d(param1 as NavEntry)
            23 -> RealLinkConfigurationCoordinator.a(param1 as LinkComponent)
            24 -> RealLinkConfigurationCoordinator.b(param1 as LinkAccount)
            25 -> RealLinkConfigurationCoordinator.c(param1 as LinkAccountUpdate.Value)
            26 -> ConsumerSessionLookupJsonParser.a(param1 as JsonInput)
            27 -> ConsumerSessionRefreshJsonParser.a(param1 as JsonInput)
            // Kind 28 and the fallback both take a Result but call different members of
            // StripeApiRepository, so an out-of-range kind is routed to g.
            28 -> StripeApiRepository.B(param1 as Result<*>)
            else -> StripeApiRepository.g(param1 as Result<*>)
        }
    }
}
