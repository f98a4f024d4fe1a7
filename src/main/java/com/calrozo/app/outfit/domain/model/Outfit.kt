/*
 * Holds an outfit's code, label and name, plus whether it is a set.
 */
package com.calrozo.app.outfit.domain.model

data class Outfit (
    val code: String,
    val isSet: Boolean,
    val label: String,
    val name: String,
)
