package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Contact menu item
 */
data class ContactMenuItem(

    /**
     * Name
     */
    var name: String,

    /**
     * Tracking name
     */
    var tackingName: String,

    /**
     * Url path
     */
    var url: String,

    /**
     * Visible only when user logged in
     */
    var loggedInOnly: Boolean?
) : Serializable
