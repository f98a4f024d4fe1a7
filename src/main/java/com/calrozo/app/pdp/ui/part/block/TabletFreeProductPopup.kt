/*
 * Shows a promotion popup as a title-less dialog whose content FreeProductPopupDialog draws inside
 * a ComposeView. Callers must build it through newInstance, which fills private fields with the
 * promotion, flags and callbacks before the fragment is shown. The dismiss and action buttons each
 * close the dialog first and then call the matching caller callback.
 */
package com.calrozo.app.pdp.ui.part.block

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import kotlinx.coroutines.flow.SharedFlow

class TabletFreeProductPopup : DialogFragment() {
    private var promotion: ViewPromotion? = null
    private var onDismissAction: (() -> Unit)? = null
    private var onAction: (() -> Unit)? = null
    private var isAddToBag: Boolean = false
    /**
     * Starts as an empty list, but newInstance always overwrites it, so it is null whenever the
     * caller leaves that argument out.
     */
    private var freeProductAvailableChangeSize: List<ViewFreeProductAvailableChangeSize>? = emptyList()
    private var clickSelectSize: (() -> Unit)? = null
    private var promotionCheckoutSizeName: SharedFlow<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process) the inputs and callbacks are gone,
        // so the popup closes instead of showing empty.
        if (promotion == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ComposeView(dialog.context).apply {
            setContent {
                // With no promotion nothing is composed, so the dialog stays empty until
                // onCreate's dismissal takes effect.
                promotion?.let {
                    FreeProductPopupDialog(
                        it,
                        remember(dialog, this@TabletFreeProductPopup) {
                            {
                                dialog.dismiss()
                                onDismissAction?.invoke()
                            }
                        },
                        remember(dialog, this@TabletFreeProductPopup) {
                            {
                                dialog.dismiss()
                                onAction?.invoke()
                            }
                        },
                        isAddToBag,
                        freeProductAvailableChangeSize,
                        clickSelectSize,
                        promotionCheckoutSizeName,
                    )
                }
            }
        })
        // Fully transparent colour, so the window adds no background of its own behind the
        // composed content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0x00000000));
        return dialog
    }

    companion object {
        fun newInstance(
            promotion: ViewPromotion,
            onDismissAction: () -> Unit,
            onAction: () -> Unit,
            isAddToBag: Boolean,
            freeProductAvailableChangeSize: List<ViewFreeProductAvailableChangeSize>? = null,
            clickSelectSize: (() -> Unit)? = null,
            promotionCheckoutSizeName: SharedFlow<String>? = null,
        ): TabletFreeProductPopup {
            // Inputs live in plain fields rather than fragment arguments, so only this instance
            // holds them; a system-recreated copy has them null, which onCreate handles.
            return TabletFreeProductPopup().also {
                it.promotion = promotion
                it.onDismissAction = onDismissAction
                it.onAction = onAction
                it.isAddToBag = isAddToBag
                it.freeProductAvailableChangeSize = freeProductAvailableChangeSize
                it.clickSelectSize = clickSelectSize
                it.promotionCheckoutSizeName = promotionCheckoutSizeName
            }
        }
    }
}
