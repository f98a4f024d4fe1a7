/*
 * Holds a region string, nested as the optional location of ProfileAttributesRequest.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class Location(val region: String)
