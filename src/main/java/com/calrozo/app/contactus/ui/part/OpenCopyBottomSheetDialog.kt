/*
 * Shows a bottom sheet with a display string plus open and copy buttons for a related underlying
 * value. Copy puts the underlying value, not the displayed text, on the clipboard under the given
 * label, shows a toast and dismisses the sheet. Open passes the value to a callback that runs with
 * this dialog as its receiver, so the callback decides whether to dismiss.
 */
package com.calrozo.app.contactus.ui.part

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import com.calrozo.app.R
import com.calrozo.app.databinding.BaseBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OpenCopyBottomSheetDialog(
    activity: Activity,
    valueForShowing: String,
    value: String,
    openCallback: BottomSheetDialog.(value: String) -> Unit,
    openButtonLabelId: Int = R.string.open,
    copyButtonLabelId: Int = R.string.copy,
    label: String = "Storefront"
) : BottomSheetDialog(activity) {

    /**
     * Inflated without a parent because setContentView below attaches the root to the dialog.
     */
    private val binding =
        BaseBottomSheetDialogBinding.inflate(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false)

    init {
        binding.openLabel.text = activity.getString(openButtonLabelId)
        binding.copyLabel.text = activity.getString(copyButtonLabelId)
        binding.value.text = valueForShowing
        binding.copy.setOnClickListener {
            activity.getSystemService(Context.CLIPBOARD_SERVICE).let { systemService ->
                val clipboard = systemService as ClipboardManager
                // The clip holds the underlying value, so a shortened or formatted valueForShowing
                // still copies in full.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, value))
                activity.runOnUiThread {
                    Toast.makeText(activity.applicationContext, activity.getString(R.string.copied_message), Toast.LENGTH_SHORT).show()
                }
            }
            dismiss()
        }
        // The sheet stays open after this tap unless the callback itself dismisses it.
        binding.open.setOnClickListener { openCallback(value) }
        setContentView(binding.root)

        // Expand the sheet fully once it is shown
        setOnShowListener { di: DialogInterface ->
            val layout = findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            // Forcing the expanded state on show keeps the sheet from opening only partly
            // expanded.
            BottomSheetBehavior.from(layout!!).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }
    }
}
