/*
 * Builds a ScheduleItem from a NetworkScheduleItem, passing the already formatted from and to
 * strings and the label through unchanged. ContactUsMapper uses it for the schedule list.
 */
package com.calrozo.app.contactus.data.mapper

import com.calrozo.app.contactus.data.api.response.NetworkScheduleItem
import com.calrozo.app.contactus.data.model.ScheduleItem
import com.calrozo.app.core.util.Mapper

class ScheduleItemMapper : Mapper<NetworkScheduleItem, ScheduleItem> {
    override fun map(input: NetworkScheduleItem): ScheduleItem {
        return ScheduleItem(
            input.formattedFromDateTime,
            input.formattedToDateTime,
            input.label
        )
    }
}
