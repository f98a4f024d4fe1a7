/*
 * Inflates one schedule row into this LinearLayout and attaches it. initItem then writes the label
 * and the schedule text into its two text views, and can be called again to overwrite them.
 */
package com.calrozo.app.contactus.ui.part.schedule

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.calrozo.app.databinding.ScheduleInfoItemBinding

class InfoItem(context: Context): LinearLayout(context) {

    private val binding: ScheduleInfoItemBinding = ScheduleInfoItemBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true
    )

    fun initItem(label: String, schedule: String) {
        binding.label.text = label
        binding.schedule.text = schedule
    }
}
