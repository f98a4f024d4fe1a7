/*
 * Holds an outfit's code, set flag, label and name for display.
 */
package com.calrozo.app.outfit.ui.model

data class ViewOutfit(val code: String, val isSet: Boolean, val label: String, val name: String)
