/*
 * Fetches the checkout variant of a promotion by code and reports the outcome on the checkout flow
 * as a UiState: Success with the mapped model, or Error with the thrown exception.
 */
package com.calrozo.app.pdp

import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.feature.UiState
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import kotlinx.coroutines.launch

internal fun PDPViewModel.requestCheckoutFreeProductPopupDetailsBody(promotionCode: String) {
    viewModelScope.launch {
        apiManager.makeRequest(
            pdpApiService.getProductPromotionCheckout(promotionCode),
            DataListener(
                { response: Response<PromotionResponse>, _: ApiTask<Response<PromotionResponse>, ErrorResponse<*>> ->
                    viewModelScope.launch {
                        _promotionCheckoutFlow.emit(UiState.Success(promotionMapper.mapPromotionResponseToModel(response.data)))
                    }
                },
                { e: Throwable, _: ApiTask<Response<PromotionResponse>, ErrorResponse<*>> ->
                    viewModelScope.launch {
                        // Unlike the promotion-details request, failures are also published on the
                        // flow; this emit runs in its own coroutine, so handleError below does not
                        // wait for it.
                        _promotionCheckoutFlow.emit(UiState.Error(e))
                    }

                    errorHandler.handleError(e)
                }
            )
        )
    }
}
