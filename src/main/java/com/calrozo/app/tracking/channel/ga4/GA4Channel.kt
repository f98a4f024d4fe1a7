/*
 * Turns the app's tracking events into Firebase Analytics calls for a GA4 property. trackEvent
 * matches each event by runtime type and passes it to one private builder, which checks the
 * event's DTO, fills a Bundle with event-level and per-item parameters, and calls track, sometimes
 * more than once (for example a page view followed by a commerce event). track runs on a private
 * IO coroutine scope. It drops the event while no customer is set; otherwise it adds user_id and
 * the customer and screen custom dimensions from getCustomDimensions, normalises the event name
 * and logs the event. setCustomer must therefore run before any event can reach Firebase, and
 * every earlier event is reported to the ErrorHandler and discarded.
 */
package com.calrozo.app.tracking.channel.ga4

import logging.Logger

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.calrozo.app.R
import com.calrozo.app.core.feature.ext.putPageTypeLabel
import com.calrozo.app.core.util.DeviceIdUtil
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.tracking.AccountLoginTrackingEvent
import com.calrozo.app.tracking.AccountRegistrationTrackingEvent
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.AddProductToWishlistEvent
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.BeginCheckoutEvent
import com.calrozo.app.tracking.CampaignDetailsEvent
import com.calrozo.app.tracking.CampaignDetailsInstallEvent
import com.calrozo.app.tracking.CheckoutDeliveryMethodSaveEvent
import com.calrozo.app.tracking.CheckoutPaymentMethodSaveEvent
import com.calrozo.app.tracking.CheckoutProgressEvent
import com.calrozo.app.tracking.CheckoutScreenData
import com.calrozo.app.tracking.ClickCompleteTheLookButtonEvent
import com.calrozo.app.tracking.ClickMenuItemEvent
import com.calrozo.app.tracking.ClosePreOrderPopupEvent
import com.calrozo.app.tracking.CustomEvent
import com.calrozo.app.tracking.ErrorPurchaseEvent
import com.calrozo.app.tracking.InteractiveTrackingEvent
import com.calrozo.app.tracking.OpenOutfitEvent
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.OpenPlpEvent
import com.calrozo.app.tracking.OpenPreOrderPopupEvent
import com.calrozo.app.tracking.OutfitAddAllProductsToCartEvent
import com.calrozo.app.tracking.OutfitAddProductToCartEvent
import com.calrozo.app.tracking.OutfitScreenData
import com.calrozo.app.tracking.PDPClickMatchingItemEvent
import com.calrozo.app.tracking.PDPScreenData
import com.calrozo.app.tracking.PDPViewMatchingItemsEvent
import com.calrozo.app.tracking.PLPScreenData
import com.calrozo.app.tracking.PageType
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.PdpClickOnAddToCartEvent
import com.calrozo.app.tracking.PdpClickOnAddToWishlistEvent
import com.calrozo.app.tracking.PdpClickOnColorSwatchEvent
import com.calrozo.app.tracking.PdpClickOnDesignerEvent
import com.calrozo.app.tracking.PdpClickOnRelatedProductEvent
import com.calrozo.app.tracking.PdpClickOnRelatedProductTabEvent
import com.calrozo.app.tracking.PdpClickOnSubscribeOnProductEvent
import com.calrozo.app.tracking.PdpClickOnViewMoreLinkEvent
import com.calrozo.app.tracking.PdpUnsuccessfulAddToCartEvent
import com.calrozo.app.tracking.PlpClickOnAddToWishlistEvent
import com.calrozo.app.tracking.PlpClickOnFilterEvent
import com.calrozo.app.tracking.PlpClickOnProductEvent
import com.calrozo.app.tracking.PlpOnSortingChangeEvent
import com.calrozo.app.tracking.ProductImpressionsPlpEvent
import com.calrozo.app.tracking.RemoveProductFromCartEvent
import com.calrozo.app.tracking.RemoveProductFromWishlistEvent
import com.calrozo.app.tracking.ReviewCheckoutEvent
import com.calrozo.app.tracking.SearchInteractionEvent
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingScreenData
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.ViewCartPageViewEvent
import com.calrozo.app.tracking.ViewNoSearchResultsEvent
import com.calrozo.app.tracking.ViewSearchResultsEvent
import com.calrozo.app.tracking.WebViewCartPageViewEvent
import com.calrozo.app.tracking.WebViewCheckoutLoginPageViewEvent
import com.calrozo.app.tracking.WebViewCheckoutPageViewEvent
import com.calrozo.app.tracking.WebViewOpenPDPEvent
import com.calrozo.app.tracking.WebViewPurchasePageViewEvent
import com.calrozo.app.tracking.XsellsItemEvent
import com.calrozo.app.tracking.channel.BaseChannel
import com.calrozo.app.tracking.dto.AccountLoginTrackingDTO
import com.calrozo.app.tracking.dto.AccountRegistrationTrackingDTO
import com.calrozo.app.tracking.dto.AddProductToCartDTO
import com.calrozo.app.tracking.dto.CampaignDetailDTO
import com.calrozo.app.tracking.dto.CartPageViewDTO
import com.calrozo.app.tracking.dto.CheckoutDeliveryMethodSaveEventDTO
import com.calrozo.app.tracking.dto.CheckoutLoginPageViewDTO
import com.calrozo.app.tracking.dto.CheckoutPageViewDTO
import com.calrozo.app.tracking.dto.CheckoutPaymentMethodSaveEventDTO
import com.calrozo.app.tracking.dto.CheckoutProgressEventDTO
import com.calrozo.app.tracking.dto.ClickMenuItemDTO
import com.calrozo.app.tracking.dto.CustomEventDTO
import com.calrozo.app.tracking.dto.ErrorPurchaseEventDTO
import com.calrozo.app.tracking.dto.InteractiveTrackingEventDTO
import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.calrozo.app.tracking.dto.PDPClickMatchingItemDTO
import com.calrozo.app.tracking.dto.PDPClickMatchingItemXsellDTO
import com.calrozo.app.tracking.dto.PDPViewMatchingItemsDTO
import com.calrozo.app.tracking.dto.ProductImpressionsDataDTO
import com.calrozo.app.tracking.dto.PurchasePageViewDTO
import com.calrozo.app.tracking.dto.RemoveProductFromCartDTO
import com.calrozo.app.tracking.dto.ReviewCheckoutEventDTO
import com.calrozo.app.tracking.dto.WishlistItemDTO
import com.calrozo.app.tracking.dto.outfit.OpenOutfitDTO
import com.calrozo.app.tracking.dto.outfit.OutfitAddAllProductsDTO
import com.calrozo.app.tracking.dto.outfit.OutfitAddProductDTO
import com.calrozo.app.tracking.dto.pdp.ClickEmailBtnDTO
import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO
import com.calrozo.app.tracking.dto.pdp.RelatedProductDTO
import com.calrozo.app.tracking.dto.pdp.UnsuccessfulAddToCartDTO
import com.calrozo.app.tracking.dto.pdp.ViewMoreDTO
import com.calrozo.app.tracking.dto.plp.FilterTypeDTO
import com.calrozo.app.tracking.dto.plp.OnClickPlpItemDTO
import com.calrozo.app.tracking.dto.plp.OpenPlpDTO
import com.calrozo.app.tracking.dto.plp.SortingChangeDTO
import com.calrozo.app.tracking.dto.search.SearchInteractionTrackingDTO
import com.calrozo.app.tracking.dto.search.ViewSearchResultsTrackingDTO
import com.calrozo.app.tracking.exception.TrackingException
import com.calrozo.app.wishlist.domain.model.WishlistItem
import com.google.firebase.analytics.FirebaseAnalytics

import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Receives the Android Context, used for resource strings, device id storage and the Firebase
 * Analytics instance. errorHandler is used only by track, to report events skipped because no
 * customer has been set.
 */
class GA4Channel(private val context: Context, private val errorHandler: ErrorHandler): BaseChannel(context) {
    /**
     * Set by setCustomer and read by track and getCustomDimensions. While it stays null, every
     * event is dropped inside track, and getCustomDimensions throws if it is reached.
     */
    private var customer: Customer? = null
    /**
     * SupervisorJob stops one failing launch from cancelling the scope, so later events still run.
     * Any exception thrown inside a launched track body, such as a ClassCastException from
     * getCustomDimensions, goes to the handler and is logged as a warning, and only that event is
     * lost. Nothing in this class cancels the scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> Logger.warn(throwable) }
    )
    /**
     * The single Firebase Analytics handle through which setCustomer sets the user id and track
     * logs every event.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Receives each final event name and Bundle just before it goes to Firebase, and each customer
     * passed to setCustomer.
     */
    private val logger = GA4Logger()

    /**
     * This channel gives no per-event configuration; the getter returns an empty map on every
     * access.
     */
    override val eventsConfig: Map<TrackingEvent, TrackingEventConfig>
        get() = emptyMap()

    /**
     * Builds the Bundle of custom dimensions that track merges into every event. Customer-level
     * values are always written. Page-level values depend on screenData.pageType.type: product
     * details, outfit and product listing pages each add their own keys, and any other page type
     * adds nothing. On a product details page, productCode and price replace the screen's own
     * values only when non-blank. For example, price "59.0" wins over a PDPScreenData price of
     * 49.0, while "" or null falls back to 49.0 converted to a string.
     */
    private fun getCustomDimensions(
        screenData: BaseTrackingScreenData?,
        productCode: String? = "",
        price: String? = ""
    ): Bundle {
        val customDimensions : Bundle = Bundle()

        // Only track calls this method, and track has already checked customer, so this throw is a
        // last guard. Because it runs inside the coroutine, it would end in the scope's exception
        // handler.
        val customer = customer ?: throw RuntimeException("Customer didn't set in GA4 channel.")

        customDimensions.putString(GA4CustomDimensions.BrowsingCurrency.parameter, customer.environment.currency)
        customDimensions.putString(GA4CustomDimensions.BrowsingCountry.parameter, customer.environment.country)
        customDimensions.putString(GA4CustomDimensions.MerchandisingTestVersion.parameter, customer.merchandisingTestVersion)
        customDimensions.putString(GA4CustomDimensions.MerchandisingTestID.parameter, customer.merchandisingTestId)
        customDimensions.putString(GA4CustomDimensions.ABTestSegment.parameter, customer.abTestVersion)
        // The flag is inverted: a logged-in customer gives "0" and a guest gives "1".
        customDimensions.putString(GA4CustomDimensions.IsGuestUser.parameter, if (customer.isLoggedIn) "0" else "1")
        customDimensions.putString(GA4CustomDimensions.RewardLevel.parameter, customer.rewardSchemaLevelCustomerSegmentName.orEmpty())
        // A missing reward level becomes an empty string. A missing top-tier segment becomes the
        // literal "standard", so Persona is never null.
        customDimensions.putString(GA4CustomDimensions.Persona.parameter, customer.personalisedTopTierCustomerSegmentName ?: "standard")
        // Reads back the id that DeviceIdUtil stored; setCustomer resolves and persists it from
        // the customer's id.
        customDimensions.putString(GA4CustomDimensions.DeviceId.parameter, DeviceIdUtil.getStoredDeviceId(context))

        screenData?.let {
            // Each branch compares the page type's type value with a known PageType value and then
            // casts the screen data to the matching class. If the class does not match the page
            // type, the cast throws ClassCastException. Since this runs inside track's coroutine,
            // that event is dropped and the scope's handler logs the error.
            val additionalValues: Map<String, String?>? = when (screenData.pageType.type) {
                PageType.ProductDetails.type -> {
                    val pdpData = screenData as PDPScreenData

                    mapOf(
                        GA4CustomDimensions.Pagetype.parameter to "product",
                        GA4CustomDimensions.ProductID.parameter to (if (productCode.isNullOrBlank()) pdpData.productCode else productCode),
                        GA4CustomDimensions.ProductValue.parameter to (if (price.isNullOrBlank()) pdpData.price.toString() else price)
                    )
                }

                PageType.Outfit.type -> {
                    // The cast only checks the type. Outfit pages add a single IsOutfit flag of
                    // "1" and nothing else from the outfit data.
                    screenData as OutfitScreenData
                    mapOf(
                        GA4CustomDimensions.IsOutfit.parameter to "1"
                    )
                }

                PageType.ProductListing.type -> {
                    val plpScreenData = screenData as PLPScreenData

                    // The listing name is always added on product listing pages, even when null,
                    // because Bundle.putString accepts null values.
                    mutableMapOf<String, String?>(
                        GA4CustomDimensions.ListingName.parameter to plpScreenData.listingName
                    ).apply {
                        // The sort-by rule is added only when merchandising data exists; the rule
                        // itself may still be null.
                        plpScreenData.merchandising?.let {
                            this[GA4CustomDimensions.MerchandisingSortBy.parameter] = it.rule
                        }
                        // A non-blank manual rule is written straight into customDimensions under
                        // two dimension keys, and also into the map under a third key.
                        if (!plpScreenData.merchandising?.manualRule.isNullOrBlank()) {
                            customDimensions.putString(GA4CustomDimensions.MerchandisingManualDimension.parameter, plpScreenData.merchandising?.manualRule)
                            customDimensions.putString(GA4CustomDimensions.MerchandisingManualDimension2.parameter, plpScreenData.merchandising?.manualRule)
                            this[GA4CustomDimensions.MerchandisingManual.parameter] = plpScreenData.merchandising?.manualRule ?: "test"
                        }
                        // The advanced rule segment bypasses the map and is written directly, and
                        // only when non-blank.
                        if (!plpScreenData.merchandising?.advancedRuleSegment.isNullOrBlank())
                            customDimensions.putString(GA4CustomDimensions.MerchandisingAdvancedRuleSegment.parameter, plpScreenData.merchandising?.advancedRuleSegment)
                    }
                }

                else -> null
            }

            // Page values are copied after the customer-level ones, so if a key appeared in both,
            // the page value would be kept.
            additionalValues?.forEach { (key, value) ->
                customDimensions.putString(key, value)
            }
        }

        return customDimensions
    }

    /**
     * The event types this channel declares it handles; the getter builds a new list on each
     * access. trackEvent dispatches on the event class independently of this list, so a new event
     * type also needs its own branch there.
     */
    override val eventList: List<TrackingEvent>
        get() = listOf(
            TrackingEvent.OpenPdpEvent,
            TrackingEvent.PdpClickOnDesignerEvent,
            TrackingEvent.PdpClickOnViewMoreLinkEvent,
            TrackingEvent.PdpClickOnRelatedProductTabEvent,
            TrackingEvent.PdpClickOnRelatedProductEvent,
            TrackingEvent.PdpClickOnSubscribeOnProductEvent,
            TrackingEvent.PdpClickOnColorSwatchEvent,
            TrackingEvent.PdpClickOnAddToCartEvent,
            TrackingEvent.PdpClickOnAddToWishlistEvent,
            TrackingEvent.PdpUnsuccessfulAddToCartEvent,
            TrackingEvent.OpenPlpEvent,
            TrackingEvent.ProductImpressionsPlpEvent,
            TrackingEvent.PlpClickOnProductEvent,
            TrackingEvent.PlpClickOnFilterEvent,
            TrackingEvent.PlpOnSortingChangeEvent,
            TrackingEvent.PlpClickOnAddToWishlistEvent,
            TrackingEvent.AddProductToWishlistEvent,
            TrackingEvent.RemoveProductFromWishlistEvent,
            TrackingEvent.OpenOutfitEvent,
            TrackingEvent.OutfitAddAllProductsToCartEvent,
            TrackingEvent.OutfitAddProductToCartEvent,
            TrackingEvent.PageView,
            TrackingEvent.InteractiveTrackingEvent,
            TrackingEvent.CustomEvent,
            TrackingEvent.AddProductToCartEvent,
            TrackingEvent.RemoveProductFromCartEvent,
            TrackingEvent.WebViewOpenPDPEvent,
            TrackingEvent.WebViewCartPageViewEvent,
            TrackingEvent.WebViewPurchasePageViewEvent,
            TrackingEvent.WebViewCheckoutPageViewEvent,
            TrackingEvent.WebViewCheckoutLoginPageViewEvent,
            TrackingEvent.BeginCheckout,
            TrackingEvent.CheckoutDeliveryMethodSave,
            TrackingEvent.CheckoutPaymentMethodSave,
            TrackingEvent.ReviewCheckout,
            TrackingEvent.CheckoutProgress,
            TrackingEvent.ErrorPurchase,
            TrackingEvent.ClickCompleteTheLookButtonEvent,
            TrackingEvent.PdpViewMatchingItemsEvent,
            TrackingEvent.PdpClickMatchingItem,
            TrackingEvent.XsellsClickItem,
            TrackingEvent.OpenPreOrderPopup,
            TrackingEvent.ClosePreOrderPopup,
            TrackingEvent.ClickMenuItemEvent,
            TrackingEvent.AccountLogin,
            TrackingEvent.AccountRegistration,
            TrackingEvent.CampaignInstallDetails,
            TrackingEvent.ViewSearchResultsEvent,
            TrackingEvent.ViewNoSearchResultsEvent,
            TrackingEvent.SearchInteractionEvent
        )

    /**
     * Stores the customer used by every later track call, resolves and persists a device id for
     * its customerId, and copies the id into Firebase Analytics. A null customerId clears the
     * Firebase user id, so later events are no longer tied to an earlier user id.
     */
    override fun setCustomer(customer: Customer) {
        this.customer = customer

        // Resolve the device id for this customer and persist it.
        DeviceIdUtil.resolveAndPersistDeviceId(context, customer.customerId)

        if (customer.customerId != null) {
            Logger.info("Set userId: ${customer.customerId}")
            firebaseAnalytics.setUserId(customer.customerId.toString())
        } else {
            Logger.info("User is guest")
            firebaseAnalytics.setUserId(null)
        }
        logger.logNewCustomer(customer)
    }

    /**
     * Routes one event to its builder by runtime type. The when is checked top to bottom, so if
     * one event class extends another, the first matching branch wins. Most builders throw
     * TrackingException for a DTO of the wrong type, while a few return without sending anything.
     * Everything before the launch in track runs on the caller's thread, so these exceptions, and
     * the one for an unlisted type, reach the caller synchronously.
     */
    override fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData?,
        successCallback: (() -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ) {
        // A null screen data is replaced by an empty TrackingScreenData so every builder gets a
        // non-null argument. Builders that need a specific screen type still reject or skip it.
        val trackingScreenData = trackingScreenData ?: TrackingScreenData("", "")

        when (event) {
            is OpenPlpEvent -> {
                openPlp(event, trackingScreenData)
            }
            is ProductImpressionsPlpEvent -> {
                // Impressions carry a whole list of products in one view_item_list event.
                productImpressionsPlpEvent(event, trackingScreenData)
            }
            is PlpClickOnProductEvent -> {
                plpClickOnItem(event, trackingScreenData)
            }
            is PlpClickOnFilterEvent -> {
                plpClickOnFilter(event, trackingScreenData)
            }
            is PlpOnSortingChangeEvent -> {
                plpOnSortingChange(event, trackingScreenData)

            }
            is PlpClickOnAddToWishlistEvent -> {
                plpClickOnAddToWishlist(event, trackingScreenData)
            }
            is AddProductToWishlistEvent -> {
                trackAddProductToWishlistEvent(event, trackingScreenData)
            }
            is RemoveProductFromWishlistEvent -> {
                trackRemoveProductToWishlistEvent(event, trackingScreenData)
            }
            is OpenPdpEvent -> {
                openPdp(event, trackingScreenData)
            }
            is PdpClickOnDesignerEvent -> {
                pdpClickOnDesigner(event, trackingScreenData)
            }
            is PdpClickOnViewMoreLinkEvent -> {
                pdpClickOnViewMore(event, trackingScreenData)
            }
            is PdpClickOnRelatedProductTabEvent -> {
                pdpClickOnRelatedProductTab(event, trackingScreenData)
            }
            is PdpClickOnRelatedProductEvent -> {
                pdpClickOnRelatedProduct(event, trackingScreenData)
            }
            is PdpClickOnColorSwatchEvent -> {
                pdpClickOnColorSwatch(event, trackingScreenData)
            }
            is PdpClickOnAddToWishlistEvent -> {
                pdpClickOnAddToWishlist(event, trackingScreenData)
            }
            is PdpClickOnSubscribeOnProductEvent ->{
                pdpClickOnSubscribeOnProductButton(event, trackingScreenData)
            }
            is PdpClickOnAddToCartEvent -> {
                pdpClickOnAddToCart(event, trackingScreenData)
            }
            is PdpUnsuccessfulAddToCartEvent -> {
                validationErrorWhenAddToCart(event, trackingScreenData)
            }
            is OpenOutfitEvent -> {
                openOutfit(event, trackingScreenData)
            }
            is OutfitAddAllProductsToCartEvent -> {
                outfitAddAllProductsToCart(event, trackingScreenData)
            }
            is OutfitAddProductToCartEvent -> {
                outfitAddProductToCart(event, trackingScreenData)
            }
            is AddProductToCartEvent -> {
                addProductToCart(event, trackingScreenData)
            }
            is RemoveProductFromCartEvent -> {
                removeProductFromCart(event, trackingScreenData)
            }
            is PageViewEvent -> {
                // PageView has no DTO check; only the screen data's title and location are sent.
                trackPageViewEvent(trackingScreenData)
            }
            is InteractiveTrackingEvent -> {
                trackInteractiveEvent(event, trackingScreenData)
            }
            is CustomEvent -> {
                trackCustomEvent(event, trackingScreenData)
            }
            is WebViewOpenPDPEvent -> {
                trackWebViewOpenPDPEvent(event, trackingScreenData)
            }
            is WebViewCartPageViewEvent -> {
                trackWebViewCartPageViewEvent(event, trackingScreenData)
            }
            is ViewCartPageViewEvent -> {
                trackCartPageViewEvent(event, trackingScreenData)
            }
            is WebViewPurchasePageViewEvent -> {
                trackWebViewPurchasePageViewEvent(event, trackingScreenData)
            }
            is WebViewCheckoutPageViewEvent -> {
                trackWebViewCheckoutPageViewEvent(event, trackingScreenData)
            }
            is WebViewCheckoutLoginPageViewEvent -> {
                trackWebViewCheckoutLoginPageViewEvent(event, trackingScreenData)
            }
            is BeginCheckoutEvent -> {
                trackBeginCheckoutEvent(event, trackingScreenData)
            }
            is CheckoutDeliveryMethodSaveEvent -> {
                trackCheckoutDeliveryMethodSaveEvent(event, trackingScreenData)
            }
            is CheckoutPaymentMethodSaveEvent -> {
                trackCheckoutPaymentMethodSaveEvent(event, trackingScreenData)
            }
            is ReviewCheckoutEvent -> {
                trackReviewCheckoutEvent(event, trackingScreenData)
            }
            is CheckoutProgressEvent -> {
                trackCheckoutProgressEvent(event, trackingScreenData)
            }
            is ErrorPurchaseEvent -> {
                trackErrorPurchaseEvent(event, trackingScreenData)
            }
            is ClickCompleteTheLookButtonEvent -> {
                trackClickCompleteTheLookButtonEvent(event, trackingScreenData)
            }
            is PDPViewMatchingItemsEvent -> {
                trackPDPViewMatchingItemsEvent(event, trackingScreenData)
            }
            is PDPClickMatchingItemEvent -> {
                trackPDPClickMatchingItemEvent(event, trackingScreenData)
            }
            is XsellsItemEvent -> {
                trackXsellEvent(event, trackingScreenData)
            }
            is OpenPreOrderPopupEvent -> {
                trackOpenPreOrderPopupEvent(trackingScreenData)
            }
            is ClosePreOrderPopupEvent -> {
                trackClosePreOrderPopupEvent(trackingScreenData)
            }
            is CampaignDetailsEvent -> {
                // This event reads UTM parameters from the screen location, not from the event's
                // DTO.
                trackCampaignDetailEvent(trackingScreenData)
            }
            is CampaignDetailsInstallEvent -> {
                trackInstallCampaignDetailEvent(event, trackingScreenData)
            }
            is ClickMenuItemEvent -> {
                trackMenuItemClickEvent(event, trackingScreenData)
            }

            is AccountRegistrationTrackingEvent -> {
                trackAccountRegistrationEvent(event, trackingScreenData)
            }

            is AccountLoginTrackingEvent -> {
                trackAccountLoginEvent(event, trackingScreenData)
            }

            is ViewSearchResultsEvent -> {
                trackViewSearchResultsEvent(event, trackingScreenData)
            }

            is ViewNoSearchResultsEvent -> {
                trackViewNoSearchResultsEvent(event, trackingScreenData)
            }

            is SearchInteractionEvent -> {
                trackSearchInteractionEvent(event, trackingScreenData)
            }

            else -> {
                // An unknown type throws before any coroutine is launched, so nothing is logged
                // for it.
                throw TrackingException("Event $event does not exist in the GA4 channel event list")
            }
        }
    }

    /**
     * Checks that the DTO is an OpenPlpDTO but sends none of its fields. The OPEN event carries
     * only the product listing category and non_interaction set to 1.
     */
    private fun openPlp(event: OpenPlpEvent, trackingScreenData: BaseTrackingScreenData){
        if (event.dto as? OpenPlpDTO == null) {
            throw TrackingException("BaseTrackingDTO is not an instance of OpenPlpDTO")
        }

        val eventName = GA4Event.OPEN.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_LISTING.type)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * One tap on a listing item sends two events: select_item with a single item Bundle, then
     * select_content with content_type product. Both the DTO and the screen data must be the
     * listing types; otherwise TrackingException is thrown before either event is launched.
     */
    private fun plpClickOnItem(event: PlpClickOnProductEvent, trackingScreenData: BaseTrackingScreenData){
        val itemDTO = event.dto as? OnClickPlpItemDTO
        if (itemDTO == null || trackingScreenData !is PLPScreenData) {
            throw TrackingException("BaseTrackingDTO is not an instance of PLPItemDTO or trackingScreenData is not an instance of PLPScreenData")
        }
        val eventParams = Bundle().apply {
            val products = arrayOf(Bundle().apply {
                putString("item_id", itemDTO.productCode)
                putString("item_name", itemDTO.productName)
                putString("item_list_name", itemDTO.listingName)
                // The position is sent as a string, not as an int.
                putString(GA4Params.ITEM_LIST_POSITION.paramName, itemDTO.position.toString())
            })
            putParcelableArray("items", products)
        }
        track("select_item", eventParams, trackingScreenData)
        track("select_content", Bundle().apply {
            putString("content_type", "product")
        }, trackingScreenData)
    }

    /**
     * Turning a filter on launches two events: FILTER, with the filter's default name as label,
     * then SELECT_FILTER with filter type and choice. Turning it off sends only DESELECT_FILTER
     * with the same type and choice. For example, activating a colour filter with choice red sends
     * FILTER then SELECT_FILTER, while deactivating it sends one DESELECT_FILTER.
     */
    private fun plpClickOnFilter(event: PlpClickOnFilterEvent, trackingScreenData: BaseTrackingScreenData){
        val filterItem = event.dto as? FilterTypeDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of FilterTypeDTO")

        if(filterItem.isActive){
            val eventParams = Bundle().apply {
                putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_LISTING.type)
                putString(GA4Params.EVENT_LABEL.paramName, filterItem.filterDefaultName)
                putInt(GA4Params.NON_INTERACTION.paramName, 1)
            }
            track(GA4Event.FILTER.eventName, eventParams, trackingScreenData)
        }

        if(filterItem.isActive){
            val eventParams = Bundle().apply {
                putString(GA4Params.FILTER_TYPE.paramName, filterItem.filterDefaultName)
                putString(GA4Params.FILTER_CHOICE.paramName, filterItem.choiceDefaultName)
            }
            track(GA4Event.SELECT_FILTER.eventName, eventParams, trackingScreenData)
        } else {
            val eventParams = Bundle().apply {
                putString(GA4Params.FILTER_TYPE.paramName, filterItem.filterDefaultName)
                putString(GA4Params.FILTER_CHOICE.paramName, filterItem.choiceDefaultName)
            }
            track(GA4Event.DESELECT_FILTER.eventName, eventParams, trackingScreenData)
        }
    }

    /**
     * Sends the newly chosen sort's default name as the event label, under the product listing
     * category.
     */
    private fun plpOnSortingChange(event: PlpOnSortingChangeEvent, trackingScreenData: BaseTrackingScreenData){
        val plpSortingItem = event.dto as? SortingChangeDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of SortingChangeDTO")
        val eventName = GA4Event.SORTING_CHANGE.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_LISTING.type)
            putString(GA4Params.EVENT_LABEL.paramName, plpSortingItem.defaultSortingName)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Accepts any event type and sends add_to_wishlist with only the listing category and
     * non_interaction; no product data is attached.
     */
    private fun plpClickOnAddToWishlist(event: BaseTrackingEvent, trackingScreenData: BaseTrackingScreenData){
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_LISTING.type)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track("add_to_wishlist", eventParams, trackingScreenData)
    }

    /**
     * Sends view_item for a native product page. The event value and the single item's price both
     * come from product.price, and the master product code is the item id. A missing category
     * becomes an empty string for both item_category and item_list_name.
     */
    private fun openPdp(event: OpenPdpEvent, trackingScreenData: BaseTrackingScreenData) {
        val openPdpDTO = event.dto as? OpenPdpDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OpenPdpDTO")

        val eventParams = Bundle().apply {
            putString("currency", openPdpDTO.currency)
            putDouble("value", openPdpDTO.product.price)

            val products = arrayOf(Bundle().apply {
                putString("item_id", openPdpDTO.product.masterProductCode)
                putString("item_name", openPdpDTO.product.name)
                putString("item_brand", openPdpDTO.product.brandName)
                putString("item_category", openPdpDTO.productCategory ?: "")
                putString("item_list_name", openPdpDTO.productCategory ?: "")
                putDouble("price", openPdpDTO.product.price)
            })
            putParcelableArray("items", products)
        }
        track("view_item", eventParams, trackingScreenData)
    }

    /**
     * The label is the DTO's productStatus, under the product view category.
     */
    private fun pdpClickOnDesigner(event: PdpClickOnDesignerEvent, trackingScreenData: BaseTrackingScreenData) {
        val designerDTO = event.dto as? ProductStatusDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ProductStatusDTO")

        val eventName = GA4Event.BRAND_NAME.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, designerDTO.productStatus)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * The label is the type of extra link opened, taken from additionalLinkType.
     */
    private fun pdpClickOnViewMore(event: PdpClickOnViewMoreLinkEvent, trackingScreenData: BaseTrackingScreenData) {
        val viewMoreDTO = event.dto as? ViewMoreDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ViewMoreDTO")

        val eventName = GA4Event.VIEW_MORE.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, viewMoreDTO.additionalLinkType)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * A tab click sends the related collection name as its label, under the fixed TABS event.
     */
    private fun pdpClickOnRelatedProductTab(event: PdpClickOnRelatedProductTabEvent, trackingScreenData: BaseTrackingScreenData) {
        val relatedProductDTO = event.dto as? RelatedProductDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of RelatedProductDTO")

        val eventName = GA4Event.TABS.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, relatedProductDTO.relatedProductCollectionName)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Here the collection name becomes the event name itself, with a fixed "Item" label. track
     * normalises it, so a collection named "Complete The Look" is logged as complete_the_look.
     */
    private fun pdpClickOnRelatedProduct(event: PdpClickOnRelatedProductEvent, trackingScreenData: BaseTrackingScreenData){
        val relatedProductDTO = event.dto as? RelatedProductDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of RelatedProductDTO")

        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, "Item")
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(relatedProductDTO.relatedProductCollectionName, eventParams, trackingScreenData)
    }

    /**
     * Sends only category and non_interaction; the chosen swatch is not part of the event.
     */
    private fun pdpClickOnColorSwatch(event: PdpClickOnColorSwatchEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventName = GA4Event.COLOR_SWATCH.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Uses the same add_to_wishlist event name as the listing builder. The two are told apart by
     * the product view category and the product status label.
     */
    private fun pdpClickOnAddToWishlist(event: PdpClickOnAddToWishlistEvent, trackingScreenData: BaseTrackingScreenData){
        val dto: ProductStatusDTO = event.dto as? ProductStatusDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ProductStatusDTO")

        val eventName = "add_to_wishlist"
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, dto.productStatus)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }

        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Compares the DTO's message with two localised button texts from resources. The low-stock
     * text picks EMAIL_ME_WHEN_IT_ARRIVES, the back-in-stock text picks
     * EMAIL_ME_WHEN_IT_BACK_IN_STOCK, and any other message sends nothing. The comparison uses the
     * current locale's strings, so a message built under another locale finds no match.
     */
    private fun pdpClickOnSubscribeOnProductButton(event: PdpClickOnSubscribeOnProductEvent, triggerScreenData: BaseTrackingScreenData){
        val eventDTO = event.dto as? ClickEmailBtnDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ClickEmailBtnDTO")

        val triggerEvent = when (eventDTO.eventMessage) {
            context.getString(R.string.pdp_btn_notify_low_stock) -> GA4Event.EMAIL_ME_WHEN_IT_ARRIVES.eventName
            context.getString(R.string.pdp_btn_notify_back_in_stock) -> GA4Event.EMAIL_ME_WHEN_IT_BACK_IN_STOCK.eventName
            else -> null
        }

        triggerEvent?.let {
            val eventParams = Bundle().apply {
                putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.PRODUCT_VIEW.type)
                putString(GA4Params.EVENT_LABEL.paramName, eventDTO.productStatusDTO.productStatus)
                putInt(GA4Params.NON_INTERACTION.paramName, 1)
            }

            track(eventName = triggerEvent, params = eventParams, trackingScreenData = triggerScreenData)
        }
    }

    /**
     * Sends the add-to-bag notification event with view location slide-out and non_interaction 1;
     * no product data is attached.
     */
    private fun pdpClickOnAddToCart(event: PdpClickOnAddToCartEvent, trackingScreenData: BaseTrackingScreenData){
        val eventName = GA4Event.ADD_TO_BAG_NOTIFICATION.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.VIEW_LOCATION.paramName, GA4CategoryType.SLIDE_OUT.type)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Opening an outfit launches two events in turn: a generic OPEN under the outfit category,
     * then VIEW_OUTFIT with the outfit code as its label.
     */
    private fun openOutfit(event: OpenOutfitEvent, trackingScreenData: BaseTrackingScreenData){
        val openOutfitDTO = event.dto as? OpenOutfitDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OpenOutfitDTO")

        val openOutfitEventName = GA4Event.OPEN.eventName
        val openOutfitEventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.OUTFIT_VIEW.type)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(
            eventName = openOutfitEventName,
            params = openOutfitEventParams,
            trackingScreenData = trackingScreenData
        )

        val viewOutfitEventName = GA4Event.VIEW_OUTFIT.eventName
        val viewOutfitEventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.OUTFIT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, openOutfitDTO.outfitCode)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(
            eventName = viewOutfitEventName,
            params = viewOutfitEventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * The label is the outfit code, so adding all products of an outfit is reported as a single
     * event.
     */
    private fun outfitAddAllProductsToCart(event: OutfitAddAllProductsToCartEvent, trackingScreenData: BaseTrackingScreenData){
        val outfitAddProductDTO = event.dto as? OutfitAddAllProductsDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OutfitAddAllProductsDTO")

        val eventName = GA4Event.ADD_OUTFIT_TO_CART.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.OUTFIT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, outfitAddProductDTO.outfitCode)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * The label is the single product's code; the outfit itself is not identified in this event.
     */
    private fun outfitAddProductToCart(event: OutfitAddProductToCartEvent, trackingScreenData: BaseTrackingScreenData){
        val outfitAddProductDTO = event.dto as? OutfitAddProductDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OutfitAddProductDTO")

        val eventName = GA4Event.ADD_OUTFIT_ITEM_TO_CART.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.OUTFIT_VIEW.type)
            putString(GA4Params.EVENT_LABEL.paramName, outfitAddProductDTO.productCode)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * A thin wrapper, so PageViewEvent takes the same path as the page views sent by the web view
     * builders, including the campaign check.
     */
    private fun trackPageViewEvent(trackingScreenData: BaseTrackingScreenData) {
        trackPageView(trackingScreenData)
    }

    /**
     * Forwards a generic event whose name is the DTO's action, normalised by track. Label and
     * value are added only when non-null, and value is sent as a string. non_interaction is the
     * inverse of interactive: true gives 0 and false gives 1.
     */
    private fun trackInteractiveEvent(event: InteractiveTrackingEvent, trackingScreenData: BaseTrackingScreenData) {
        val interactiveEventDTO = event.dto as? InteractiveTrackingEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of InteractiveTrackingEventDTO")

        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, interactiveEventDTO.category)
            if(interactiveEventDTO.label != null) {
                putString(GA4Params.EVENT_LABEL.paramName, interactiveEventDTO.label)
            }
            if(interactiveEventDTO.value != null){
                putString("value", interactiveEventDTO.value)
            }

            putInt(GA4Params.NON_INTERACTION.paramName, if(interactiveEventDTO.interactive) 0 else 1)
        }

        track(interactiveEventDTO.action, eventParams, trackingScreenData)
    }

    /**
     * The event name and parameters come entirely from the DTO. JsonHelper parses eventData into
     * the Bundle, and track then adds user_id and the custom dimensions, which overwrite any
     * parsed key with the same name.
     */
    private fun trackCustomEvent(event: CustomEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventDTO: CustomEventDTO = event.dto as? CustomEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of CustomEventDTO")
        track(eventDTO.eventName, JsonHelper.parseJsonToBundle(eventDTO.eventData), trackingScreenData)
    }

    /**
     * Web view version of openPdp: it first sends a page view for the web page, then the same
     * view_item payload. The page view path parses the location, so a location that java.net.URL
     * rejects throws before view_item is built.
     */
    private fun trackWebViewOpenPDPEvent(event: WebViewOpenPDPEvent, trackingScreenData: BaseTrackingScreenData) {
        val openPdpDTO = event.dto as? OpenPdpDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OpenPdpDTO")
        trackPageView(trackingScreenData)
        val eventParams = Bundle().apply {
            putString("currency", openPdpDTO.currency)
            putDouble("value", openPdpDTO.product.price)

            val products = arrayOf(Bundle().apply {
                putString("item_id", openPdpDTO.product.masterProductCode)
                putString("item_name", openPdpDTO.product.name)
                putString("item_brand", openPdpDTO.product.brandName)
                putString("item_category", openPdpDTO.productCategory ?: "")
                putDouble("price", openPdpDTO.product.price)
                putString("item_list_name", openPdpDTO.productCategory ?: "")
            })
            putParcelableArray("items", products)
        }

        track("view_item", eventParams, trackingScreenData)
    }

    private fun trackWebViewCartPageViewEvent(event: WebViewCartPageViewEvent, trackingScreenData: BaseTrackingScreenData) {
        // The cast is unchecked, so a DTO of another type throws ClassCastException instead of
        // TrackingException.
        val dto = event.dto as CartPageViewDTO
        trackPageView(trackingScreenData)

        // One Bundle per cart line. The same item Bundles are used by both events below, each call
        // wrapping them in a new array.
        val products = mutableListOf<Bundle>()
        dto.cart.items.forEach { cartItem ->
            val product = Bundle().apply {
                putString("item_id", cartItem.masterProductCode)
                putString("item_name", cartItem.productName)
                putString("item_brand", cartItem.brand)
                putString("item_category", cartItem.categoryPath.orEmpty())
                putString("item_variant", cartItem.productCode)
                putInt("quantity", cartItem.quantity)
                putDouble("price", cartItem.price)
                putDouble("discount", cartItem.discount)
                putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                putString("item_list_name", cartItem.categoryPath.orEmpty())
            }
            products.add(product)
        }

        val eventParams = Bundle().apply {
            putString("currency", dto.cart.currency)
            putDouble("value", dto.cart.total)
            // The coupon key is added only when the cart has a coupon; otherwise the key is
            // absent, not an empty string.
            dto.cart.couponCode?.let { putString("coupon", it) }
            putParcelableArray("items", products.toTypedArray())
        }

        track("view_cart", eventParams, trackingScreenData)

        // Viewing the cart also sends checkout step 1, with the same items and coupon but without
        // currency or value.
        val eventParams2 = Bundle().apply {
            putInt(GA4Params.CHECKOUT_STEP.paramName, 1)
            dto.cart.couponCode?.let { putString("coupon", it) }
            putParcelableArray("items", products.toTypedArray())
        }

        track(
            GA4Event.CHECKOUT_PROGRESS.eventName,
            eventParams2,
            trackingScreenData
        )
    }

    /**
     * Native cart view: the same two events as the web view version, plus view location slide-out
     * on view_cart and an item_list_name derived from the category path. The cast here is
     * unchecked as well.
     */
    private fun trackCartPageViewEvent(event: ViewCartPageViewEvent, trackingScreenData: BaseTrackingScreenData) {
        val dto = event.dto as CartPageViewDTO
        trackPageView(trackingScreenData)

        val products = mutableListOf<Bundle>()
        dto.cart.items.forEach { cartItem ->
            val category = if (cartItem.categoryPath.orEmpty().startsWith("["))
                LastVisitedProductListing.listingFromString(cartItem.categoryPath)?.getListingName().orEmpty()
            else cartItem.categoryPath.orEmpty()

            val product = Bundle().apply {
                putString("item_id", cartItem.masterProductCode)
                putString("item_name", cartItem.productName)
                putString("item_brand", cartItem.brand)
                putString("item_category", cartItem.categoryPath.orEmpty())
                putString("item_variant", cartItem.productCode)
                putInt("quantity", cartItem.quantity)
                putDouble("price", cartItem.price)
                putDouble("discount", cartItem.discount)
                putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                putString("item_list_name", category)
                putString("item_category", cartItem.categoryPath.orEmpty())
            }
            products.add(product)
        }

        val eventParams = Bundle().apply {
            putString(GA4Params.VIEW_LOCATION.paramName, GA4CategoryType.SLIDE_OUT.type)
            putString("currency", dto.cart.currency)
            putDouble("value", dto.cart.total)
            dto.cart.couponCode?.let { putString("coupon", it) }
            putParcelableArray("items", products.toTypedArray())
        }

        track("view_cart", eventParams, trackingScreenData)

        val eventParams2 = Bundle().apply {
            putInt(GA4Params.CHECKOUT_STEP.paramName, 1)
            dto.cart.couponCode?.let { putString("coupon", it) }
            putParcelableArray("items", products.toTypedArray())
        }

        track(
            GA4Event.CHECKOUT_PROGRESS.eventName,
            eventParams2,
            trackingScreenData
        )
    }

    /**
     * Order confirmation in the web view sends three events: a page view, then purchase with order
     * totals and items, then checkout progress step 7 with item Bundles rebuilt from the same
     * order lines. A DTO of the wrong type throws TrackingException before anything is sent.
     */
    private fun trackWebViewPurchasePageViewEvent(event: WebViewPurchasePageViewEvent, trackingScreenData: BaseTrackingScreenData) {
        val dto = event.dto as? PurchasePageViewDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of PurchasePageViewDTO")
        trackPageView(trackingScreenData)
        val eventParams = Bundle().apply {
            putString("currency", dto.order.currency)
            // Order amounts are stored as floats, while the cart-based events store value as a
            // double.
            putFloat("value", dto.order.total)
            putString("transaction_id", dto.order.code)
            putString("affiliation", dto.environment.channelName)
            putFloat("tax", dto.order.taxTotal)
            putFloat("shipping", dto.order.deliveryChargeAmount)
            // All discount labels are joined with "|": labels SPRING and VIP give "SPRING|VIP". An
            // order without discounts gets an empty coupon string rather than no key.
            putString("coupon", dto.order.discounts.joinToString("|") { it.label })
            // Pre-order flags are sent as the strings "1" or "0", both for the order and for each
            // item.
            putString("is_pre_order", if (dto.order.isPreOrder) "1" else "0")
            putString("payment_type", dto.paymentType)

            val products = mutableListOf<Bundle>()
            dto.order.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.description)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putBoolean(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                    putString("item_list_name", cartItem.categoryPath.orEmpty())
                }
                products.add(product)
            }

            putParcelableArray("items", products.toTypedArray())
        }

        track("purchase", eventParams, trackingScreenData, isPreorder = dto.order.isPreOrder)

        // Checkout progress for the completed order
        val eventParams2 = Bundle().apply {
            // Step 7 is the fixed step this channel sends for a completed order. Steps 1 and 2
            // come from the cart and checkout login views, and any other step comes from the DTO
            // in trackCheckoutProgressEvent.
            putInt(GA4Params.CHECKOUT_STEP.paramName, 7)

            val products = mutableListOf<Bundle>()
            dto.order.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.description)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putBoolean(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                    // Unlike the purchase items, the category path is used here without orEmpty,
                    // so a null path is stored as null.
                    putString("item_list_name", cartItem.categoryPath)
                }
                products.add(product)
            }

            putParcelableArray("items", products.toTypedArray())
        }

        track(
            GA4Event.CHECKOUT_PROGRESS.eventName,
            eventParams2,
            trackingScreenData
        )
    }

    /**
     * Only checks the DTO type and sends a page view; this page reports no checkout step here.
     */
    private fun trackWebViewCheckoutPageViewEvent(event: WebViewCheckoutPageViewEvent, trackingScreenData: BaseTrackingScreenData) {
        if (event.dto as? CheckoutPageViewDTO == null) {
            throw TrackingException("BaseTrackingDTO is not an instance of CheckoutPageViewDTO")
        }
        trackPageView(trackingScreenData)
    }

    /**
     * Checkout login page view: a page view, then checkout progress step 2 with coupon and items.
     * These items have no item_list_name.
     */
    private fun trackWebViewCheckoutLoginPageViewEvent(event: WebViewCheckoutLoginPageViewEvent, trackingScreenData: BaseTrackingScreenData) {
        val dto = event.dto as? CheckoutLoginPageViewDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of CheckoutLoginPageViewDTO")

        trackPageView(trackingScreenData)
        val eventParams = Bundle().apply {
            putInt(GA4Params.CHECKOUT_STEP.paramName, 2)
            dto.cart.couponCode?.let { putString("coupon", it) }
            val products = mutableListOf<Bundle>()
            dto.cart.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.productName)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                }
                products.add(product)
            }
            putParcelableArray("items", products.toTypedArray())
        }

        track(
            GA4Event.CHECKOUT_PROGRESS.eventName,
            eventParams,
            trackingScreenData
        )
    }

    /**
     * Builds begin_checkout from the cart held by CheckoutScreenData, not from the event's DTO.
     * With any other screen data the method returns and nothing is sent.
     */
    private fun trackBeginCheckoutEvent(event: BeginCheckoutEvent, trackingScreenData: BaseTrackingScreenData) {
        val checkoutScreenData = when(trackingScreenData){
            is CheckoutScreenData -> trackingScreenData
            else -> return
        }

        val eventParams = Bundle().apply {
            putString("currency", checkoutScreenData.cart.currency)
            checkoutScreenData.cart.couponCode?.let { putString("coupon", it)}
            putDouble("value", checkoutScreenData.cart.total)


            val products = mutableListOf<Bundle>()
            checkoutScreenData.cart.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.productName)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                }
                products.add(product)
            }
            putParcelableArray("items", products.toTypedArray())
        }

        track("begin_checkout", eventParams, trackingScreenData)
    }

    /**
     * Sends an event with no parameters of its own; track adds only user_id and the custom
     * dimensions.
     */
    private fun trackClickCompleteTheLookButtonEvent(event: ClickCompleteTheLookButtonEvent, trackingScreenData: BaseTrackingScreenData){
        track(GA4Event.COMPLETE_THE_LOOK_BUTTON.eventName, Bundle(), trackingScreenData)
    }

    /**
     * Reports the purchase error message under ERROR_MESSAGE and nothing else.
     */
    private fun trackErrorPurchaseEvent(event: ErrorPurchaseEvent, trackingScreenData: BaseTrackingScreenData){
        val errorPurchaseEventDTO = event.dto as? ErrorPurchaseEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ErrorPurchaseEventDTO")

        val eventName = GA4Event.ERROR_PURCHASE.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.ERROR_MESSAGE.paramName, errorPurchaseEventDTO.errorMessage)
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    //region Checkout Events

    private fun trackCheckoutProgressEvent(event: CheckoutProgressEvent, trackingScreenData: BaseTrackingScreenData){
        // Generic checkout progress: the step number comes from the DTO, with coupon and items.
        // This is the only builder whose items include HAS_REGIONAL_DELIVERY.
        val checkoutDTO = event.dto as? CheckoutProgressEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of CheckoutProgressEventDTO")

        val eventName = GA4Event.CHECKOUT_PROGRESS.eventName
        val eventParams = Bundle().apply {
            // checkoutStep is sent as it is; the cart, login and purchase builders use fixed steps
            // 1, 2 and 7 instead.
            putInt(GA4Params.CHECKOUT_STEP.paramName, checkoutDTO.checkoutStep)
            checkoutDTO.cart.couponCode?.let { putString("coupon", it)}
            val products = mutableListOf<Bundle>()
            checkoutDTO.cart.items.forEach { cartItem ->
            val product = Bundle().apply {
                putString("item_id", cartItem.masterProductCode)
                putString("item_name", cartItem.productName)
                putString("item_brand", cartItem.brand)
                putString("item_category", cartItem.categoryPath.orEmpty())
                putString("item_variant", cartItem.productCode)
                putInt("quantity", cartItem.quantity)
                putDouble("price", cartItem.price)
                putDouble("discount", cartItem.discount)
                putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                putBoolean(GA4Params.HAS_REGIONAL_DELIVERY.paramName, cartItem.hasRegionalDelivery)
                }
                products.add(product)
            }
            putParcelableArray("items", products.toTypedArray())
        }

        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * Saving a delivery method sends add_shipping_info with the chosen method as shipping_tier,
     * plus currency, value, coupon and the cart items.
     */
    private fun trackCheckoutDeliveryMethodSaveEvent(event: CheckoutDeliveryMethodSaveEvent, trackingScreenData: BaseTrackingScreenData) {
        val checkoutDTO = event.dto as? CheckoutDeliveryMethodSaveEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of CheckoutDeliveryMethodSaveEventDTO")

        val eventParams = Bundle().apply {
            putString("currency", checkoutDTO.cart.currency)
            putString("shipping_tier", checkoutDTO.deliveryMethod)
            putDouble("value", checkoutDTO.cart.total)
            checkoutDTO.cart.couponCode?.let { putString("coupon", it)}
            val products = mutableListOf<Bundle>()
            checkoutDTO.cart.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.productName)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                }
                products.add(product)
            }
            putParcelableArray("items", products.toTypedArray())
        }

        track("add_shipping_info", eventParams, trackingScreenData)
    }

    /**
     * Saving a payment method sends add_payment_info with payment_type and the same cart payload
     * as the shipping event.
     */
    private fun trackCheckoutPaymentMethodSaveEvent(event: CheckoutPaymentMethodSaveEvent, trackingScreenData: BaseTrackingScreenData) {
        val checkoutDTO = event.dto as? CheckoutPaymentMethodSaveEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of CheckoutPaymentMethodSaveEventDTO")

        val eventParams = Bundle().apply {
            putString("currency", checkoutDTO.cart.currency)
            putString("payment_type", checkoutDTO.paymentType)
            putDouble("value", checkoutDTO.cart.total)
            checkoutDTO.cart.couponCode?.let { putString("coupon", it)}
            val products = mutableListOf<Bundle>()
            checkoutDTO.cart.items.forEach { cartItem ->
                val product = Bundle().apply {
                    putString("item_id", cartItem.masterProductCode)
                    putString("item_name", cartItem.productName)
                    putString("item_brand", cartItem.brand)
                    putString("item_category", cartItem.categoryPath.orEmpty())
                    putString("item_variant", cartItem.productCode)
                    putInt("quantity", cartItem.quantity)
                    putDouble("price", cartItem.price)
                    putDouble("discount", cartItem.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, cartItem.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, cartItem.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, cartItem.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, cartItem.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, cartItem.productSeason)
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, cartItem.isProductOnSale)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, cartItem.isProductExclusive)
                    putString(GA4Params.STOCK_INFO.paramName, cartItem.productStockInfo)
                    putString(GA4Params.PRE_ORDER.paramName, if(cartItem.isPreOrder) "1" else "0")
                }
                products.add(product)
            }
            putParcelableArray("items", products.toTypedArray())
        }

        track("add_payment_info", eventParams, trackingScreenData)
    }

    /**
     * Review step: sends currency, payment type, value and coupon only, with no item list.
     */
    private fun trackReviewCheckoutEvent(event: ReviewCheckoutEvent, trackingScreenData: BaseTrackingScreenData) {
        val checkoutDTO = event.dto as? ReviewCheckoutEventDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of ReviewCheckoutEventDTO")

        val eventName = GA4Event.REVIEW_CHECKOUT.eventName
        val eventParams = Bundle().apply {
            putString("currency", checkoutDTO.cart.currency)
            putString("payment_type", checkoutDTO.paymentType)
            putDouble("value", checkoutDTO.cart.total)
            checkoutDTO.cart.couponCode?.let { putString("coupon", it)}
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    //endregion

    //region Add/Remove Product to/from Cart

    private fun addProductToCart(event: AddProductToCartEvent, trackingScreenData: BaseTrackingScreenData){
        // Sends add_to_cart for one added item. The event category comes from the item's
        // categoryPath: a path containing the substring QUICK_ADD_GA ("Quick Add") uses the
        // quick-add category, any other path is sent as the category itself, and a null path
        // leaves the category out. For example, "PLP Quick Add" maps to the quick-add category,
        // while "Women/Shoes" is sent unchanged.
        val dto = event.dto as? AddProductToCartDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of AddProductToCartDTO")

        val eventParams = Bundle().apply {
            putDouble("value", dto.addedProductItem.price)
            putString("currency", dto.currency)
            dto.addedProductItem.categoryPath
                ?.let {
                    when{
                        it.contains(GA4Channel.QUICK_ADD_GA) -> {
                            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.QUICK_ADD_TO_BAG.type)
                        }
                        else -> {
                            putString(GA4Params.EVENT_CATEGORY.paramName, it)
                        }
                    }
                }

            putPageTypeLabel(trackingScreenData.pageType)

            val products = arrayOf(Bundle().apply {
                putString("item_id", dto.addedProductItem.masterProductCode)
                putString("item_name", dto.addedProductItem.productName)
                putString("item_brand", dto.addedProductItem.brand)
                // listName fills item_category directly, and fills item_list_name with an empty
                // string when it is null.
                putString("item_category", dto.addedProductItem.listName)
                putString("item_variant", dto.addedProductItem.productCode)
                putInt("quantity", dto.addedProductItem.quantity)
                putDouble("price", dto.addedProductItem.price)
                putDouble(GA4Params.DISCOUNT.paramName, dto.addedProductItem.discount)
                putString(GA4Params.ITEM_SIZE.paramName, dto.addedProductItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, dto.addedProductItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, dto.addedProductItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, dto.addedProductItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, dto.addedProductItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, dto.addedProductItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, dto.addedProductItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, dto.addedProductItem.productStockInfo)
                // REGIONAL_DELIVERY is a different key from the HAS_REGIONAL_DELIVERY used by
                // checkout progress items.
                putBoolean(GA4Params.REGIONAL_DELIVERY.paramName, dto.addedProductItem.hasRegionalDelivery)
                putString(GA4Params.PRE_ORDER.paramName, if(dto.addedProductItem.isPreOrder) "1" else "0")
                putString("item_list_name", dto.addedProductItem.listName ?: "")
            })
            putParcelableArray("items", products)
        }

        track(
            eventName = "add_to_cart",
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * Sends remove_from_cart for one or more removed lines. value is the plain sum of unit prices,
     * with no quantity factor: lines priced 20.0 and 35.5 give 55.5, even if the first has
     * quantity 2.
     */
    private fun removeProductFromCart(event: RemoveProductFromCartEvent, trackingScreenData: BaseTrackingScreenData){
        val dto = event.dto as? RemoveProductFromCartDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of RemoveProductFromCartDTO")

        val eventParams = Bundle().apply {
            putDouble("value", dto.removedItem.sumOf { it.price })
            putString("currency", dto.currency)

            // The category and page type label come from the first removed line only. An empty
            // list makes index 0 throw, which runCatching logs. The event is still sent, without
            // category or page label, with value 0.0 and an empty items array.
            runCatching {
                dto.removedItem[0].categoryPath
                    ?.let {
                        when{
                            it.contains(GA4Channel.QUICK_ADD_GA) -> {
                                putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.QUICK_ADD_TO_BAG.type)
                            }
                            else -> {
                                putString(GA4Params.EVENT_CATEGORY.paramName, it)
                            }
                        }
                    }

                putPageTypeLabel(trackingScreenData.pageType)
            }.onFailure {
                Logger.warn(it)
            }

            val products =  dto.removedItem.map { item ->
                Bundle().apply {
                    putString("item_id", item.masterProductCode)
                    putString("item_name", item.productName)
                    putString("item_brand", item.brand)
                    // One leading slash is removed: "/women/bags" becomes "women/bags".
                    putString("item_category", if(item.listName.startsWith("/")) item.listName.substring(1) else item.listName)
                    putString("item_variant", item.productCode)
                    putInt("quantity", item.quantity)
                    putDouble("price", item.price)
                    putDouble("discount", item.discount)
                    putString(GA4Params.ITEM_SIZE.paramName, item.productSize)
                    putString(GA4Params.ITEM_COLOUR.paramName, item.productColor)
                    putString(GA4Params.ITEM_GENDER.paramName, item.productGender)
                    putBoolean(GA4Params.ITEM_ON_SALE.paramName, item.isProductOnSale)
                    putString(GA4Params.ITEM_SEASON.paramName, item.productSeason)
                    // This builder reads isProductSalePrice for IS_SALE_PRICE, a field separate
                    // from isProductOnSale.
                    putBoolean(GA4Params.IS_SALE_PRICE.paramName, item.isProductSalePrice)
                    putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, item.isProductExclusive)
                    putString(GA4Params.STOCK_INFO.paramName, item.productStockInfo)
                }
            }.toTypedArray()
            putParcelableArray("items", products)
        }

        track(
            eventName = "remove_from_cart",
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }
    //endregion

    //region Add/Remove Product to/from Wishlist

    private fun trackAddProductToWishlistEvent(event: AddProductToWishlistEvent, trackingScreenData: BaseTrackingScreenData){
        // Builds ADD_TO_WISHLIST for one item, with quantity fixed at 1. The DTO category sets
        // both item_list_name and item_category. A value starting with "[" is passed to
        // LastVisitedProductListing.listingFromString and replaced by its listing name. Any other
        // value is used directly, and null ends up as an empty string.
        val wishlistItemDTO = event.dto as? WishlistItemDTO
            ?: throw TrackingException("BaseDTO is not an instance of WishlistItemDTO")

        val wishlistItem: WishlistItem = wishlistItemDTO.wishlistItem
        val category = wishlistItemDTO.category.orEmpty()
        val listName = when {
            category.startsWith("[") -> {
                LastVisitedProductListing.listingFromString(wishlistItemDTO.category)?.getListingName()
            }

            else -> wishlistItemDTO.category
        }

        val eventName = GA4Event.ADD_TO_WISHLIST.eventName
        val eventParams = Bundle().apply {
            putString("currency", wishlistItem.currency)
            // value equals the single item's price, since quantity is always 1.
            putDouble("value", wishlistItem.price)
            val products = arrayOf(Bundle().apply {
                putString("item_id", wishlistItem.masterProductCode)
                // The variant name is preferred; the master name is used only when the variant
                // name is null.
                putString("item_name", wishlistItem.variantProductName ?: wishlistItem.masterProductName)
                putString("item_brand", wishlistItem.productBrandName)
                putString("item_variant", wishlistItem.productCode)
                putInt("quantity",1)
                putDouble("price", wishlistItem.price)
                putString(GA4Params.ITEM_SIZE.paramName, wishlistItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, wishlistItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, wishlistItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, wishlistItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, wishlistItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, wishlistItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, wishlistItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, wishlistItem.productStockInfo)
                putString(GA4Params.PRE_ORDER.paramName, if(wishlistItem.isPreOrder) "1" else "0")
                putString("item_list_name", listName ?: "")
                putString("item_category", listName ?: "")
            })
            putParcelableArray("items", products)
        }

        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Removal sends the same price, currency and core item fields as the add, also with quantity
     * 1, but without pre-order, list name or category.
     */
    private fun trackRemoveProductToWishlistEvent(event: RemoveProductFromWishlistEvent, trackingScreenData: BaseTrackingScreenData){
        val wishlistItemDTO = event.dto as? WishlistItemDTO
            ?: throw TrackingException("BaseDTO is not an instance of WishlistItemDTO")

        val wishlistItem: WishlistItem = wishlistItemDTO.wishlistItem

        val eventName = GA4Event.REMOVE_FROM_WISHLIST.eventName
        val eventParams = Bundle().apply {
            putString("currency", wishlistItem.currency)
            putDouble("value", wishlistItem.price)

            val products = arrayOf(Bundle().apply {
                putString("item_id", wishlistItem.masterProductCode)
                putString("item_name", wishlistItem.variantProductName ?: wishlistItem.masterProductName)
                putString("item_brand", wishlistItem.productBrandName)
                putString("item_variant", wishlistItem.productCode)
                putInt("quantity",1)
                putDouble("price", wishlistItem.price)
                putString(GA4Params.ITEM_SIZE.paramName, wishlistItem.productSize)
                putString(GA4Params.ITEM_COLOUR.paramName, wishlistItem.productColor)
                putString(GA4Params.ITEM_GENDER.paramName, wishlistItem.productGender)
                putBoolean(GA4Params.ITEM_ON_SALE.paramName, wishlistItem.isProductOnSale)
                putString(GA4Params.ITEM_SEASON.paramName, wishlistItem.productSeason)
                putBoolean(GA4Params.IS_SALE_PRICE.paramName, wishlistItem.isProductOnSale)
                putBoolean(GA4Params.ITEM_EXCLUSIVITY.paramName, wishlistItem.isProductExclusive)
                putString(GA4Params.STOCK_INFO.paramName, wishlistItem.productStockInfo)
            })
            putParcelableArray("items", products)
        }

        track(eventName, eventParams, trackingScreenData)
    }
    //endregion

    //region Campaign Details Events

    private fun trackInstallCampaignDetailEvent(event: CampaignDetailsInstallEvent, trackingScreenData: BaseTrackingScreenData){
        // A DTO of another type is not an error here: the event is still sent, with only the
        // CAMPAIGN_DETAIL parameter.
        val campaignDetailDTO = event.dto as? CampaignDetailDTO

        val eventParams = Bundle().apply {
            // CAMPAIGN_DETAIL is set to PageType.Default's type on every install event, whatever
            // the DTO holds.
            putString(GA4Params.CAMPAIGN_DETAIL.paramName, PageType.Default.type)
            campaignDetailDTO?.let {
                putString("source", it.source)
                putString("medium", it.medium)
                putString("campaign", it.campaign)
                putString("content", it.content)
                putString("term", it.term)
                putString("id", it.utmId)
            }
        }
        track(eventName = GA4Event.CAMPAIGN_DETAIL.eventName, params = eventParams, trackingScreenData = trackingScreenData)
    }

    /**
     * Looks for UTM query parameters in the screen location. If any are present, it sends
     * CAMPAIGN_DETAIL with each one renamed to its GA4 name. It is called directly for
     * CampaignDetailsEvent and from trackPageView before every page view. Failures here are logged
     * and never rethrown.
     */
    private fun trackCampaignDetailEvent(trackingScreenData: BaseTrackingScreenData) {
        runCatching {
            // Uri.parse does not validate its input. getQueryParameter throws
            // UnsupportedOperationException for a non-hierarchical URI, and runCatching turns that
            // into a logged error.
            val uri = Uri.parse(trackingScreenData.location)

            // Collect the UTM query parameters under their GA4 names
            val utmParams = UTM_PARAMETERS
                .mapNotNull { (paramName, paramValue) ->
                    uri.getQueryParameter(paramName)?.let { paramValue to it }
                }
                .toMap()

            if (utmParams.isNotEmpty()) {
                val eventParams = Bundle().apply {
                    utmParams.forEach { (key, value) ->
                        putString(key, value)
                    }
                }
                track(eventName = GA4Event.CAMPAIGN_DETAIL.eventName, params = eventParams, trackingScreenData = trackingScreenData)
            } else {
                // A location without UTM parameters sends no event; only an info line is logged.
                Logger.info("No UTM parameters found")
            }
        }.onFailure { throwable ->
            Logger.error("Error parsing URL: ${throwable.message}")
        }
    }

    //endregion

    //region Account Tracking Events
    private fun trackAccountLoginEvent(event: AccountLoginTrackingEvent, trackingScreenData: BaseTrackingScreenData){
        // Login and registration both use VIA_SOCIAL or VIA_EMAIL as the event name, chosen by
        // isSocial. The category "Success Log In" marks a login.
        val accountLoginTrackingDTO = event.dto as? AccountLoginTrackingDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OpenPdpDTO")

        val eventName = if (accountLoginTrackingDTO.isSocial) GA4Event.VIA_SOCIAL.eventName else  GA4Event.VIA_EMAIL.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, "Success Log In")
            putString(GA4Params.EVENT_LABEL.paramName, accountLoginTrackingDTO.label)
            // non_interaction is the inverse of the DTO's interactive flag: true gives 0.
            putInt(GA4Params.NON_INTERACTION.paramName, if(accountLoginTrackingDTO.interactive) 0 else 1)
            putString(GA4Params.EVENT_LABEL.paramName, accountLoginTrackingDTO.label)
            putString("value", accountLoginTrackingDTO.value)
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * Uses the same event names as the login builder; the "Success Registration" category marks a
     * registration.
     */
    private fun trackAccountRegistrationEvent(event: AccountRegistrationTrackingEvent, trackingScreenData: BaseTrackingScreenData){
        val accountRegistrationTrackingDTO = event.dto as? AccountRegistrationTrackingDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of OpenPdpDTO")

        val eventName = if (accountRegistrationTrackingDTO.isSocial) GA4Event.VIA_SOCIAL.eventName else GA4Event.VIA_EMAIL.eventName
        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, "Success Registration")
            putString(GA4Params.EVENT_LABEL.paramName, accountRegistrationTrackingDTO.label)
            putInt(GA4Params.NON_INTERACTION.paramName, if(accountRegistrationTrackingDTO.interactive) 0 else 1)
            putString(GA4Params.EVENT_LABEL.paramName, accountRegistrationTrackingDTO.label)
            putString("value", accountRegistrationTrackingDTO.value)
        }
        track(
            eventName = eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    //endregion

    //region Product Impressions

    private fun productImpressionsPlpEvent(event: ProductImpressionsPlpEvent, trackingScreenData: BaseTrackingScreenData){
        // Sends view_item_list with one item Bundle per impression, in the DTO's order, each with
        // code, name, listing name and position.
        val pdItems = event.dto as? ProductImpressionsDataDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of EcommerceDataDTO")

        val eventParams = Bundle().apply {
            val products = pdItems.impressions.map { item ->
                Bundle().apply {
                    putString("item_id", item.product.code)
                    putString("item_name", item.product.name)
                    putString("item_list_name", item.listingName)
                    // Positions are zero-based in the DTO and sent one-based as strings: position
                    // 0 becomes "1" and position 9 becomes "10".
                    putString(GA4Params.ITEM_LIST_POSITION.paramName, (item.product.position+1).toString())
                }
            }.toTypedArray()

            putParcelableArray("items", products)
        }

        track("view_item_list", eventParams, trackingScreenData)
    }

    //endregion

    private fun trackMenuItemClickEvent(event: ClickMenuItemEvent, trackingScreenData: BaseTrackingScreenData) {
        // A DTO of another type makes the method return without sending anything, instead of
        // throwing.
        val eventDTO = event.dto as? ClickMenuItemDTO ?: return

        val eventParams = Bundle().apply {
            // GA4Event values are used here as parameter keys. content_id is "Shop by " plus the
            // type label when one exists (type label Designer gives "Shop by Designer"); otherwise
            // it is "Top Level Menu".
            putString(GA4Event.CONTENT_ID.eventName, if (eventDTO.typeLabel != null) "Shop by ${eventDTO.typeLabel}" else "Top Level Menu")
            putString(GA4Event.CONTENT_TYPE.eventName, "navigation")
            putString(GA4Event.EVENT_CATEGORY.eventName, "Mobile Swipe Navigation")
            putString(GA4Event.EVENT_LABEL.eventName, eventDTO.label)
        }

        // Uses the select_content event name, like plpClickOnItem; content_type navigation here
        // tells it apart from product.
        track("select_content", eventParams, trackingScreenData)
    }

    /**
     * Opening and closing the pre-order popup differ only in event name; both use the product
     * details page type as category.
     */
    private fun trackOpenPreOrderPopupEvent(trackingScreenData: BaseTrackingScreenData) {
        track(
            eventName = GA4Event.VIEW_PRE_ORDER_POPUP.eventName,
            params = Bundle().apply {
                putString(GA4Params.EVENT_CATEGORY.paramName, PageType.ProductDetails.type)
            },
            trackingScreenData = trackingScreenData
        )
    }

    private fun trackClosePreOrderPopupEvent(trackingScreenData: BaseTrackingScreenData) {
        track(
            eventName = GA4Event.CLOSE_PRE_ORDER_POPUP.eventName,
            params = Bundle().apply {
                putString(GA4Params.EVENT_CATEGORY.paramName, PageType.ProductDetails.type)
            },
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * Sends CLICK_XSELLS_ITEM with the add-to-bag slide-out category, the clicked code and the
     * relation type, and passes the DTO's price and productCode on to track.
     */
    private fun trackXsellEvent(event: XsellsItemEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventDTO = event.dto as? PDPClickMatchingItemXsellDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of PDPClickMatchingItemDTO")

        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.ADD_TO_BAG_SLIDE_OUT.type)
            putString(GA4Params.EVENT_LABEL.paramName, eventDTO.code)
            putString(GA4Params.RELATION_TYPE.paramName, eventDTO.relationType)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }

        // price and productCode go through track into getCustomDimensions. On a product details
        // screen, they replace the screen's own ProductID and ProductValue when non-blank; on
        // other screens they have no effect.
        track(
            eventName = GA4Event.CLICK_XSELLS_ITEM.eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData,
            price = eventDTO.price,
            productCode = eventDTO.productCode
        )
    }

    /**
     * Viewing matching items uses the same matching-items category value as both the event
     * category and item_list_name, with the SKU as label.
     */
    private fun trackPDPViewMatchingItemsEvent(event: PDPViewMatchingItemsEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventDTO = event.dto as? PDPViewMatchingItemsDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of PDPViewMatchingItemsDTO")

        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.MATCHING_ITEMS_PDP.type)
            putString("item_list_name", GA4CategoryType.MATCHING_ITEMS_PDP.type)
            putString(GA4Params.EVENT_LABEL.paramName, eventDTO.sku)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }

        track(
            eventName = GA4Event.VIEW_MATCHING_ITEMS.eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * A click on one matching item sends its code as the label, under the matching-items category.
     */
    private fun trackPDPClickMatchingItemEvent(event: PDPClickMatchingItemEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventDTO = event.dto as? PDPClickMatchingItemDTO
            ?: throw TrackingException("BaseTrackingDTO is not an instance of PDPClickMatchingItemDTO")

        val eventParams = Bundle().apply {
            putString(GA4Params.EVENT_CATEGORY.paramName, GA4CategoryType.MATCHING_ITEMS_PDP.type)
            putString(GA4Params.EVENT_LABEL.paramName, eventDTO.code)
            putInt(GA4Params.NON_INTERACTION.paramName, 1)
        }

        track(
            eventName = GA4Event.CLICK_MATCHING_ITEM.eventName,
            params = eventParams,
            trackingScreenData = trackingScreenData
        )
    }

    /**
     * A DTO of another type makes the method return without sending anything. Each result count is
     * converted with toInt and added only when non-null, so a search without a story count sends
     * no RESULT_COUNT_STORIES key rather than 0.
     */
    private fun trackViewSearchResultsEvent(event: ViewSearchResultsEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventParams = (event.dto as? ViewSearchResultsTrackingDTO)?.let {
            Bundle().apply {
                putString(GA4Params.SEARCH_TERM.paramName, it.term)
                putString(GA4Params.SEARCH_TYPE.paramName, it.type)
                putString(GA4Params.SEARCH_LOCATION.paramName, it.location)
                it.resultCountProducts?.toInt()?.let { putInt(GA4Params.RESULT_COUNT_PRODUCTS.paramName, it) }
                it.resultCountStories?.toInt()?.let { putInt(GA4Params.RESULT_COUNT_STORIES.paramName, it) }
                it.resultCountHelp?.toInt()?.let { putInt(GA4Params.RESULT_COUNT_HELP.paramName, it) }
            }
        } ?: return
        val eventName = GA4Event.VIEW_SEARCH_RESULTS.eventName
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * No-results views use SearchInteractionTrackingDTO and send term, interaction type and
     * location; any other DTO type sends nothing.
     */
    private fun trackViewNoSearchResultsEvent(event: ViewNoSearchResultsEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventParams = (event.dto as? SearchInteractionTrackingDTO)?.let {
            Bundle().apply {
                putString(GA4Params.SEARCH_TERM.paramName, it.term)
                putString(GA4Params.SEARCH_INTERACTION_TYPE.paramName, it.interactionType)
                putString(GA4Params.SEARCH_LOCATION.paramName, it.location)
            }
        } ?: return
        val eventName = GA4Event.NO_SEARCH_RESULTS.eventName
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Same payload and DTO type as the no-results event, sent under SEARCH_INTERACTION.
     */
    private fun trackSearchInteractionEvent(event: SearchInteractionEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventParams = (event.dto as? SearchInteractionTrackingDTO)?.let {
            Bundle().apply {
                putString(GA4Params.SEARCH_TERM.paramName, it.term)
                putString(GA4Params.SEARCH_INTERACTION_TYPE.paramName, it.interactionType)
                putString(GA4Params.SEARCH_LOCATION.paramName, it.location)
            }
        } ?: return
        val eventName = GA4Event.SEARCH_INTERACTION.eventName
        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * A validation failure on add to cart: the message is the label, value is the int 1, and
     * non_interaction is 0, marking it as interactive. A DTO of another type throws
     * TrackingException.
     */
    private fun validationErrorWhenAddToCart(event: PdpUnsuccessfulAddToCartEvent, trackingScreenData: BaseTrackingScreenData) {
        val eventParams = (event.dto as? UnsuccessfulAddToCartDTO)?.let {
            Bundle().apply {
                putString(GA4Params.EVENT_CATEGORY.paramName,  GA4CategoryType.PRODUCT_VIEW.type)
                putString(GA4Params.EVENT_LABEL.paramName, it.validationMessage)
                putInt("value", 1)
                putInt(GA4Params.NON_INTERACTION.paramName, 0)
            }
        } ?: throw TrackingException("BaseTrackingDTO is not an instance of UnsuccessfulAddToCartDTO")

        val eventName = GA4Event.UNSUCCESSFUL_ADD_TO_CART.eventName

        track(eventName, eventParams, trackingScreenData)
    }

    /**
     * Sends page_view with the title and a relative page_location built from the screen location.
     * URL(...).toURI() runs on the caller's thread, so a location rejected by java.net.URL or
     * toURI throws out of trackEvent before the campaign or page view event is launched.
     */
    private fun trackPageView(trackingScreenData: BaseTrackingScreenData){
        val uri = URL(trackingScreenData.location).toURI()

        val path = uri.rawPath
        // The raw path and query keep their percent-encoding. A path /shop/bags with query
        // sort=new gives /shop/bags?sort=new, and without a query just /shop/bags. Scheme, host
        // and fragment are dropped.
        val query = uri.rawQuery?.let { "?$it" }.orEmpty()

        val location = "$path$query"

        val eventParams = Bundle().apply {
            putString("page_title", trackingScreenData.title)
            putString("page_location", location)
        }

        // The campaign check runs first, so its event is launched before page_view. Both run on
        // the IO dispatcher, so this code does not fix the order in which they reach Firebase.
        trackCampaignDetailEvent(trackingScreenData)
        track(eventName = "page_view", params = eventParams, trackingScreenData = trackingScreenData)
    }

    /**
     * The common exit for every builder. The body runs in a coroutine on the IO dispatcher, after
     * the caller has returned, and changes the caller's params Bundle by adding user_id and the
     * custom dimensions. Each call launches separately, so two calls made in sequence are not
     * guaranteed to be logged in that order.
     */
    private fun track(eventName: String, params: Bundle, trackingScreenData: BaseTrackingScreenData, productCode: String? = "", price: String? = "", isPreorder: Boolean = false) {
        scope.launch {
            // Reads the mutable field into a local value, so the null check and smart cast below
            // work on one stable value even if setCustomer runs at the same time.
            val customer = customer

            // Events are skipped until a customer has been set.
            if (customer == null) {
                Logger.info("GA4Channel: customer not set yet — skipping event $eventName")
                // Besides the info log, each skipped event is passed to the ErrorHandler as a
                // RuntimeException.
                errorHandler.handleError(
                    RuntimeException("GA4Channel: customer not set yet — skipping event $eventName")
                )
                return@launch
            }
            // user_id is added only for customers with an id, in addition to the Firebase user id
            // set in setCustomer.
            if (customer.customerId != null) params.putString("user_id", customer.customerId.toString())
            // putAll overwrites keys with the same name, so custom dimensions win over any builder
            // parameter that uses the same key.
            params.putAll(getCustomDimensions(trackingScreenData, productCode = productCode, price = price))
            // The name is normalised once, so the logger and Firebase both receive the same final
            // name.
            val processedEvent = processEventName(eventName)
            logger.logEvent(processedEvent, params)
            firebaseAnalytics.logEvent(processedEvent, params)
        }
    }

    /**
     * Normalises a name into lowercase snake form: " Complete The Look " becomes
     * "complete_the_look". Only space characters are replaced; tabs or hyphens inside the name
     * stay as they are. lowercase uses the root locale, so the result does not depend on the
     * device language.
     */
    private fun processEventName(eventName: String): String {
        // Trim whitespace and convert to lowercase
        val trimmedAndLowercased = eventName.trim().lowercase()

        // Replace spaces with underscores
        val replacedWhitespace = trimmedAndLowercased.replace(' ', '_')

        return replacedWhitespace
    }

    companion object {
        private const val PAGE_VIEW = "page_view"
        private const val PAGE_LOCATION = "page_location"
        private const val PAGE_TITLE = "page_title"
        /**
         * Matched as a substring of an item's categoryPath in addProductToCart and
         * removeProductFromCart to choose the quick-add category.
         */
        const val QUICK_ADD_GA = "Quick Add"
        const val GUEST_CUSTOMER_ID_PREFIX = "guestid_"
        const val MAX_SIZE_IMPRESSIONS_GA = 100

        /**
         * A public map with the same query-to-GA4 name pairs as UTM_PARAMETERS.
         */
        val UTM_PARAMETERS_RECOMMEND = mapOf(
            "utm_source" to "source",
            "utm_medium" to "medium",
            "utm_campaign" to "campaign",
            "utm_campaign_id" to "campaign_id",
            "utm_content" to "content",
            "utm_term" to "term",
            "utm_id" to "id"
        )

        /**
         * Keys are the query parameter names looked up in a location; values are the GA4 parameter
         * names they are sent under. trackCampaignDetailEvent goes through it in this order.
         */
        private val UTM_PARAMETERS = mapOf(
            "utm_source" to "source",
            "utm_medium" to "medium",
            "utm_campaign" to "campaign",
            "utm_campaign_id" to "campaign_id",
            "utm_content" to "content",
            "utm_term" to "term",
            "utm_id" to "id"
        )
    }
}
