/*
 * Forwards the app's own tracking events to the Recommend SDK's device service by turning each
 * event's DTO and optional screen data into the SDK's device activity objects. trackEvent is the
 * single entry point: it drops events that come from the webview, then picks a private handler by
 * the event's class. Each handler casts and checks its DTO, builds one or two activities and
 * passes them to Recommend.deviceService.trackActivity. The only state is the last customer given
 * to setCustomer, which is kept to detect a logout when a customer with an id is replaced by one
 * without.
 */
package com.calrozo.app.tracking.channel

import android.content.Context
import android.net.Uri
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.recommend.RecommendMetrics
import com.calrozo.app.tracking.AccountLogoutEvent
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.AddProductToWishlistEvent
import com.calrozo.app.tracking.BaseTrackingEvent
import com.calrozo.app.tracking.BaseTrackingScreenData
import com.calrozo.app.tracking.CampaignDetailsInstallEvent
import com.calrozo.app.tracking.CartUpdateEvent
import com.calrozo.app.tracking.OpenOutfitEvent
import com.calrozo.app.tracking.OpenPdpEvent
import com.calrozo.app.tracking.OpenPlpEvent
import com.calrozo.app.tracking.PageType
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.PanelItemClickEvent
import com.calrozo.app.tracking.PanelViewEvent
import com.calrozo.app.tracking.PlpClickOnProductEvent
import com.calrozo.app.tracking.RemoveProductFromCartEvent
import com.calrozo.app.tracking.RemoveProductFromWishlistEvent
import com.calrozo.app.tracking.SearchViewEvent
import com.calrozo.app.tracking.SubscribeEvent
import com.calrozo.app.tracking.TrackingEvent
import com.calrozo.app.tracking.TrackingEventConfig
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.WishlistUpdateEvent
import com.calrozo.app.tracking.channel.ga4.GA4Channel
import com.calrozo.app.tracking.dto.AddProductToCartDTO
import com.calrozo.app.tracking.dto.CartUpdateDTO
import com.calrozo.app.tracking.dto.OpenPdpDTO
import com.calrozo.app.tracking.dto.PanelItemClickDTO
import com.calrozo.app.tracking.dto.PanelViewEventDTO
import com.calrozo.app.tracking.dto.RemoveProductFromCartDTO
import com.calrozo.app.tracking.dto.SearchDTO
import com.calrozo.app.tracking.dto.SubscribeDTO
import com.calrozo.app.tracking.dto.WishlistItemDTO
import com.calrozo.app.tracking.dto.WishlistUpdateDTO
import com.calrozo.app.tracking.dto.plp.OnClickPlpItemDTO
import com.calrozo.app.tracking.dto.plp.OpenPlpDTO
import com.calrozo.app.tracking.exception.TrackingException
import com.google.gson.Gson
import com.dalmetec.sdk.Recommend
import com.dalmetec.sdk.core.data.model.Metrics
import com.dalmetec.sdk.device.data.model.activity.DeviceAddToCartActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceAddToWishlistActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceCartUpdateActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceListViewActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceLogoutActivity
import com.dalmetec.sdk.device.data.model.activity.DevicePageViewActivity
import com.dalmetec.sdk.device.data.model.activity.DevicePanelViewActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceProductClickActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceProductViewActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceRemoveFromCartActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceRemoveFromWishlistActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceSearchViewActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceSubscribeActivity
import com.dalmetec.sdk.device.data.model.activity.DeviceWishlistUpdateActivity
import com.dalmetec.sdk.device.data.model.activity.data.DeviceActivityProduct
import com.dalmetec.sdk.device.data.model.activity.data.search.DeviceActivitySearchTerm
import com.dalmetec.sdk.device.data.model.activity.data.search.Filter
import com.dalmetec.sdk.device.data.model.activity.data.source.ListSourceData
import com.dalmetec.sdk.device.data.model.activity.data.source.PanelSourceData
import com.dalmetec.sdk.device.data.model.activity.data.source.Source

/**
 * The context is only handed to BaseChannel. errorHandler is used in one place, to report a cart
 * update that has no cart hash, so that event is dropped quietly instead of throwing.
 */
class RecommendChannel(
    context: Context,
    private val errorHandler: ErrorHandler
) : BaseChannel(context) {
    /**
     * Last customer passed to setCustomer, read only to compare ids with the next one. It starts
     * as null, so the first call can never count as a logout.
     */
    private var customer: Customer? = null

    /**
     * No event in this channel has its own configuration, so this map stays empty.
     */
    override val eventsConfig: Map<TrackingEvent, TrackingEventConfig> = mapOf()
    /**
     * The 17 event types this channel declares, one for each branch of the when in trackEvent
     * apart from else.
     */
    override val eventList: List<TrackingEvent> = listOf(
        TrackingEvent.WishlistUpdateEvent,
        TrackingEvent.AddProductToWishlistEvent,
        TrackingEvent.RemoveProductFromWishlistEvent,
        TrackingEvent.CartUpdateEvent,
        TrackingEvent.AddProductToCartEvent,
        TrackingEvent.RemoveProductFromCartEvent,
        TrackingEvent.OpenPlpEvent,
        TrackingEvent.PlpClickOnProductEvent,
        TrackingEvent.OpenPdpEvent,
        TrackingEvent.PanelViewEvent,
        TrackingEvent.PanelItemClickEvent,
        TrackingEvent.SearchViewEvent,
        TrackingEvent.SubscribeEvent,
        TrackingEvent.OpenOutfitEvent,
        TrackingEvent.PageView,
        TrackingEvent.CampaignInstallDetails,
        TrackingEvent.AccountLogout
    )

    /**
     * A logout is inferred only when the stored customer has an id and the new one has none. For
     * example, id "123" followed by null sends DeviceLogoutActivity. null followed by null, null
     * followed by "123", or "123" followed by "456" send nothing. The new customer is stored in
     * every case.
     */
    override fun setCustomer(customer: Customer) {
        val containsCustomerId = this.customer?.customerId != null
        val nextCustomerHasId = customer.customerId != null
        val logoutEvent = containsCustomerId && !nextCustomerHasId

        if (logoutEvent) {
            trackLogoutEvent()
        }

        this.customer = customer
    }

    override fun trackEvent(
        event: BaseTrackingEvent,
        eventSource: TrackingSource,
        trackingScreenData: BaseTrackingScreenData?,
        successCallback: (() -> Unit)?,
        errorCallback: ((Throwable) -> Unit)?
    ) {
        // Webview-sourced events return here without sending anything. Neither callback is called
        // anywhere in this method.
        if (eventSource == TrackingSource.WEBVIEW) {
            return
        }

        // Any TrackingException thrown by a handler reaches the caller of trackEvent unchanged.
        when (event) {
            is WishlistUpdateEvent -> trackWishlistUpdateEvent(event)
            is AddProductToWishlistEvent -> trackAddProductToWishlistEvent(event)
            is RemoveProductFromWishlistEvent -> trackRemoveProductToWishlistEvent(event)
            is CartUpdateEvent -> trackCartUpdateEvent(event)
            is AddProductToCartEvent -> trackAddProductToCartEvent(event)
            is RemoveProductFromCartEvent -> trackRemoveProductFromCartEvent(event)
            is OpenPlpEvent -> trackOpenPlpEvent(event, trackingScreenData)
            is PlpClickOnProductEvent -> trackPlpClickOnProductEvent(event)
            is OpenPdpEvent -> trackOpenPdpEvent(event, trackingScreenData)
            is PanelViewEvent -> trackPanelViewEvent(event)
            is PanelItemClickEvent -> trackPanelItemClickEvent(event)
            is SearchViewEvent -> trackSearchViewEvent(event)
            is SubscribeEvent -> trackSubscribeEvent(event)
            is OpenOutfitEvent -> trackOpenOutfitEvent(trackingScreenData)
            is PageViewEvent -> trackPageViewEvent(trackingScreenData)
            is CampaignDetailsInstallEvent -> trackCampaignDetailInstall(event, trackingScreenData)
            is AccountLogoutEvent -> trackLogoutEvent()
            else -> {
                // Event classes with no branch above fail loudly instead of being dropped.
                throw TrackingException("Event $event does not exist in the Recommend event list")
            }
        }
    }

    private fun trackWishlistUpdateEvent(event: WishlistUpdateEvent) {
        // Every handler starts with a safe cast of the generic DTO. A DTO of the wrong type turns
        // into a TrackingException instead of a ClassCastException.
        val dto = event.dto as? WishlistUpdateDTO
            ?: throw TrackingException("BaseDTO is not an instance of WishlistUpdateDTO")

        Recommend.deviceService.trackActivity(
            activity = DeviceWishlistUpdateActivity(
                syncHash = dto.encodedWishlistHash
            )
        )
    }

    private fun trackAddProductToWishlistEvent(event: AddProductToWishlistEvent) {
        val dto = event.dto as? WishlistItemDTO
            ?: throw TrackingException("BaseDTO is not an instance of WishlistItemDTO")

        // A null wishlist id is still sent, as an empty string; the event is not skipped.
        val encodedWishlistId = dto.recommendEncodedWishlistId ?: ""
        val wishlistItem = dto.wishlistItem

        // variantId is sent only when the item's product code differs from its master code. Master
        // "A1" with product "A1" gives null, while master "A1" with product "A1-42" gives "A1-42".
        Recommend.deviceService.trackActivity(
            activity = DeviceAddToWishlistActivity(
                wishlistId = encodedWishlistId,
                productId = wishlistItem.masterProductCode,
                variantId = if (wishlistItem.productCode != wishlistItem.masterProductCode) wishlistItem.productCode else null
            )
        )
    }

    private fun trackRemoveProductToWishlistEvent(event: RemoveProductFromWishlistEvent) {
        val dto = event.dto as? WishlistItemDTO
            ?: throw TrackingException("BaseDTO is not an instance of WishlistItemDTO")

        // Same id handling as adding to the wishlist: a missing id becomes an empty string.
        val encodedWishlistId = dto.recommendEncodedWishlistId ?: ""
        val wishlistItem = dto.wishlistItem

        Recommend.deviceService.trackActivity(
            activity = DeviceRemoveFromWishlistActivity(
                wishlistId = encodedWishlistId,
                productId = wishlistItem.masterProductCode,
                variantId = if (wishlistItem.productCode != wishlistItem.masterProductCode) wishlistItem.productCode else null
            )
        )
    }

    private fun trackCartUpdateEvent(event: CartUpdateEvent) {
        val dto = event.dto as? CartUpdateDTO
            ?: throw TrackingException("BaseDTO is not an instance of CartUpdateDTO")

        // A missing cart hash is reported through errorHandler, and the method returns without
        // sending anything or throwing.
        val cartHashRecommend = dto.cartHashRecommend ?: run {
            errorHandler.handleError(RuntimeException("Cart cartHashRecommend field is null"))
            return
        }
        Recommend.deviceService.trackActivity(
            activity = DeviceCartUpdateActivity(
                syncHash = cartHashRecommend
            )
        )
    }

    private fun trackAddProductToCartEvent(event: AddProductToCartEvent) {
        val dto = event.dto as? AddProductToCartDTO
            ?: throw TrackingException("BaseDTO is not an instance of AddProductToCartDTO")

        // A missing cart id drops the event silently. Unlike the wishlist handlers, variantId is
        // always the product code, even when it equals the master code.
        val cartId = dto.recommendEncodedCartId ?: return

        Recommend.deviceService.trackActivity(
            activity = DeviceAddToCartActivity(
                cartId = cartId,
                productId = dto.addedProductItem.masterProductCode,
                variantId = dto.addedProductItem.productCode
            )
        )
    }

    private fun trackRemoveProductFromCartEvent(event: RemoveProductFromCartEvent) {
        val dto = event.dto as? RemoveProductFromCartDTO
            ?: throw TrackingException("BaseDTO is not an instance of RemoveProductFromCartDTO")

        // Same silent return as adding to the cart when the cart id is null.
        val cartId = dto.recommendEncodedCartId ?: return

        // Only the first removed item is reported. An empty removedItem list sends empty strings
        // for both ids.
        Recommend.deviceService.trackActivity(
            activity = DeviceRemoveFromCartActivity(
                cartId = cartId,
                productId = dto.removedItem.firstOrNull()?.masterProductCode ?: "",
                variantId = dto.removedItem.firstOrNull()?.productCode ?: ""
            )
        )
    }

    /**
     * Both the DTO and the screen data are required, because the page view below reads location
     * and title from the screen data.
     */
    private fun trackOpenPlpEvent(event: OpenPlpEvent, trackingScreenData: BaseTrackingScreenData?) {
        val dto = event.dto as? OpenPlpDTO
        if (dto == null || trackingScreenData == null) {
            throw TrackingException("BaseDTO is not an instance of OpenPlpDTO or trackingScreenData is null")
        }

        // A listing produces two activities in order: a product-listing page view, then a list
        // view of the products shown.
        Recommend.deviceService.trackActivity(
            activity = DevicePageViewActivity(
                url = trackingScreenData.location,
                pageType = PageType.ProductListing.type,
                queryParameters = "",
                title = trackingScreenData.title
            )
        )

        val listingCode = dto.listingCode

        // Positions are zero-based indexes into dto.products, so the third product gets position
        // 2.
        val products: MutableList<DeviceActivityProduct> = mutableListOf()
        dto.products.forEachIndexed { index, onClickPlpItemDTO ->
            products.add(
                DeviceActivityProduct(
                    productId = onClickPlpItemDTO.masterProductCode,
                    variantId = onClickPlpItemDTO.productCode,
                    position = index
                )
            )
        }
        // The listing code travels in the activity's comment field.
        Recommend.deviceService.trackActivity(
            activity = DeviceListViewActivity(
                products = products,
                comment = listingCode
            )
        )
    }

    /**
     * Records a click on a listing product. The clicked product code is sent along with the full
     * product list shown.
     */
    private fun trackPlpClickOnProductEvent(event: PlpClickOnProductEvent) {
        val dto = event.dto as? OnClickPlpItemDTO
            ?: throw TrackingException("BaseDTO is not an instance of OnClickPlpItemDTO")

        val products: MutableList<DeviceActivityProduct> = mutableListOf()
        // Products here carry only their code. variantId is always null, and position is the
        // zero-based index in the list.
        dto.products.forEachIndexed { index, productDTO ->
            products.add(
                DeviceActivityProduct(
                    productId = productDTO.code,
                    variantId = null,
                    position = index
                )
            )
        }

        // The source is marked as a list, with the listing name as its list id.
        Recommend.deviceService.trackActivity(
            activity = DeviceProductClickActivity(
                productId = dto.productCode,
                cpList = products,
                source = Source(sourceType = Source.SourceType.LIST, sourceData = ListSourceData(listId = dto.listingName))
            )
        )
    }

    /**
     * Like opening a listing, this needs both the DTO and the screen data, and it sends a page
     * view before the product-specific activity.
     */
    private fun trackOpenPdpEvent(event: OpenPdpEvent, trackingScreenData: BaseTrackingScreenData?) {
        val dto = event.dto as? OpenPdpDTO
        if (dto == null || trackingScreenData == null) {
            throw TrackingException("BaseDTO is not an instance of OpenPdpDTO or trackingScreenData is null")
        }

        Recommend.deviceService.trackActivity(
            activity = DevicePageViewActivity(
                url = trackingScreenData.location,
                pageType = PageType.ProductDetails.type,
                queryParameters = "",
                title = trackingScreenData.title
            )
        )

        // A null master product code is sent as an empty string. The product code is always sent
        // as the variant.
        Recommend.deviceService.trackActivity(
            activity = DeviceProductViewActivity(
                productId = dto.product.masterProductCode ?: "",
                variantId = dto.product.productCode
            )
        )
    }

    /**
     * Products in a panel view are identified by code only, with a null variant and a zero-based
     * position.
     */
    private fun trackPanelViewEvent(event: PanelViewEvent) {
        val dto = event.dto as? PanelViewEventDTO
            ?: throw TrackingException("BaseDTO is not an instance of PanelViewEventDTO")

        val products: MutableList<DeviceActivityProduct> = mutableListOf()
        dto.products.forEachIndexed { index, product ->
            products.add(
                DeviceActivityProduct(
                    productId = product.code,
                    variantId = null,
                    position = index
                )
            )
        }


        // Only panel views attach metrics: a single CLIENT_PLATFORM metric with the value
        // "android_app", flagged unique.
        Recommend.deviceService.trackActivity(
            activity = DevicePanelViewActivity(
                items = products,
                panelId = dto.panelId,
                total = dto.productsCount
            ),
            metrics = Metrics(metrics = listOf(Metrics.Metric(code = RecommendMetrics.CLIENT_PLATFORM.code, value = "android_app")), unique = true)
        )
    }

    /**
     * Records a click on a panel item. The listed products keep both master and variant codes, and
     * the clicked product is identified by its master code.
     */
    private fun trackPanelItemClickEvent(event: PanelItemClickEvent) {
        val dto = event.dto as? PanelItemClickDTO
            ?: throw TrackingException("BaseDTO is not an instance of PanelItemClickDTO")

        val cp = mutableListOf<DeviceActivityProduct>()
        dto.products.forEachIndexed { index, productDTO ->
            cp.add(
                DeviceActivityProduct(
                    productId = productDTO.masterProductCode,
                    variantId = productDTO.productCode,
                    position = index
                )
            )
        }

        // The source is marked as a panel, carrying the panel id from the DTO.
        Recommend.deviceService.trackActivity(
            activity = DeviceProductClickActivity(
                productId = dto.product.masterProductCode,
                cpList = cp,
                source = Source(sourceType = Source.SourceType.PANEL, sourceData = PanelSourceData(panelId = dto.panelId))
            )
        )
    }

    /**
     * Builds a search view from the result products, the search term and type, and any applied
     * filters.
     */
    private fun trackSearchViewEvent(event: SearchViewEvent) {
        val dto = event.dto as? SearchDTO
            ?: throw TrackingException("BaseDTO is not an instance of SearchDTO")

        val cp = mutableListOf<DeviceActivityProduct>()
        // A missing product code falls back to the master code, and a missing position falls back
        // to the list index. For three products with no positions, the positions sent are 0, 1 and
        // 2.
        dto.products.forEachIndexed { index, productDTO ->
            cp.add(
                DeviceActivityProduct(
                    productId = productDTO.masterProductCode,
                    variantId = productDTO.productCode ?: productDTO.masterProductCode,
                    position = productDTO.position ?: index
                )
            )
        }

        val filters = mutableListOf<Filter>()
        // Null filters send an empty filter list. Each filter string is wrapped as a Filter code.
        dto.filters?.forEach { filter ->
            filters.add(Filter(ingresiumSearchFilterCode = filter))
        }

        Recommend.deviceService.trackActivity(activity = DeviceSearchViewActivity(cp = cp, st = DeviceActivitySearchTerm(type = dto.searchType, term = dto.searchValue), filters = filters))
    }

    private fun trackSubscribeEvent(event: SubscribeEvent) {
        val dto = event.dto as? SubscribeDTO
            ?: throw TrackingException("BaseDTO is not an instance of SubscribeDTO")

        // Only the email hash from the DTO is sent.
        Recommend.deviceService.trackActivity(activity = DeviceSubscribeActivity(emailHash = dto.emailHash))
    }

    /**
     * Screen data is required. The outfit page view uses PageType.Outfit instead of the screen's
     * own page type.
     */
    private fun trackOpenOutfitEvent(trackingScreenData: BaseTrackingScreenData?) {
        if (trackingScreenData == null) {
            throw TrackingException("OpenOutfitEvent must contains outfit screen data")
        }

        Recommend.deviceService.trackActivity(
            activity = DevicePageViewActivity(
                url = trackingScreenData.location,
                pageType = PageType.Outfit.type,
                queryParameters = "",
                title = trackingScreenData.title
            )
        )
    }

    private fun trackPageViewEvent(trackingScreenData: BaseTrackingScreenData?) {
        if (trackingScreenData == null) {
            throw TrackingException("PageViewEvent must contains trackingScreenData")
        }

        // Each entry of GA4Channel.UTM_PARAMETERS_RECOMMEND names a query parameter to look for
        // (its key) and the name to report it under (its value). An entry k to n, with ?k=v in the
        // location, yields the pair (n, v). Keys that are absent from the URL are skipped.
        val uri = Uri.parse(trackingScreenData.location)
        val utmParams = GA4Channel.UTM_PARAMETERS_RECOMMEND.mapNotNull {
            val value = uri.getQueryParameter(it.key)
            if (value == null) {
                null
            } else {
                it.value to value
            }
        }

        // Pairs are joined with "&" into one query string and then percent-decoded. With no
        // matches the result is an empty string.
        val params = if (utmParams.isNotEmpty()) {
            Uri.decode(utmParams.joinToString("&") { it.queryParam() })
        } else {
            ""
        }

        // Gson serializes the query string as a JSON string literal. a=b is sent as "a=b" with the
        // quotes included, and an empty string is sent as "". The page type comes from the screen
        // data.
        Recommend.deviceService.trackActivity(
            activity = DevicePageViewActivity(
                url = trackingScreenData.location,
                pageType = trackingScreenData.pageType.type,
                queryParameters = Gson().toJson(params),
                title = trackingScreenData.title
            )
        )
    }

    /**
     * Sends a page view with a fixed url, page type and title. The whole event DTO goes to Gson as
     * JSON in queryParameters. trackingScreenData is not read.
     */
    private fun trackCampaignDetailInstall(event: CampaignDetailsInstallEvent, trackingScreenData: BaseTrackingScreenData?) {

        val eventDto = event.dto

        Recommend.deviceService.trackActivity(
            activity = DevicePageViewActivity(
                url = "https://www.calrozo.com/",
                pageType = "Default",
                queryParameters = Gson().toJson(eventDto),
                title =  "Calrozo"
            )
        )
    }

    /**
     * Sends an empty logout activity. It is reached from setCustomer when an id disappears and
     * from an explicit AccountLogoutEvent.
     */
    private fun trackLogoutEvent() {
        Recommend.deviceService.trackActivity(
            activity = DeviceLogoutActivity()
        )
    }

    companion object {

        /**
         * Formats a pair as first=second with no encoding, so ("a", "b") becomes "a=b".
         * trackPageViewEvent uses it to build the query string.
         */
        fun Pair<String, String>.queryParam(): String {
            return "${first}=${second}"
        }
    }
}
