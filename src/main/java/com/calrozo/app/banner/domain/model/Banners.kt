/*
 * Pairs a version string with the full banner list as one serializable value.
 */
package com.calrozo.app.banner.domain.model

import java.io.Serializable

data class Banners(
    val version: String,
    val banners: List<Banner>
): Serializable
