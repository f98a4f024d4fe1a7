/*
 * Serializable record of one social link, holding its type, label and URL.
 */
package com.calrozo.app.contactus.data.model

import java.io.Serializable

data class Social (
    var type: String,
    var label: String,
    var url: String,
) : Serializable
