/*
 * Carries a return-information label with its notes and extra notes, all non-null strings.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkReturnInformation(
    val label: String,
    val notes: String,
    val extraNotes: String
)
