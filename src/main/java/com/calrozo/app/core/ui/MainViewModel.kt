/*
 * Looks up promotions by code and publishes them to the screen through shared flows.
 * promotionExists checks the local repository and calls the API only when the code is not stored,
 * then saves the response and emits the mapped model on promotionFlow. The checkout path always
 * fetches and emits on promotionCheckoutFlow without saving, while the chosen size name travels on
 * a flow that replays it. All work runs in viewModelScope, so it is cancelled when the ViewModel
 * is cleared.
 */
package com.calrozo.app.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.local.mapper.PromotionMapper
import com.calrozo.app.core.data.local.repository.PromotionRepository
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.api.request.ChangeSizeRequest
import com.calrozo.app.pdp.ui.model.ViewPromotion

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MainViewModel(
    private val apiManager: ApiManager,
    private val pdpApiService: PDPApiService,
    private val promotionRepository: PromotionRepository,
    private val promotionMapper: PromotionMapper,
    private val errorHandler: ErrorHandler,
) : ViewModel() {

    /**
     * With no replay or buffer, a promotion emitted while nothing is collecting is dropped, so
     * collectors should subscribe before promotionExists is called.
     */
    private val _promotionFlow = MutableSharedFlow<ViewPromotion>()
    val promotionFlow: SharedFlow<ViewPromotion> = _promotionFlow.asSharedFlow()

    // Replays the last selected size name to new collectors
    private val _promotionCheckoutSizeName = MutableSharedFlow<String>(replay = 1)
    val promotionCheckoutSizeName: SharedFlow<String> = _promotionCheckoutSizeName.asSharedFlow()

    private val _promotionCheckoutFlow = MutableSharedFlow<ViewPromotion>()
    val promotionCheckoutFlow: SharedFlow<ViewPromotion> = _promotionCheckoutFlow.asSharedFlow()

    fun promotionExists(code: String) {
        viewModelScope.launch {
            val promotionExists = promotionRepository.getPromotionByCode(code)

            // Using != true sends both false and null down the fetch path, so only a definite true
            // skips the network request.
            if (promotionExists != true) {
                requestAndInsertFreeProductPopupDetails(code)
            }
        }
    }

    private fun requestAndInsertFreeProductPopupDetails(promotionCode: String) {
        viewModelScope.launch {
            apiManager.makeRequest(
                pdpApiService.getProductPromotion(promotionCode),
                DataListener(
                    errorCallback = { throwable, apiTask ->
                        errorHandler.handleError(throwable)
                    },
                    successCallback = { response, _ ->
                        viewModelScope.launch {
                            // Inserting before emitting means a later promotionExists call for the
                            // same code finds it locally and makes no request.
                            promotionRepository.insert(response.data)
                            _promotionFlow.emit(
                                promotionMapper.mapPromotionResponseToModel(response.data)
                            )
                        }
                    }
                )
            )
        }
    }

    /**
     * Returning the Job lets a caller join it to be sure the name is in the replay cache before
     * reading promotionCheckoutSizeName.
     */
    fun emitSelectedSizeName(name: String): Job {
        return viewModelScope.launch {
            _promotionCheckoutSizeName.emit(name)
        }
    }

    fun getProductPromotionChangeSizeCheckout(
        itemId: String?,
        changeSizeCode: String,
    ) {
        // The response is discarded, so only failures are observable, through errorHandler; a null
        // itemId throws inside the try and is reported the same way.
        viewModelScope.launch {
            try {
                pdpApiService.getProductPromotionChangeSizeCheckout(
                    itemId!!,
                    request = ChangeSizeRequest(changeSizeCode),
                )
            } catch (error: Throwable) {
                errorHandler.handleError(error)
            }
        }
    }

    /**
     * Each call hits the API even if the code is stored, and the result is never written to the
     * repository.
     */
    fun requestCheckoutFreeProductPopupDetails(promotionCode: String) {
        viewModelScope.launch {
            apiManager.makeRequest(
                pdpApiService.getProductPromotionCheckout(promotionCode),
                DataListener(
                    errorCallback = { throwable, apiTask ->
                        errorHandler.handleError(throwable)
                    },
                    successCallback = { response, _ ->
                        viewModelScope.launch {
                            _promotionCheckoutFlow.emit(
                                promotionMapper.mapPromotionResponseToModel(response.data),
                            )
                        }
                    },
                ),
            )
        }
    }
}
