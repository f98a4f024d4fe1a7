package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Account menu item
 */
data class AccountMenuItem(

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
     * Children menu items
     */
    var children: List<AccountMenuItem>?,

    /**
     * Visible only when user logged in
     */
    var loggedInOnly: Boolean?

) : Serializable
