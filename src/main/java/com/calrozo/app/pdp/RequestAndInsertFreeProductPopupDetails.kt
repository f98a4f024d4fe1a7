/*
 * Fetches a promotion by its code, saves the returned data in the promotion repository and emits
 * the mapped model on the view model's promotion flow; failures go only to the error handler and
 * emit nothing.
 */
package com.calrozo.app.pdp

import androidx.lifecycle.viewModelScope
import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.pdp.data.api.response.PromotionResponse
import kotlinx.coroutines.launch

internal fun PDPViewModel.requestAndInsertFreeProductPopupDetailsBody(promotionCode: String) {
    viewModelScope.launch {
        apiManager.makeRequest(
            pdpApiService.getProductPromotion(promotionCode),
            DataListener(
                { response: Response<PromotionResponse>, _: ApiTask<Response<PromotionResponse>, ErrorResponse<*>> ->
                    // Store the promotion locally, then publish it to observers
                    viewModelScope.launch {
                        // Insert finishes before the mapping and emit in the same coroutine, so if
                        // insert throws nothing is emitted; the coroutine is cancelled with
                        // viewModelScope.
                        promotionRepository.insert(response.data)
                        _promotionFlow.emit(promotionMapper.mapPromotionResponseToModel(response.data))
                    }
                },
                { e: Throwable, _: ApiTask<Response<PromotionResponse>, ErrorResponse<*>> ->
                    errorHandler.handleError(e)
                }
            )
        )
    }
}
