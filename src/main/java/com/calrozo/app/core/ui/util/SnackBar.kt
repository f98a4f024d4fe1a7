/*
 * Shows a Material Snackbar whose built-in content is replaced by a success or failure layout
 * carrying a message. The constructor finds a host container above the binding's root and creates
 * one reusable Snackbar with a dismissal callback. showSnackBar swaps in the custom view, sizes it
 * and shows it. An optional SnackBarListener is told about shows and dismissals.
 */
package com.calrozo.app.core.ui.util

import android.content.Context
import android.os.Build
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.calrozo.app.core.ui.util.color.SnackBarListener
import com.calrozo.app.databinding.FailedSnackbarBinding
import com.calrozo.app.databinding.SuccessSnackbarBinding
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.android.material.snackbar.SnackbarContentLayout

class SnackBar(private val binding: ViewDataBinding, private val context: Context) {

    private val snackBar: Snackbar
    private val snackBarView: SnackbarLayout
    private val layoutInflater: LayoutInflater
    private var listener: SnackBarListener? = null

    fun setSnackBarListener (listener: SnackBarListener) {
        this.listener = listener
    }

    fun isShown (): Boolean {
        return snackBar.isShown
    }

    fun showSnackBar (
        type: SnackBarType,
        marginBottom: Int = 0,
        text: String
    ) {

        // A request made while a bar is visible or queued is dropped, not queued after it.
        if (snackBar.isShownOrQueued())
            return

        // Clears the default content and any earlier custom view before the new one is added.
        snackBarView.removeAllViews()

        val customView = when (type) {
            SnackBarType.SUCCESSFULLY -> {
                val content = SuccessSnackbarBinding.inflate(layoutInflater, null, false)
                content.textMark.text = text
                content.root
            }
            SnackBarType.FAILED -> {
                val content = FailedSnackbarBinding.inflate(layoutInflater, null, false)
                content.textMark.text = text
                content.root
            }
        }

        customView.setOnClickListener { dismiss() }

        snackBarView.addView(customView, 0)
        val barLayout = snackBar.view as SnackbarLayout
        // Child 0 is the custom view added just above.
        val view: View = barLayout.getChildAt(0)
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        params.height = -2
        params.width = binding.root.width
        view.layoutParams = params

        // A marginBottom of 48 gives a translationY of -48, which lifts the bar 48 pixels.
        barLayout.translationY = -marginBottom.toFloat()

        // Queue the bar for display; Material adjusts the duration for accessibility
        snackBar.show()

        // Called right after show() queues the bar, which can be before the bar is visible.
        this.listener?.onShowBar()

    }

    fun dismiss () {
        this.snackBar.dismiss()
    }

    init {
        // Walks up starting from the root itself. A CoordinatorLayout or the content frame ends
        // the walk. Any other FrameLayout is remembered and the walk goes on, so the topmost such
        // frame is used when neither of the first two is found.
        var parent: View? = binding.root

        var targetParent: ViewGroup? = null

        loop@ do {
            when (parent) {
                is CoordinatorLayout -> {
                    targetParent = parent
                    break@loop
                }
                is FrameLayout -> {
                    if (parent.id == android.R.id.content) {
                        targetParent = parent
                        break@loop
                    }
                    targetParent = parent
                }
            }
            // The walk ends when the parent is null or is not a View.
            parent = parent?.parent as? View
        } while (parent != null)

        if (targetParent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        // Created with an empty message and a 6000 ms duration; the custom view supplies the
        // visible text.
        this.snackBar = Snackbar.make(targetParent, "", 6000)

        val barLayout = snackBar.view

        val contentLayout = (barLayout as SnackbarLayout).getChildAt(0) as SnackbarContentLayout
        contentLayout.messageView.text = ""

        this.snackBar.duration = 6000

        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        this.snackBarView = barLayout as SnackbarLayout
        // Zero padding lets the custom view fill the bar.
        barLayout.setPadding(0, 0,0, 0)
        barLayout.elevation = 10f

        val behavior = object: BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(transientBottomBar: Snackbar?) {
                // Snack bar is shown
            }

            // Runs for every dismissal whatever caused it; the event code is not passed on to the
            // listener.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Snack bar is dismissed
                listener?.onDismissBar()
            }
        }

        this.snackBar.addCallback(behavior)

        // The inflater that showSnackBar uses for the custom layouts.
        this.layoutInflater = context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

}
