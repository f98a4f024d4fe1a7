/*
 * Forwards selected app tracking events to the Klaviyo analytics SDK and keeps the Klaviyo profile
 * in step with the signed-in or guest customer. setCustomer stores the customer's environment and
 * switches the SDK profile, and trackEvent then routes add-to-cart, product-page, checkout and
 * page-view events to private builders. The add-to-cart and checkout builders turn product rows
 * into ProductItemKlaviyo values and then into string-keyed maps, which are sent as text. Price
 * formatting reads the environment saved by setCustomer, so setCustomer should run before events
 * are tracked.
 */
package com.calrozo.app.tracking.channel.klaviyo

import android.content.Context
import com.calrozo.app.R
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.BeginCheckoutEvent
import com.calrozo.app.tracking.CheckoutScreenData
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.ProductItemKlaviyo
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.channel.BaseChannel
import com.calrozo.app.tracking.dto.AddProductToCartDTO
import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import logging.Logger

/**
 * Channel built on BaseChannel that handles four event types and ignores any other. It reaches the
 * SDK both directly through the Klaviyo object and through KlaviyoManager, and it reads and writes
 * the stored anonymous id through UserAnonymousUseCase.
 */
class KlaviyoChannel(
    private val context: Context,
    private val userAnonymousUseCase: UserAnonymousUseCase,
    private val klaviyoManager: KlaviyoManager
) : BaseChannel(context) {
    /**
     * Starts as "GBP" and is overwritten with the customer's environment currency on every
     * setCustomer call.
     */
    var currency = "GBP"
    /**
     * Stays null until setCustomer runs. openPdp reads it with !!, while the other builders pass
     * it as nullable to formatPriceSafety.
     */
    private var environment: Environment? = null

    /**
     * A customer with an id is treated as signed in, and one without an id is treated as a guest.
     * Both branches first save the environment used by later price formatting.
     */
    override fun setCustomer(customer: Customer) {
        currency = customer.environment.currency
        environment = customer.environment
        // In the signed-in branch, the stored anonymous id is cleared to the marker before the
        // profile is compared.
        customer.customerId?.let { customerId ->
            // "null" marks that no anonymous id is stored
            userAnonymousUseCase.invoke("null")
            // The profile is set only when the manager's external id differs from the customer id.
            // Repeated calls for the same customer therefore leave the current profile alone. A
            // null email is sent as an empty string.
            if (klaviyoManager.getExternalId() != customerId.toString()) {
                klaviyoManager.sendSubscribeStatusToSiteGuest()
                Klaviyo.setProfile(
                    Profile(
                        customerId.toString(),
                        customer.customerEmail.orEmpty()
                    )
                )
            }
        } ?: run {
            // The guest reset runs only when the stored value is the "null" marker and it also
            // differs from the SDK's current anonymous id.
            if (userAnonymousUseCase.invoke() == "null"
                && userAnonymousUseCase.invoke() != Klaviyo.anonymousId
            ) {
                // The region attribute is set on the value returned by resetProfile, so it lands
                // on the new anonymous profile. A null country becomes an empty string.
                Klaviyo.resetProfile().setProfileAttribute(
                    ProfileKey.REGION,
                    customer.environment.country.orEmpty()
                )
                // Stores the fresh SDK anonymous id, flags the user as anonymous and blanks the
                // external id. A later sign-in then takes the profile-setting path, because a real
                // id never equals an empty string.
                userAnonymousUseCase.invoke(Klaviyo.anonymousId.toString())
                klaviyoManager.setUserAnonymous(true)
                klaviyoManager.setExternalId("")
            }
        }
    }


    /**
     * Returns an empty map on every read, so this channel supplies no per-event configuration.
     */
    override val eventsConfig: Map<TrackingEvent, TrackingEventConfig> get() = mapOf()

    /**
     * Lists the same four events that trackEvent dispatches on.
     */
    override val eventList: List<TrackingEvent> get() =
        listOf(
            TrackingEvent.AddProductToCartEvent,
            TrackingEvent.OpenPdpEvent,
            TrackingEvent.BeginCheckout,
            TrackingEvent.PageView
        )

    override fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData?,
        successCallback: (() -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ) {
        // The event class chooses the builder. Checkout and page view use trackingScreenData
        // rather than the event's own payload. Any other event falls into the empty else branch
        // and nothing is sent.
        when (event) {
            is AddProductToCartEvent -> trackAddToCart(event)
            is OpenPdpEvent -> openPdp(event)
            is BeginCheckoutEvent -> trackWebViewCheckoutPageViewEvent(trackingScreenData)
            is PageViewEvent -> trackPageViewEvent(trackingScreenData)
            else -> {}
        }
    }

    private fun openPdp(event: OpenPdpEvent) {
        // If the payload is not an OpenPdpDTO, every product property falls back: strings become
        // "", prices become 0, and brand and translated name stay null. The event is still sent.
        val openPdpDTO = event.dto as? OpenPdpDTO
        // Listing names are joined with ", ", so listings named Boys and Coats give "Boys, Coats".
        // Missing listings give null, which is sent as "".
        val categories = openPdpDTO?.product?.listings?.joinToString(", ") { it.name }
        // Both formatted prices are built from environment and its currency, which requires that
        // setCustomer has run. The Klaviyo value is fixed at 0.0, so product views carry no
        // monetary value.
        Klaviyo.createEvent(
            Event(EventMetric.VIEWED_PRODUCT)
                .setProperty(EventKey.CUSTOM("Categories"), categories.orEmpty())
                .setProperty(EventKey.CUSTOM("ProductID"), openPdpDTO?.product?.productCode.orEmpty())
                .setProperty(EventKey.CUSTOM("ImageURL"), openPdpDTO?.product?.productImgUrl.orEmpty())
                .setProperty(EventKey.CUSTOM("CompareAtPrice"), openPdpDTO?.product?.originalPrice ?: 0)
                .setProperty(EventKey.CUSTOM("Price"), openPdpDTO?.product?.price ?: 0)
                .setProperty(EventKey.CUSTOM("Brand"), openPdpDTO?.product?.brandName)
                .setProperty(EventKey.CUSTOM("ProductName"), openPdpDTO?.product?.name.orEmpty())
                .setProperty(EventKey.CUSTOM("URL"), openPdpDTO?.product?.productUrl.orEmpty())
                .setProperty(
                    EventKey.CUSTOM("formattedPrice"),
                    PriceFormatter.formatPrice(
                        environment!!,
                        openPdpDTO?.product?.displayPrice ?: 0.0,
                        environment!!.currency
                    )
                )
                .setProperty(
                    EventKey.CUSTOM("formattedOriginalPrice"),
                    PriceFormatter.formatPrice(
                        environment!!,
                        openPdpDTO?.product?.originalPrice ?: 0.0,
                        environment!!.currency
                    )
                )
                .setProperty(
                    EventKey.CUSTOM("productMediumImageUrl"),
                    openPdpDTO?.product?.productImgUrl.orEmpty()
                )
                .setProperty(
                    EventKey.CUSTOM("translatedProductName"),
                    openPdpDTO?.product?.translatedProductName
                ).setValue(0.0)
        )
    }

    /**
     * Builds an Added To Cart event from the added product and all of the rows in its items list.
     */
    private fun trackAddToCart(event: BaseTrackingEvent) {
        // Unlike openPdp, a payload of the wrong type sends no event at all.
        val addProductToCartDTO = event.dto as? AddProductToCartDTO ?: return
        // Uses the added product's listings. Each row below joins its own listings separately.
        val categories = addProductToCartDTO.addedProductItem?.productListings?.joinToString(", ") { it.name }

        // rowTotal is each row's price times quantity.
        val klaviyoProducts = addProductToCartDTO.addedProductItem?.items?.map {  item ->
            ProductItemKlaviyo(
                productId = item.masterProductCode,
                sku = item.productCode,
                productName = item.productName,
                quantity = item.quantity,
                itemPrice = item.displayPrice,
                rowTotal = (item.displayPrice ?: 0.0) * (item.quantity ?: 0),
                productUrl = item.productUrl,
                imageUrl = item.productImageUrl,
                categories = item.productListings.joinToString(", ") { listing -> listing.name },
                formattedPrice = PriceFormatter.formatPriceSafety(
                    environment, item.displayPrice, item.displayCurrency
                ),
                productMediumImageUrl = item.productImageUrl,
                formattedOriginalPrice = PriceFormatter.formatPriceSafety(
                    environment, item.originalDisplayPrice, item.displayCurrency
                ),
                translatedProductName = item.productName
            )
        } ?: listOf()
        // Each row becomes a map keyed by the names Klaviyo receives. The list is later sent
        // through toString, so it arrives as text of the form [{ProductID=..., SKU=..., ...}]. For
        // example, a row with displayPrice 12.5 and quantity 3 has RowTotal 37.5, and a row with
        // no quantity has RowTotal 0.0.
        val jsonItem = klaviyoProducts.map { item ->
            mapOf(
                "ProductID" to item.productId,
                "SKU" to item.sku,
                "ProductName" to item.productName,
                "Quantity" to item.quantity,
                "ItemPrice" to item.itemPrice,
                "RowTotal" to item.rowTotal,
                "ProductURL" to item.productUrl,
                "ImageURL" to item.imageUrl,
                "ProductCategories" to item.categories,
                "formattedPrice" to item.formattedPrice,
                "formattedOriginalPrice" to item.formattedOriginalPrice,
                "productMediumImageURL" to item.productMediumImageUrl,
                "translatedProductName" to item.translatedProductName
            )
        }

        // When fields are missing, the price defaults to 0.0 and the quantity to 1. ItemNames is
        // the toString of a nullable list: names A and B give "[A, B]", and a missing items list
        // gives "null". CheckoutURL joins a fixed site address with the checkout_url string
        // resource. The event value is totalPrice, or 0.0 when it is missing.
        Klaviyo.createEvent(
            Event(EventMetric.ADDED_TO_CART)
                .setProperty(
                    EventKey.CUSTOM("AddedItemProductName"),
                    addProductToCartDTO.addedProductItem?.productName.orEmpty()
                )
                .setProperty(
                    EventKey.CUSTOM("AddedItemProductID"),
                    addProductToCartDTO.addedProductItem?.masterProductCode.orEmpty()
                )
                .setProperty(
                    EventKey.CUSTOM("AddedItemSKU"),
                    addProductToCartDTO.addedProductItem?.productCode.orEmpty()
                )
                .setProperty(EventKey.CUSTOM("AddedItemCategories"), categories.orEmpty())
                .setProperty(
                    EventKey.CUSTOM("AddedItemImageURL"),
                    addProductToCartDTO.addedProductItem?.productImgUrl.orEmpty()
                )
                .setProperty(
                    EventKey.CUSTOM("AddedItemURL"),
                    addProductToCartDTO.addedProductItem?.productUrl.orEmpty()
                )
                .setProperty(
                    EventKey.CUSTOM("AddedItemPrice"),
                    addProductToCartDTO.addedProductItem?.price ?: 0.0
                )
                .setProperty(
                    EventKey.CUSTOM("AddedItemQuantity"),
                    addProductToCartDTO.addedProductItem?.quantity ?: 1
                )
                .setProperty(
                    EventKey.CUSTOM("ItemNames"),
                    addProductToCartDTO.addedProductItem?.items?.map { item -> item.masterProductName }.toString()
                )
                .setProperty(
                    EventKey.CUSTOM("CheckoutURL"),
                    "https://www.kidswear-shop.example/${context.getString(R.string.checkout_url)}"
                )
                .setProperty(EventKey.CUSTOM("Items"), jsonItem.toString())
                .setValue(addProductToCartDTO.totalPrice ?: 0.0)
        )
    }


    /**
     * The screen data is only logged. The event sent to Klaviyo is the manager's active-on-site
     * call, so no screen details reach the SDK here.
     */
    private fun trackPageViewEvent(trackingScreenData: BaseTrackingScreenData?) {
        Logger.log("trackPageViewEvent: $trackingScreenData")
        klaviyoManager.sendActiveOnSiteEvent()
    }

    /**
     * Builds Started Checkout from the cart in CheckoutScreenData. If the screen data has another
     * type or is null, no rows are built, ItemNames and Categories become the text "null", and the
     * value is 0.0.
     */
    private fun trackWebViewCheckoutPageViewEvent(trackingScreenData: BaseTrackingScreenData?) {
        // The rows take their translated name from translatedMasterProductName, whereas the
        // add-to-cart rows use productName.
        val checkoutScreenData = trackingScreenData as? CheckoutScreenData
        // The lambda runs only after cart was read as non-null, and every row gets its own price
        // times quantity as rowTotal.
        val klaviyoProducts = checkoutScreenData?.cart?.items?.map {  item ->
            ProductItemKlaviyo(
                productId = item.masterProductCode,
                sku = item.productCode,
                productName = item.productName,
                quantity = item.quantity,
                itemPrice = item.displayPrice,
                rowTotal = (item.displayPrice ?: 0.0) * (item.quantity ?: 0),
                productUrl = item.productUrl,
                imageUrl = item.productImageUrl,
                categories = item.productListings.joinToString(", ") { listing -> listing.name },
                formattedPrice = PriceFormatter.formatPriceSafety(
                    environment, item.displayPrice, item.displayCurrency
                ),
                productMediumImageUrl = item.productImageUrl,
                formattedOriginalPrice =  PriceFormatter.formatPriceSafety(
                    environment, item.originalDisplayPrice, item.displayCurrency
                ),
                translatedProductName = item.translatedMasterProductName
             )
        } ?: listOf()
        // The key set is the same as in trackAddToCart, so both events send rows in the same
        // shape.
        val jsonItems: List<Map<String, Any?>> = klaviyoProducts.map { item ->
            mapOf(
                "ProductID" to item.productId,
                "SKU" to item.sku,
                "ProductName" to item.productName,
                "Quantity" to item.quantity,
                "ItemPrice" to item.itemPrice,
                "RowTotal" to item.rowTotal,
                "ProductURL" to item.productUrl,
                "ImageURL" to item.imageUrl,
                "ProductCategories" to item.categories,
                "formattedPrice" to item.formattedPrice,
                "formattedOriginalPrice" to item.formattedOriginalPrice,
                "productMediumImageURL" to item.productMediumImageUrl,
                "translatedProductName" to item.translatedProductName
            )
        }
        // Categories here is the list of each row's categoryPath, for example "[a/b, c]", rather
        // than joined listing names. The event value is the cart total, or 0.0 when it is missing.
        Klaviyo.createEvent(
            Event(EventMetric.STARTED_CHECKOUT)
                .setProperty(
                    EventKey.CUSTOM("ItemNames"),
                    checkoutScreenData?.cart?.items?.map { item -> item.masterProductName }.toString()
                )
                .setProperty(
                    EventKey.CUSTOM("CheckoutURL"),
                    "https://www.kidswear-shop.example/${context.getString(R.string.checkout_url)}"
                )
                .setProperty(
                    EventKey.CUSTOM("Categories"),
                    checkoutScreenData?.cart?.items?.map { item -> item.categoryPath }.toString()
                )
                .setProperty(EventKey.CUSTOM("Items"), jsonItems.toString())
                .setValue(checkoutScreenData?.cart?.total ?: 0.0)
        )
    }

}
