/*
 * Shows a contact schedule panel: the current time, open or closed labels for the phone lines and
 * live chat, and a list of schedule rows. Callers pass a ViewContactUs to initSchedule, which
 * stores the offline flag and both minute counts, renders the labels and rows, and, unless
 * offline, starts a one-minute repeating Timer. Each tick moves both counts one step toward zero
 * on the timer thread and posts label updates to the UI thread. When either count hits zero, the
 * registered listener is told to rebuild, and the timer stops, as it also does on detach.
 */
package com.calrozo.app.contactus.ui.part

import android.content.Context
import android.text.BidiFormatter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.GridLayout

import com.calrozo.app.R
import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.contactus.ui.part.schedule.InfoItem
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.ContactUsScheduleBinding

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class Schedule : GridLayout {
    private val binding: ContactUsScheduleBinding
    /**
     * Created by initSchedule only when not offline, and cleared by invalidateTimersIfNeeded.
     */
    private var timer: Timer? = null
    private var onNeedUpdateUIListeners: (() -> Unit)? = null
    /**
     * Written on the timer thread and read inside posted UI blocks; zero or negative counts show
     * as closed.
     */
    private var phoneOpenTimeLeftInMinutes: Int = 0
    private var chatOpenTimeLeftInMinutes: Int = 0
    private var isOffline: Boolean = false
    private var customer: Customer? = null

    constructor(context: Context, attributes: AttributeSet? = null) : super(context, attributes) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ContactUsScheduleBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Steps a count one unit toward zero and leaves zero alone, so 5 becomes 4, -3 becomes -2, and
     * 0 stays 0.
     */
    private fun changeTimerTime(timerTime: Int): Int {
        return when {
            timerTime > 0 -> timerTime - 1
            timerTime < 0 -> timerTime + 1
            else -> timerTime
        }
    }

    /**
     * Safe to call with no timer; it runs from the timer's own task, from detach, and before a new
     * timer is started.
     */
    private fun invalidateTimersIfNeeded() {
        timer?.run {
            cancel()
            purge()

            timer = null
        }
    }

    private fun isChatOnline(): Boolean {
        return chatOpenTimeLeftInMinutes > 0 && !isOffline
    }

    private fun isPhoneOnline(): Boolean {
        return phoneOpenTimeLeftInMinutes > 0 && !isOffline
    }

    /**
     * The TimerTask runs off the main thread, so the listener is posted to the view's thread.
     */
    private fun triggerOnNeedUpdateUIListener() {
        binding.root.post {
            onNeedUpdateUIListeners?.invoke()
        }
    }

    private fun updateLinesStatus() {
        binding.root.post {
            val lang = customer?.environment?.language
            // German text gets 24sp rather than 32sp, so both status labels change size together.
            val fontSize = if (lang == Locale.GERMAN.language) 24f else 32f

            binding.phoneLinesStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize
            )

            binding.liveChatStatus.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                fontSize
            )

            binding.phoneLinesStatus.text = if (isPhoneOnline()) {
                resources.getString(R.string.open)
            } else {
                resources.getString(R.string.closed)
            }

            binding.liveChatStatus.text = if (isChatOnline()) {
                resources.getString(R.string.available)
            } else {
                resources.getString(R.string.closed)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        invalidateTimersIfNeeded()
    }

    fun initSchedule(contactUs: ViewContactUs) {
        isOffline = contactUs.isOffline
        customer = contactUs.customer

        val locale = context.run {
            if (this is BaseActivity) {
                this.getLocale()
            } else {
                Locale.getDefault()
            }
        }

        // The count-up view text is lowercased with the activity locale, or the default locale
        // outside a BaseActivity.
        binding.currentTime.setRenderTimePreProcessor { timeToBeRenderedInCountUpTimer ->
            timeToBeRenderedInCountUpTimer.lowercase(locale)
        }

        // Expects an ISO local date-time string and reads it in the device's default zone.
        val currentTime: LocalDateTime = LocalDateTime.parse(contactUs.currentTime)
        val date = Date.from(
            currentTime
                .atZone(ZoneId.systemDefault())
                .toInstant()
        )
        date?.also { date ->
            binding.currentTime.setFormat(SimpleDateFormat(contactUs.dateTimeFormat, Locale.ENGLISH))
            binding.currentTime.setTime(date)
        }

        phoneOpenTimeLeftInMinutes = contactUs.phoneOpenTimeLeftInMinutes
        chatOpenTimeLeftInMinutes = contactUs.chatOpenTimeLeftInMinutes

        updateLinesStatus()

        if (!isOffline) {
            invalidateTimersIfNeeded()

            // A non-daemon timer whose first tick fires after one minute and then every minute;
            // for phone 2 and chat 5 it goes 1/4 (labels refresh), then 0/3 (listener fires and
            // the timer stops).
            timer = Timer(false).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        phoneOpenTimeLeftInMinutes = changeTimerTime(phoneOpenTimeLeftInMinutes)
                        chatOpenTimeLeftInMinutes = changeTimerTime(chatOpenTimeLeftInMinutes)
                        // A count that starts at 0 stays 0, so it triggers the listener on the
                        // first tick.
                        if (phoneOpenTimeLeftInMinutes == 0 || chatOpenTimeLeftInMinutes == 0) {
                            triggerOnNeedUpdateUIListener()
                            invalidateTimersIfNeeded()
                        } else {
                            updateLinesStatus()
                        }
                    }
                }, 60 * 1000, 60 * 1000)
            }
        }

        val bidiFormatter = BidiFormatter.getInstance()
        // Clears the earlier rows so repeated calls do not stack duplicates.
        binding.scheduleInfoLayout.removeAllViews()
        contactUs.schedule.forEach { scheduleElementData ->
            InfoItem(context).apply {
                initItem(
                    scheduleElementData.label,
                    context.getString(R.string.formatted_from_to).format(
                        bidiFormatter.unicodeWrap(scheduleElementData.formattedFromDateTime),
                        bidiFormatter.unicodeWrap(scheduleElementData.formattedToDateTime)
                    )
                )
            }.also { scheduleItem ->
                binding.scheduleInfoLayout.addView(scheduleItem)
            }
        }
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setOnNeedUpdateUIListener(listener: () -> Unit) {
        onNeedUpdateUIListeners = listener
    }
}
