/*
 * Request body for the external change-size checkout call, holding one product code.
 */
package com.calrozo.app.pdp.data.api.request

data class ChangeSizeRequest(
    val productCode: String
)
