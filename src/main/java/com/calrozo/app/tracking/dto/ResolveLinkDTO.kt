/*
 * Wraps a single link string; as a data class, two instances are equal when their links match.
 */
package com.calrozo.app.tracking.dto

data class ResolveLinkDTO(
    val link: String
) : BaseTrackingDTO()
