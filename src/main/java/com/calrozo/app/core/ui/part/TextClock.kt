/*
 * Displays a clock that refreshes once per second and can run ahead of or behind the device clock.
 * A self-rescheduling runnable adds a stored offset to the system time and passes the result to
 * updateTime. updateTime posts the formatted text and notifies the listeners. Ticking runs between
 * window attach and detach.
 */
package com.calrozo.app.core.ui.part

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TextClock(context: Context, attrs: AttributeSet? = null): AppCompatTextView(context, attrs) {

    /**
     * Milliseconds added to the device time on each tick; it stays zero until setTime is called.
     */
    private var timeDiff: Long = 0
    private var currentTime: Date = Calendar.getInstance().time
    private var format: SimpleDateFormat = SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault())
    private var renderTimePreProcessor: ((String) -> String)? = null
    private var onTimeChangedListeners: MutableList<(Date) -> Unit> = ArrayList()
    private val mTicker: Runnable = object : Runnable {
        override fun run () {
            currentTime.time = System.currentTimeMillis() + timeDiff
            val now = SystemClock.uptimeMillis()
            // Schedule the next tick at the start of the next second
            val next = now + 1000 - now % 1000
            // For example, an uptime of 12345 gives next = 13000. When there is no handler, as
            // when the view is detached, no further tick is scheduled.
            this@TextClock.handler?.postAtTime(this, next)
            updateTime(currentTime)
        }
    }

    private fun updateTime (time: Date) {
        currentTime = time
        // The text is set in a posted runnable, so the listeners called below run before the new
        // text appears.
        post {
            val message = format.format(currentTime).toString()
            if (renderTimePreProcessor != null) {
                text = renderTimePreProcessor?.invoke(message).toString()
            } else {
                text = message
            }
        }
        triggerOnTimeChanged(time)
    }

    private fun triggerOnTimeChanged (newTime: Date) {
        if (onTimeChangedListeners.isNotEmpty()) {
            for (listener in onTimeChangedListeners) {
                listener(newTime)
            }
        }
    }

    fun setFormat (format: SimpleDateFormat) {
        this.format = format
        updateTime (currentTime)
    }

    fun setTime (time: Date) {
        // Passing 10:01:00 while the device reads 10:00:00 stores 60000, which keeps every later
        // tick one minute ahead.
        timeDiff = time.time - System.currentTimeMillis()
        updateTime (time)
    }

    fun getTime (): Date = currentTime

    fun addOnTimeChangedListeners (listener: (Date) -> Unit) {
        this.onTimeChangedListeners.add (listener)
    }

    fun removeOnTimeChangedListeners (listener: (Date) -> Unit) {
        this.onTimeChangedListeners.remove (listener)
    }

    override fun onAttachedToWindow() {
        // Runs once right away so the text is filled immediately; that run also schedules the
        // following ticks.
        mTicker.run()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(mTicker)
    }

    fun setRenderTimePreProcessor (preProcessor: (String) -> String) {
        this.renderTimePreProcessor = preProcessor
    }

    fun removeRenderTimePreProcessor () {
        this.renderTimePreProcessor = null
    }

    companion object {
        const val DEFAULT_FORMAT = "hh:mm a"
    }

}
