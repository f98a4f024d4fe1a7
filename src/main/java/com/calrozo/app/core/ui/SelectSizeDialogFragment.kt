package com.calrozo.app.core.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calrozo.app.pdp.ui.model.ViewFreeProductAvailableChangeSize

/**
 * Lets the customer pick another size of a free product: the sizes are listed by label with the
 * current one checked, and a pick hands the size's code and label to onSizeSelected.
 */
class SelectSizeDialogFragment(
    private val sizes: List<ViewFreeProductAvailableChangeSize>? = null,
    private val currencySymbol: String = "",
    private val onSizeSelected: (productCode: String, sizeName: String) -> Unit = { _, _ -> },
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process) the sizes and callback are gone,
        // so the dialog closes instead of showing empty.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = sizes.orEmpty()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(
                items.map { it.label }.toTypedArray(),
                items.indexOfFirst { it.isSelected }
            ) { dialog, which ->
                val size = items[which]
                if (!size.isSelected) {
                    onSizeSelected(size.code, size.label)
                }
                dialog.dismiss()
            }
            .create()
    }
}
