/*
 * Outermost body: ProfileRequest nests ProfileDataRequest, which nests ProfileAttributesRequest.
 */
package com.calrozo.app.klaviyo.data.remote.api.model.request

data class ProfileRequest(val data: ProfileDataRequest)
