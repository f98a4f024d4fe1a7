/*
 * Each branch casts target to the type it expects, so a kind paired with a mismatched target
 * throws ClassCastException on the first click, not at construction. Kinds 0 to 25 are matched
 * explicitly. Every other value, negatives included, falls to the final branch, which treats
 * target as a ConversationCellState. Most branches pass target and the clicked view to a method
 * called on the class they name. Kinds 17 and 19 to 23 instead work inline on the target's own
 * fields and methods.
 */
package app.ui.clicks

import J2.j_2
import J2.k
import N4.f_2
import android.view.View
import co.aldarix.sdk.widget.PayWithTamaraWidget
import co.aldarix.sdk.widget.TamaraWidgetPopup
import com.calrozo.app.contactus.ui.ContactUsActivity
import com.calrozo.app.contactus.ui.ContactUsFragment
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.view.expandablerecyclevIew.ExpandableBlock
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.pdp.ui.gallery.ImageGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.ZoomImageFragment
import com.calrozo.app.plp.ui.part.NoSearchResultView
import com.calrozo.app.plp.ui.part.block.listing.PLPListingBlockFooter
import com.calrozo.app.splashscreen.ui.SplashScreenActivity
import com.facebook.internal.WebDialog
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.material.datepicker.w_2
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity
import com.stripe.android.view.CardBrandView
import kotlin.jvm.internal.Ref
import v2.y_2
import x3.e_2
import x3.p_2
import x3.u_2
import zendesk.ui.android.common.loadmore.LoadMoreView
import zendesk.ui.android.conversation.bottomsheet.BottomSheetView
import zendesk.ui.android.conversations.cell.ConversationCellState
import zendesk.ui.android.conversations.cell.ConversationCellView

// Shared click listener; kind selects which handler receives the target.
class ViewClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> NoSearchResultView.onGoBackClicked(target as NoSearchResultView, view)
            1 -> KlarnaRedirectLauncherActivity.h(target as KlarnaRedirectLauncherActivity, view)
            // Here target is a Ref.ObjectRef holder, not the widget, so kind 2 must be paired with
            // that holder.
            2 -> PayWithTamaraWidget.a(target as Ref.ObjectRef<*>, view)
            3 -> TamaraWidgetPopup.j(target as TamaraWidgetPopup, view)
            4 -> ContactUsActivity.onViewClicked(target as ContactUsActivity, view)
            5 -> ContactUsFragment.onLiveChatClick(target as ContactUsFragment, view)
            6 -> SnackBar.dismissOnClick(target as SnackBar, view)
            7 -> ExpandableBlock.onParentHolderClick(target as ExpandableBlock, view)
            8 -> LoginActivity.onViewClicked(target as LoginActivity, view)
            9 -> ImageGalleryItemFragment.onImageClick(target as ImageGalleryItemFragment, view)
            10 -> VideoGalleryItemFragment.seekForward(target as VideoGalleryItemFragment, view)
            11 -> ZoomImageFragment.onCloseClicked(target as ZoomImageFragment, view)
            // Target is cast to the nested PLPListingBlockFooter.Listener type rather than to the
            // footer itself.
            12 -> PLPListingBlockFooter.onBackToTopClicked(target as PLPListingBlockFooter.Listener, view)
            13 -> SplashScreenActivity.onRetryClicked(target as SplashScreenActivity, view)
            14 -> WebDialog.c(target as WebDialog, view)
            15 -> DeviceAuthDialog.m(target as DeviceAuthDialog, view)
            16 -> ToolTipPopup.a(target as ToolTipPopup, view)
            // A's enabled state is set from j().isSelectionComplete before y toggles. The field n
            // then flips, so 1 becomes 0 and any other value, 0 included, becomes 1. Only after
            // that do n(y) and m() run.
            17 -> {
                val datePicker = target as w_2
                datePicker.A.isEnabled = datePicker.j().isSelectionComplete
                datePicker.y.toggle()
                val currentMode = datePicker.n
                datePicker.n = if (currentMode == 1) 0 else 1
                datePicker.n(datePicker.y)
                datePicker.m()
            }

            18 -> CardBrandView.a(target as CardBrandView, view)
            19 -> {
                val playerView = target as p_2
                // Passes the inverse of I0, so a true I0 gives k(false).
                playerView.k(!playerView.I0)
            }

            20 -> {
                val playerView = (target as e_2).d
                val player = playerView.H0
                // The update runs only when H0 is non-null and v(29) on it returns true. H0 is
                // cast to f_2 for this test and to y_2 below, so the object there must be both
                // types.
                if (player != null && (player as f_2).v(29)) {
                    val parameters = (playerView.H0 as y_2).f0()
                    val currentPlayer = playerView.H0
                    val builder = j_2(parameters)
                    builder.a(1)
                    builder.f(1)
                    val updated = k(builder)
                    (currentPlayer as y_2).r0(updated)
                    // Slot 1 of f.b is replaced with a resource string before k_2.dismiss() runs.
                    playerView.f.b[1] = playerView.getResources().getString(2132017373)
                    playerView.k_2.dismiss()
                }
            }

            21 -> {
                val holder = target as x3.k
                val playerView = holder.d
                // Position 0 passes g with z to d, and position 1 passes i with z. Any other
                // position, including -1 when the holder is unbound, only dismisses k_2.
                when (holder.getBindingAdapterPosition()) {
                    0 -> playerView.d(playerView.g, playerView.z)
                    1 -> playerView.d(playerView.i, playerView.z)
                    else -> playerView.k_2.dismiss()
                }
            }

            22 -> {
                val playerView = (target as e_2).d
                val player = playerView.H0
                // Same guard and rebuild as kind 20, but with a(3), p = -3, c given an empty array
                // and o = 0; unlike kind 20 it leaves f.b unchanged.
                if (player != null && (player as f_2).v(29)) {
                    val parameters = (playerView.H0 as y_2).f0()
                    val currentPlayer = playerView.H0
                    val builder = j_2(parameters)
                    builder.a(3)
                    builder.p = -3
                    builder.c(*arrayOf<String>())
                    builder.o = 0
                    val updated = k(builder)
                    (currentPlayer as y_2).r0(updated)
                    playerView.k_2.dismiss()
                }
            }

            23 -> {
                val controller = target as u_2
                // g() runs for every view; only the two listed ids then start q or r, and any
                // other id stops after g().
                controller.g()
                if (view.id == 2131362245) controller.q.start()
                else if (view.id == 2131362244) controller.r.start()
            }

            24 -> LoadMoreView.a(target as LoadMoreView, view)
            25 -> BottomSheetView.f(target as BottomSheetView, view)
            else -> ConversationCellView.c(target as ConversationCellState, view)
        }
    }
}
