/*
 * Mutable holder for a single flag, which defaults to true.
 */
package com.calrozo.app.zendesk.data.model

data class ZendeskState(
    var needSetVisitorTag: Boolean = true
)
