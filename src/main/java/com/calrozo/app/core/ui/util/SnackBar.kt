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
import barqueue.BarQueue
import bottombar.BarManagerCallback
import bottombar.BarRecord
import bottombar.BottomBarCallback
import bottombar.BottomBarLayout
import bottombar.BottomSnackbar
import com.calrozo.app.core.ui.util.color.SnackBarListener
import com.calrozo.app.databinding.FailedSnackbarBinding
import com.calrozo.app.databinding.SuccessSnackbarBinding
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import com.google.android.material.snackbar.SnackbarContentLayout
import compat.AccessibilityTimeouts

class SnackBar(private val binding: ViewDataBinding, private val context: Context) {

    private val snackBar: BottomSnackbar
    private val snackBarView: SnackbarLayout
    private val layoutInflater: LayoutInflater
    private var listener: SnackBarListener? = null

    fun setSnackBarListener (listener: SnackBarListener) {
        this.listener = listener
    }

    /**
     * Reads the shared queue under its lock, because other bars change it.
     */
    fun isShown (): Boolean {
        val manager: BarQueue = BarQueue.getInstance()
        val token: BarManagerCallback = snackBar.managerCallback
        synchronized(manager.lock) {
            return manager.isCurrent(token)
        }
    }

    fun showSnackBar (
        type: SnackBarType,
        marginBottom: Int = 0,
        text: String
    ) {

        // A call made while this bar is visible or waiting is dropped, and its text is ignored.
        if (snackBar.isShownOrQueued())
            return

        // This also removes the content layout added in init, so the custom view becomes child 0.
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
        val view: View = barLayout.getChildAt(0)
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        // -2 is WRAP_CONTENT, letting the height follow the inflated content.
        params.height = -2
        params.width = binding.root.width
        view.layoutParams = params

        // The negative translation lifts the bar marginBottom pixels above its resting position.
        barLayout.translationY = -marginBottom.toFloat()

        // Queue the bar for display with its accessibility-adjusted duration
        val lock: BarQueue = BarQueue.getInstance()
        val length = snackBar.duration
        // A duration of -2 is passed through without the accessibility adjustment.
        val fixedDuration = if (length == -2) {
            length
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                AccessibilityTimeouts.recommendedTimeout(snackBar.accessibilityManager, length)
            } else {
                length
            }
        }
        val token: BarManagerCallback = snackBar.managerCallback
        synchronized(lock.lock) {
            // When already showing, the timeout is restarted with the new duration instead of
            // queueing again.
            if (lock.isCurrent(token)) {
                val current = lock.current as BarRecord
                current.duration = fixedDuration

                (lock.handler as Handler).removeCallbacksAndMessages(current)
                lock.scheduleTimeout(lock.current as BarRecord)
            } else {
                val next = lock.next as BarRecord?
                if (next != null && next.callback.get() == token) {
                    next.duration = fixedDuration
                } else {
                    lock.next = BarRecord(fixedDuration, token)
                }
                // The next record is shown at once only when nothing is current or the current one
                // could not be cancelled.
                if (lock.current == null || !lock.cancel(lock.current as BarRecord, 4)) {
                    lock.current = null
                    lock.showNext()
                }
            }
        }

        // This fires once the bar is queued, not when it becomes visible.
        this.listener?.onShowBar()

    }

    fun dismiss () {
        this.snackBar.dispatchDismiss(3)
    }

    init {
        var parent: View? = binding.root

        var targetParent: ViewGroup? = null

        // Walks up from the root. It stops at the first CoordinatorLayout or the content frame,
        // otherwise keeping the highest FrameLayout passed.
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
            parent = parent?.parent as? View
        } while (parent != null)

        if (targetParent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val (backgroundTint, textColor) = targetParent.context.obtainStyledAttributes(BottomSnackbar.CONTENT_STYLE_ATTRS).run {
            // -1 marks an unresolved attribute. Both must resolve to pick the first layout.
            val resourceIds = getResourceId(0, -1) to getResourceId(1, -1)
            // The TypedArray must be recycled after reading.
            recycle()
            resourceIds
        }

        // Snackbar content layout resource ids
        val content = targetParent.context.run {
            LayoutInflater.from(this).inflate(
                if (backgroundTint != -1 && textColor != -1) {
                    2131558567
                } else {
                    2131558468
                },
                targetParent,
                false
            ) as SnackbarContentLayout
        }

        this.snackBar = BottomSnackbar(
            targetParent.context,
            targetParent,
            content,
            content
        )

        val barLayout: BottomBarLayout = snackBar.view

        val contentLayout = barLayout.getChildAt(0) as SnackbarContentLayout
        contentLayout.messageView.text = ""

        // Default display time is 6000 ms, before any accessibility adjustment.
        this.snackBar.duration = 6000

        barLayout.setAnimationMode(1)
        this.snackBarView = barLayout as SnackbarLayout
        barLayout.setPadding(0, 0,0, 0)
        barLayout.elevation = 10f

        val behavior = object: BottomBarCallback<BottomSnackbar>() {
            override fun onShown(transientBottomBar: BottomSnackbar?) {
                // Snack bar is shown
            }

            override fun onDismissed(transientBottomBar: BottomSnackbar?, event: Int) {
                // Snack bar is dismissed
                listener?.onDismissBar()
            }
        }

        // Creates the callback list when the bar has none yet, before adding to it.
        if (this.snackBar.callbacks == null) {
            this.snackBar.callbacks = ArrayList ()
        }
        this.snackBar.callbacks.add (behavior)

        // Uses the constructor context, not the target parent's.
        this.layoutInflater = context.getSystemService (Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

}
