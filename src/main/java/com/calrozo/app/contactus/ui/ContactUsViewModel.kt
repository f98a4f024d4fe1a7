/*
 * Loads contact-us content for a URL together with the current customer and exposes the outcome as
 * a StateFlow of ViewResult. Each loadContactUs call runs in viewModelScope and fetches the
 * customer first, stopping with a Failure if that fails. It then fetches the page, tracks a page
 * view and emits the mapped content.
 */
package com.calrozo.app.contactus.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.contactus.ui.model.toViewContactUs
import com.calrozo.app.contactus.usecase.GetContactUsUseCase
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.TrackingScreenData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContactUsViewModel(
    private val contactUsUseCase: GetContactUsUseCase,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val trackingManager: TrackingManager
) : ViewModel() {

    /**
     * Starts as Progress, so collectors see a loading state before the first load; later calls
     * never reset it to Progress.
     */
    private val _contactUsData: MutableStateFlow<ViewResult<ViewContactUs>> = MutableStateFlow(ViewResult.Progress())
    val contactUsData: StateFlow<ViewResult<ViewContactUs>> = _contactUsData

    fun loadContactUs(contactUsUrl: String) {
        viewModelScope.launch {
            val customerResult = getCustomerUseCase()
            if(customerResult is Result.Failure){
                _contactUsData.emit(ViewResult.Failure(customerResult.e))
                return@launch
            }
            // Any non-Failure result is treated as Success here; the customer is needed below to
            // build the view content.
            val customer = (customerResult as Result.Success).data

            val contactUsDataUseCase = contactUsUseCase(contactUsUrl)
            when (contactUsDataUseCase) {
                is Result.Success -> {
                    // Tracking runs before the emit, using the page's location URL and title.
                    trackingManager.trackEvent(PageViewEvent(), trackingScreenData = TrackingScreenData(
                        contactUsDataUseCase.data.locationUrl,
                        contactUsDataUseCase.data.pageTitle,
                    ))

                    _contactUsData.emit(ViewResult.Success(contactUsDataUseCase.data.toViewContactUs(customer)))
                }
                is Result.Failure -> {
                    _contactUsData.emit(ViewResult.Failure(contactUsDataUseCase.e))
                }
            }
        }
    }
}
