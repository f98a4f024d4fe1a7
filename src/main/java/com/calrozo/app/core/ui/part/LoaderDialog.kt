/*
 * Shows the loader layout as a dialog fragment with a see-through window.
 */
package com.calrozo.app.core.ui.part

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calrozo.app.databinding.LoaderDialogBinding

/**
 * Full-screen progress shown over the current screen while a request runs; the user cannot
 * dismiss it, only BaseActivity.hideLoaderDialog does.
 */
class LoaderDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the dialog is created non-cancelable and
        // back presses and outside taps do nothing.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LoaderDialogBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the default window background does not
        // frame the loader layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
