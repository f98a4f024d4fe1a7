/*
 * Two send states, each paired with a lowercase string in jsonName.
 */
package com.calrozo.app.core.data.local.model.klaviyo

enum class SendStatus(
    val jsonName: String
) {
    New("new"),

    Sent("sent")
}
