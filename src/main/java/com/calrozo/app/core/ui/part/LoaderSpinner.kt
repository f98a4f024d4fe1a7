/*
 * Shows a loading overlay whose spinner appears either at once or only after a delay, so short
 * loads never flash it. show makes the overlay layout visible right away and, unless told
 * otherwise, schedules the spinner on a Timer. hide cancels any pending timer and hides both
 * views. The timer field is the state the two methods share.
 */
package com.calrozo.app.core.ui.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.calrozo.app.databinding.LoaderSpinnerBinding
import java.util.Timer
import java.util.TimerTask

class LoaderSpinner(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    companion object {
        const val STANDARD_LOADER_DELAY = 500L
    }
    val binding: LoaderSpinnerBinding
    /**
     * Stays set after its task has fired until hide runs, so further show calls before then
     * schedule nothing new.
     */
    private var showTimer: Timer? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = LoaderSpinnerBinding.inflate(inflater, this, true)
    }
    fun show(showImmediately: Boolean = false, delay: Long = STANDARD_LOADER_DELAY) {
        binding.progressBarLayout.visibility = View.VISIBLE
        if (showImmediately) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            if (showTimer == null) {
                showTimer = Timer()
                showTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        // The timer fires off the main thread, so the view change is posted back to it
                        post { binding.progressBar.visibility = View.VISIBLE }
                    }
                }, delay)
            }
        }
    }

    fun hide() {
        showTimer?.let {
            it.cancel()
            showTimer = null
        }
        binding.progressBarLayout.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }
}
