/*
 * Empty subclass of BaseResponseData that gives product-subscription responses their own type.
 */
package com.calrozo.app.pdp.domain.model

import com.calrozo.app.core.data.api.response.BaseResponseData

class SubscribeToProductResult : BaseResponseData()
