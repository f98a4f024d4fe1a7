// Stand-in for the attribution SDK (no registry serves it): the API's answer to a sent event.
package com.valvilio.attribution.sdk

data class RAdSendEventData(val status: String? = null)
