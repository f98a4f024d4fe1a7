/*
 * Holds return details as three read-only strings: a label, notes and extra notes.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ReturnInformation(
    val label: String,
    val notes: String,
    val extraNotes: String
) : Serializable
