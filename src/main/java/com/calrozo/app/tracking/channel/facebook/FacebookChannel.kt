/*
 * Turns four app tracking events into Facebook App Events calls. trackEvent picks a private
 * handler by the event's runtime class. Each handler casts event.dto to the DTO type it expects
 * and throws TrackingException if the dto is null or of another type. It then fills a Bundle of
 * fb_ parameters and passes it to the shared AppEventsLogger. The two add-to-cart handlers throw
 * unless setCustomer was called first; the PDP and purchase handlers do not check for a customer.
 */
package com.calrozo.app.tracking.channel.facebook

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.OutfitAddAllProductsToCartEvent
import com.calrozo.app.tracking.PurchasePageViewEvent
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.channel.BaseChannel
import com.calrozo.app.tracking.dto.AddProductToCartDTO
import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.calrozo.app.tracking.dto.PurchasePageViewDTO
import com.calrozo.app.tracking.dto.outfit.OutfitAddAllProductsDTO
import com.calrozo.app.tracking.exception.TrackingException
import com.facebook.appevents.AppEventsLogger

import java.util.Currency

/**
 * Sends only the four events in eventList to Facebook App Events; any other event makes
 * trackEvent throw TrackingException.
 */
internal class FacebookChannel(context: Context) : BaseChannel(context) {

    /**
     * A single logger, created from the constructor's context, serves every event this channel
     * sends.
     */
    private val logger = AppEventsLogger.newLogger(context)
    /**
     * Stays null until setCustomer runs; the handlers here only test whether it is set and never
     * read its fields.
     */
    private var customer: Customer? = null

    /**
     * The getter builds a new list on every access, so callers should not rely on getting the same
     * instance twice.
     */
    override val eventList: List<TrackingEvent> get() = listOf(
        TrackingEvent.AddProductToCartEvent,
        TrackingEvent.OpenPdpEvent,
        TrackingEvent.OutfitAddAllProductsToCartEvent,
        TrackingEvent.PurchasePageViewEvent
    )

    /**
     * An empty map, so no event has a per-event config entry in this channel.
     */
    override val eventsConfig get() = mapOf<TrackingEvent, TrackingEventConfig>()

    override fun setCustomer(customer: Customer) {
        this.customer = customer
    }

    override fun trackEvent(event: BaseTrackingEvent, eventSource: TrackingSource, trackingScreenData: BaseTrackingScreenData?, successCallback: (() -> Unit)?, errorCallback: ((Throwable) -> Unit)?) {
        // The branch is chosen by the event object's class, not by a TrackingEvent value.
        when (event) {
            is AddProductToCartEvent -> trackAddToCart(event)
            is OpenPdpEvent -> trackOpenPDP(event)
            is OutfitAddAllProductsToCartEvent -> trackAddOutfitToCart(event)
            is PurchasePageViewEvent -> trackPurchasePageViewEvent(event)
            else -> throw TrackingException("Event $event does not exist in the Facebook event list")
        }
    }

    private fun trackAddOutfitToCart(event: BaseTrackingEvent) {
        // The dto cast runs before the customer check, so a wrong DTO is reported even when no
        // customer is set.
        val dto = event.dto as? OutfitAddAllProductsDTO ?: throw TrackingException("Event ${event.type}, BaseTrackingDTO is not an instance of OutfitAddAllProductsDTO")
        if (customer == null) throw TrackingException("Customer doesn't set to Facebook channel.")

        // Logs one fb_mobile_add_to_cart per item, each with its own price as the value to sum:
        // three items give three events. An empty list logs nothing but still needs a customer,
        // and unlike the single-item path no event_id is added.
        dto.addedCartItems.forEach {
            // A fresh Bundle for each item keeps one item's parameters from carrying over to the
            // next.
            val parameters = bundleOf("fb_content_type" to "product")
            parameters.putString("fb_content_id", it.productCode)
            parameters.putString("fb_currency", it.currency)
            logger.logEvent("fb_mobile_add_to_cart", it.price, parameters)
        }
    }

    private fun trackAddToCart(event: BaseTrackingEvent) {
        val dto = event.dto as? AddProductToCartDTO ?: throw TrackingException("Event ${event.type}, BaseTrackingDTO is not an instance of AddProductToCartDTO")
        if (customer == null) throw TrackingException("Customer doesn't set to Facebook channel.")

        val parameters = bundleOf("fb_content_type" to "product")
        parameters.putString("fb_content_id", dto.addedProductItem.productCode)
        parameters.putString("fb_currency", dto.currency)
        // Combines the item id and its update time, so item 42 updated at 1700 gives "42_1700",
        // and the same item added again after an update gets a different id.
        parameters.putString("event_id", "${dto.addedProductItem.id}_${dto.addedProductItem.updatedAt}")
        logger.logEvent("fb_mobile_add_to_cart", dto.addedProductItem.price, parameters)
    }

    private fun trackOpenPDP(event: BaseTrackingEvent) {
        val dto = event.dto as? OpenPdpDTO ?: throw TrackingException("Event ${event.type}, BaseTrackingDTO is not an instance of OpenPdpDTO")

        // Unlike the cart events, the content type is product_group and the id is the master
        // product code rather than a single product code.
        val parameters = bundleOf("fb_content_type" to "product_group")
        parameters.putString("fb_content_id", dto.product.masterProductCode)
        parameters.putString("fb_currency", dto.currency)
        parameters.putString("content_name", dto.product.name)
        parameters.putString("content_category", dto.productCategory)
        logger.logEvent("fb_mobile_content_view", dto.product.price, parameters)
    }

    private fun trackPurchasePageViewEvent(event: BaseTrackingEvent) {
        val dto = event.dto as? PurchasePageViewDTO ?: throw TrackingException("Event ${event.type}, BaseTrackingDTO is not an instance of PurchasePageViewDTO")

        val productCodes = mutableListOf<String>()
        // Codes are kept in order item by item, and duplicates are kept.
        dto.order.items.forEach { productCodes.add(it.productCode) }

        val parameters = Bundle()
        parameters.putString("fb_content_type", "product")
        // The whole list goes into one string through JsonHelper, because a Bundle entry here
        // holds a single string value.
        parameters.putString("fb_content_id", JsonHelper.toJson(productCodes))
        parameters.putString("fb_currency", dto.order.currency)
        parameters.putString("event_id", dto.order.code)

        // If total is a Double, going through its string keeps 19.99 as 19.99 instead of its
        // binary expansion. A non-numeric string throws NumberFormatException, and a currency code
        // that is not ISO 4217 makes Currency.getInstance throw IllegalArgumentException.
        logger.logPurchase(dto.order.total.toString().toBigDecimal(), Currency.getInstance(dto.order.currency), parameters)
    }
}
