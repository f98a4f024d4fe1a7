/*
 * Builds and shows the product page's delivery popup. loadDeliveryPopup loads resources for the
 * customer, wires the popup's terms link and close button, then fetches the current customer and
 * either requests delivery rates from the API or uses the locally stored delivery data before
 * passing the popup to showBottomPopup. Failures hide the loader and show a connection or generic
 * toast through the hosting BaseActivity, and the helpers below serve as the popup's listeners and
 * the request's error handler.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.data.api.request.DeliveryRatesRequest
import com.calrozo.app.pdp.data.api.response.DeliveryDataResponse
import com.calrozo.app.pdp.data.mapper.DeliveryDataLocalMapper
import com.calrozo.app.pdp.data.mapper.DeliveryDataMapper
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.PDPDeliveryPopup
import com.calrozo.app.router.OpenPathConfig

suspend fun loadDeliveryPopup(
    fragment: ProductDetailFragment,
    customer: Customer,
    isCreateRequest: Boolean,
    productDetails: ViewProductDetails,
    localDataDelivery: DeliveryDataEntity?
) {
    // Resources come first, so if they fail no popup is built and the spinner is never shown.
    when (val resource = fragment.resourceManager.getResources(customer)) {
        is Result.Success -> {
            val resources = resource.data
            val pdpDeliveryPopup = PDPDeliveryPopup(fragment.requireContext())

            // The terms listener is set only when the static links map contains this key.
            resources.staticLinks["deliveryAndReturnsLink"]?.let {
                pdpDeliveryPopup.setOnReadTermsAndConditionsClickListener {
                    onDeliveryLinkClicked(fragment, it)
                }
            }
            pdpDeliveryPopup.setOnCloseButtonClickListener { onPopupClosed(fragment) }
            // Shown before the customer lookup, and each branch below hides it again; the network
            // branch waits until the request completes.
            fragment.binding.loaderSpinner.show()

            when (val customerResult = fragment.customerManager.getCustomer()) {
                is Result.Success -> {
                    // True fetches fresh rates from the API; false fills the popup from
                    // localDataDelivery, and a null entity is passed on as null.
                    if (isCreateRequest) {
                        // Requests a single code, the selected size's code if a size is chosen and
                        // otherwise the product's code, with the country taken from the freshly
                        // fetched customer rather than the customer parameter.
                        fragment.apiManager.makeRequest(
                            fragment.pdpApiService.getProductDeliveryRates(
                                DeliveryRatesRequest(
                                    customerResult.data.environment.country,
                                    mutableListOf(
                                        fragment.pdpViewModel.selectedProductSize?.code
                                            ?: productDetails.product.code
                                    )
                                )
                            ),
                            DataListener(
                                { response, _ ->
                                    fragment.binding.loaderSpinner.hide()
                                    // Stored in the view model under the product code, whichever
                                    // code was requested; the cast throws ClassCastException if
                                    // the response data has another type.
                                    fragment.pdpViewModel.saveDeliveryData(
                                        productDetails.product.code,
                                        response.data as DeliveryDataResponse
                                    )
                                    // The popup uses the environment of the customer parameter,
                                    // not of the fetched customer.
                                    pdpDeliveryPopup.init(
                                        customer.environment,
                                        resources,
                                        DeliveryDataMapper().map(response.data as DeliveryDataResponse)
                                    )
                                    with(fragment) {
                                        showBottomPopup(
                                            pdpDeliveryPopup,
                                            binding.bottomBar.canShowSection(
                                                productDetails,
                                                pdpViewModel.selectedProductSize
                                            ),
                                            true
                                        )
                                    }
                                },
                                { throwable, _ -> onDeliveryError(fragment, throwable) }
                            )
                        )
                    } else {
                        fragment.binding.loaderSpinner.hide()
                        pdpDeliveryPopup.init(
                            customer.environment,
                            resources,
                            localDataDelivery?.let(DeliveryDataLocalMapper()::map)
                        )
                        with(fragment) {
                            showBottomPopup(
                                pdpDeliveryPopup,
                                binding.bottomBar.canShowSection(
                                    productDetails,
                                    pdpViewModel.selectedProductSize
                                ),
                                true
                            )
                        }
                    }
                }
                is Result.Failure -> with(fragment) {
                    binding.loaderSpinner.hide()

                    // NoConnectionException gives the no-internet toast and any other failure the
                    // generic one; the as? cast yields null, so no toast, when the activity is
                    // null or not a BaseActivity.
                    with(customerResult.e) {
                        if (this is NoConnectionException) {
                            (activity as? BaseActivity)?.showNoInternetConnectionToast()
                        } else {
                            (activity as? BaseActivity)?.showSomethingWentWrongToast()
                        }
                    }
                }
            }
        }
        is Result.Failure -> {
            with(fragment) {
                val exception = (resource as? Result.Failure)?.e

                if (exception is NoConnectionException) {
                    (activity as? BaseActivity)?.showNoInternetConnectionToast()
                } else {
                    (activity as? BaseActivity)?.showSomethingWentWrongToast()
                }
            }
        }
    }
}

/**
 * Error handler for the delivery rates request: hides the spinner shown before the request, then
 * picks the toast by exception type as the other failure paths do.
 */
fun onDeliveryError(fragment: ProductDetailFragment, error: Throwable) {
    fragment.binding.loaderSpinner.hide()

    if (error is NoConnectionException) {
        (fragment.activity as? BaseActivity)?.showNoInternetConnectionToast()
    } else {
        (fragment.activity as? BaseActivity)?.showSomethingWentWrongToast()
    }
}

/**
 * Close handler for the popup: hides the bottom popup and gives showOrHideBottomBar as the block
 * passed to hidePopup.
 */
fun onPopupClosed(fragment: ProductDetailFragment) {
    with(fragment) {
        binding.bottomPopup.hidePopup {
            showOrHideBottomBar()
        }
    }
}

/**
 * Opens the static link's URL through the fragment's router; it is wired only when the
 * deliveryAndReturnsLink entry exists.
 */
fun onDeliveryLinkClicked(fragment: ProductDetailFragment, link: StaticLink) {
    fragment.router.openPath(OpenPathConfig(link.url))
}
