/*
 * Holds the one flag that picks between the forced and the optional update popup.
 */
package com.calrozo.app.deprecation

data class DeprecationPopupDTO(val isAppForceUpdateRequired: Boolean)
