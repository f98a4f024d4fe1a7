/*
 * Wraps a ProfileContent under a single data property, forming the outermost layer.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class ProfileData(val data: ProfileContent)
