package com.calrozo.app.core.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every unread count to the Zendesk button unfiltered, so repeated values trigger updates
 * too.
 */
internal class ZendeskUnreadCollector(private val activity: MainActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.binding.zendeskButton.onUnreadMessageCountChange(value)
    }
}
