/*
 * Pairs a live chat status text with an Int color.
 */
package com.calrozo.app.menu.domain.model

import java.io.Serializable

data class MenuLiveChatStatus(
    var status: String,
    var color: Int
) : Serializable
