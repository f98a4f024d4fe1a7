/*
 * Receives calls from the page loaded in the WebView through @JavascriptInterface methods and
 * turns them into native actions. sendMessage parses the JSON payload once and dispatches on the
 * message name to a branch. Each branch updates UI flags, tracking, auth, payment, size, filter or
 * push-subscription state, and records a result. Replies go back by running a JavaScript callback
 * named in the payload's cb object; branches that answer asynchronously turn off the generic reply
 * sent at the end. These methods are called off the main thread, so view work is posted with
 * runOnUiThread and suspending work is launched in the fragment's lifecycleScope.
 */
package com.calrozo.app.core.web

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.LocationHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.getBoolean
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.putBoolean
import com.calrozo.app.core.util.putString
import com.calrozo.app.core.web.js.mapper.RecommendFiltersFromJSModelMapper
import com.calrozo.app.core.web.js.mapper.RecommendFiltersJSSchemaMapper
import com.calrozo.app.core.web.js.model.Callback
import com.calrozo.app.core.web.js.model.CallbackJSEventData
import com.calrozo.app.core.web.js.model.CheckoutDeliveryMethodSaveSchema
import com.calrozo.app.core.web.js.model.CheckoutPaymentMethodSaveSchema
import com.calrozo.app.core.web.js.model.CheckoutSubmitPurchaseFailedSchema
import com.calrozo.app.core.web.js.model.CheckoutTabChangedSchema
import com.calrozo.app.core.web.js.model.DownloadShema
import com.calrozo.app.core.web.js.model.DownloadShemaResult
import com.calrozo.app.core.web.js.model.GA4CustomEvent
import com.calrozo.app.core.web.js.model.ProductAddedToCartSchema
import com.calrozo.app.core.web.js.model.ProductAddedToWishlistSchema
import com.calrozo.app.core.web.js.model.ProductRemovedFromCartSchema
import com.calrozo.app.core.web.js.model.ProductRemovedFromWishlistSchema
import com.calrozo.app.core.web.js.model.SetRecommendFiltersConfigResponse
import com.calrozo.app.core.web.js.model.ShareSchema
import com.calrozo.app.core.web.js.model.SubscriptionStatus
import com.calrozo.app.core.web.js.model.event.InteractiveTrackingEventSchema
import com.calrozo.app.core.web.js.model.event.ProductClickEvent
import com.calrozo.app.core.web.js.model.event.ProductsViewEvent
import com.calrozo.app.core.web.js.model.filters.PDPFilterJSSchema
import com.calrozo.app.core.web.js.model.page.ProductListingPageSchema
import com.calrozo.app.core.web.js.model.recommend.RecommendFiltersJSSchema
import com.calrozo.app.core.web.js.model.response.PushSubscriptionStatusResponse
import com.calrozo.app.core.web.js.model.response.StripeGooglePayIsAvailableResponse
import com.calrozo.app.core.web.js.model.stripe.StripeGooglePayProcessPayment
import com.calrozo.app.core.web.js.model.stripe.StripeGooglePayProcessPaymentIntent
import com.calrozo.app.core.web.js.model.tamara.TamaraPayLaterEvent
import com.calrozo.app.customer.AuthManager
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.data.dto.SocialLinkDTO
import com.calrozo.app.customer.data.dto.SocialLoginDTO
import com.calrozo.app.customer.data.dto.SocialRegistrationDTO
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.pdp.SizeCodeManager
import com.calrozo.app.plp.RecommendFiltersManager
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.tracking.AccountLoginTrackingEvent
import com.calrozo.app.tracking.AccountRegistrationTrackingEvent
import com.calrozo.app.tracking.AddProductToCartEvent
import com.calrozo.app.tracking.AddProductToWishlistEvent
import com.calrozo.app.tracking.BeginCheckoutEvent
import com.calrozo.app.tracking.CartUpdateEvent
import com.calrozo.app.tracking.CheckoutDeliveryMethodSaveEvent
import com.calrozo.app.tracking.CheckoutPaymentMethodSaveEvent
import com.calrozo.app.tracking.CheckoutProgressEvent
import com.calrozo.app.tracking.CheckoutScreenData
import com.calrozo.app.tracking.CustomEvent
import com.calrozo.app.tracking.ErrorPurchaseEvent
import com.calrozo.app.tracking.InteractiveTrackingEvent
import com.calrozo.app.tracking.PlpClickOnProductEvent
import com.calrozo.app.tracking.RemoveProductFromCartEvent
import com.calrozo.app.tracking.RemoveProductFromWishlistEvent
import com.calrozo.app.tracking.ReviewCheckoutEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.TrackingSource
import com.calrozo.app.tracking.dto.AccountLoginTrackingDTO
import com.calrozo.app.tracking.dto.AccountRegistrationTrackingDTO
import com.calrozo.app.tracking.dto.plp.OnClickPlpItemDTO
import com.calrozo.app.wishlist.domain.model.Wishlist
import com.google.gson.JsonParser
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dalmetec.sdk.Recommend
import com.dalmetec.sdk.messaging.data.model.MessagingPushSubscriptionStatus
import java.security.InvalidParameterException
import kotlinx.coroutines.launch
import kotlin.text.Charsets
import recaptcha.RecaptchaManager
import timber.log.Timber

/**
 * Bridge object handed to the page. Every collaborator is injected; the only mutable state is the
 * stored push-subscription callback, the in-flight flag for the subscription report, and the
 * nullable productCampaignListener.
 */
class MainJavaScriptInterface(
    private val fragment: WebViewFragment,
    private val errorHandler: ErrorHandler,
    private val router: CSRouter,
    private val customerManager: CustomerManager,
    private val authManager: AuthManager,
    private val trackingManager: TrackingManager,
    private val recommendFiltersManager: RecommendFiltersManager,
    private val sizeCodeManager: SizeCodeManager,
    private val recaptchaManager: RecaptchaManager,
    private val klaviyoManager: KlaviyoManager,
    private var productCampaignListener: ProductCampaignListener?,
) {

    /**
     * Cast once at construction, so the fragment must already be attached to a BaseActivity; a
     * null or different activity makes the constructor throw. Many branches narrow it further with
     * an is MainActivity check before using members only that subclass has.
     */
    val activity: BaseActivity = fragment.activity as BaseActivity

    /**
     * Page callback that receives push-subscription status. It is set by listenPushSubscription,
     * read by getDeviceId and setPushSubscription, and reset whenever a new page starts.
     */
    private var pushSubscriptionStatusCallback: Callback? = null
    /**
     * Guards setPushSubscription so that only one sendSubscribeStatusToSite coroutine is started
     * at a time. It is set before the launch and cleared when that coroutine ends or when a status
     * read-back reaches a stored listener.
     */
    private var isSubscriptionStatusSent = false


    init {
        // A newly started page has to subscribe to the push status again
        fragment.addOnPageStartedListener {
            pushSubscriptionStatusCallback = null
        }
    }

    /**
     * Steps the fragment's history back only when it reports it can; otherwise the call does
     * nothing. The goBack message in sendMessage also lands here.
     */
    @JavascriptInterface
    fun goBack() {
        if (fragment.canGoBack()) {
            fragment.goBack()
        }
    }

    /**
     * Single entry point for page messages: messageName selects the branch and messageData is the
     * raw JSON text. Each branch leaves its answer in result. Unless the branch clears
     * shouldInvokeCallback, the answer's toString() is sent to the page's callback after the when.
     * Unknown names match no branch, so their callback receives JavaScript null.
     */
    @JavascriptInterface
    fun sendMessage(messageName: String, messageData: String) {
        try {

            // Empty or unparseable text becomes null instead of throwing. Branches that need data
            // then fail later at a !! or a parameter check and are caught by the outer catch. For
            // example, the truncated text {"a": yields null here.
            val eventData = if (messageData.isNotEmpty()) {
                try {
                    JsonParser.parseString(messageData)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            Timber.d("JS Event: $messageName")
            // Stays null until a branch sets it. After the when, null is turned into the string
            // "null", so the page's callback receives JavaScript null.
            var result: Any? = null
            // Branches that reply on their own, often from an asynchronous callback, set this to
            // false so the generic reply is not sent as well.
            var shouldInvokeCallback = true
            when (messageName) {
                "getLastVisitedProductListing" -> {
                    // A null initial URL is compared as an empty string against the start page URL
                    // built from the HOST and home prefix strings.
                    val webViewUrl = fragment.initialUrl ?: ""
                    val startPageUrl = RouterHelper.createUrlFromPrefixUrl(
                        fragment.getString(R.string.HOST),
                        fragment.getString(R.string.prefix_url_for_home_page)
                    )

                    // On the home page no stored listing is offered. The callback gets null data,
                    // so the "''" default is used and the page receives an empty JavaScript
                    // string. The return skips the generic reply at the end.
                    if (startPageUrl == webViewUrl) {
                        invokeCallback(eventData, null, "''")
                        return
                    } else {
                        val lastVisitedProductListing = fragment.lastVisitedProductListing
                        val items = lastVisitedProductListing?.items
                        // Items are serialized to JSON and wrapped in single quotes, so the page
                        // receives them as a string literal. Without items the page gets ''.
                        if (items != null) {
                            invokeCallback(
                                eventData,
                                "'${JsonHelper.toJson(items)}'",
                                "''"
                            )
                        } else {
                            invokeCallback(eventData, null, "''")
                        }
                    }
                    result = Unit
                }

                "removeLastVisitedProductListing" -> {
                    // Only answers with an empty string; nothing native is cleared in this branch.
                    invokeCallback(eventData, null, "''")
                    result = Unit
                }

                "setLastVisitedProductListing" -> {
                    // The text counts as holding a listing only when it contains '['; text such as
                    // {} is ignored. A null parse result is also ignored. This branch sets no
                    // result, so the page gets null.
                    val isListingExists = messageData.contains("[")
                    if (isListingExists) {
                        val item = LastVisitedProductListing.listingFromString(messageData)
                        if (item != null) {
                            fragment.setLastVisitedProductListing(item)
                        }
                    }
                }

                "goBack" -> {
                    goBack()
                    result = Unit
                }

                "getDeviceId" -> {
                    klaviyoManager.checkAndSendErrors()
                    // The device id arrives asynchronously and is sent as a quoted string, for
                    // example id abc becomes 'abc'.
                    Recommend.getDeviceId {
                        invokeCallback(eventData, "'$it'")
                    }
                    // Copied into a local so both replies below go to the same callback even if
                    // the field changes meanwhile. A registered listener first receives an
                    // unsubscribed status. After errors are checked again, it receives a second
                    // reply built from klaviyoManager.userSubscribeStatus.
                    val subscriptionStatusCallback = pushSubscriptionStatusCallback
                    if (subscriptionStatusCallback != null) {
                        sentSubscriptionStatus(
                            subscriptionStatusCallback,
                            MessagingPushSubscriptionStatus.UNSUBSCRIBED
                        )
                        klaviyoManager.checkAndSendErrors()
                        val isUserSubscribe = klaviyoManager.userSubscribeStatus
                        invokeCallback(
                            subscriptionStatusCallback, JsonHelper.toJson(
                                PushSubscriptionStatusResponse(isUserSubscribe)
                            )
                        )
                    }
                    // Replies go out from the device id callback and the subscription block, so
                    // the generic reply is suppressed.
                    shouldInvokeCallback = false
                }

                "products_view" -> {
                    // The navigation bar flag is raised only when no promo popup is open; the
                    // open-popup flag is written by the promo-popup branch. Parsing happens after
                    // the flag update, so a bad payload still changes the flag before the !!
                    // throws.
                    if (!activity.baseContext.getBoolean("open-popup")) {
                        activity.baseContext.putBoolean("show_nav_bar", true)
                    }
                    val event = JsonHelper.fromJson(eventData, ProductsViewEvent::class.java)!!
                    // The parsed view event is handed to the fragment only; no tracking is sent
                    // from this branch.
                    fragment.setProductsViewEventData(event)
                    result = Unit
                }

                "product_click" -> {
                    // View reads and changes run on the UI thread because JavaScript interface
                    // calls arrive on another thread. The URL is read inside the posted block, so
                    // it reflects the page at the moment the block runs.
                    if (activity is MainActivity) {
                        activity.runOnUiThread {
                            // The bottom navigation stays on pages matching either of these urls
                            val url = fragment.binding.mainWebview.url
                            val keepsNavigation = url != null &&
                                (url.contains(fragment.getString(2132017220)) ||
                                    url.contains(fragment.getString(2132018222)))
                            if (!keepsNavigation) {
                                activity.hideBottomNavigation()
                            }
                        }
                    }
                    // Only clicks carrying an area string are tracked. A missing payload or area
                    // tracks nothing; a payload that is not an object makes asJsonObject throw,
                    // and the outer catch handles it.
                    val clickArea = eventData?.asJsonObject?.get("area")?.asString
                    if (clickArea != null) {
                        val data = JsonHelper.fromJson(eventData, ProductClickEvent::class.java)!!
                        // PLP click tracking happens only while the current page view schema is a
                        // product listing. Each listed product is reduced to its code and
                        // position, and a null products list gives an empty list.
                        if (fragment.currentPageViewSchema is ProductListingPageSchema) {
                            val items = mutableListOf<OnClickPlpItemDTO.SimpleClickProduct>()
                            data.product.products?.forEach {
                                items.add(
                                    OnClickPlpItemDTO.SimpleClickProduct(
                                        code = it.code,
                                        position = it.position
                                    )
                                )
                            }
                            trackingManager.trackEvent(
                                event = PlpClickOnProductEvent(
                                    dto = OnClickPlpItemDTO(
                                        listingName = data.area,
                                        productCode = data.product.code,
                                        productName = data.product.name,
                                        position = data.product.position,
                                        products = items
                                    )
                                ),
                                eventSource = TrackingSource.WEBVIEW,
                                trackingScreenData = fragment.trackingScreenData
                            )
                        }
                    }
                }

                "hideHistoryBack" -> {
                    // Pairs with showHistoryBack, which sets the same forced flag to true.
                    fragment.setForciblyCanGoBack(false)
                    result = Unit
                }

                "showHistoryBack" -> {
                    fragment.setForciblyCanGoBack(true)
                    result = Unit
                }

                "ajaxPageView", "pageView" -> {
                    // A missing payload and a payload without pageType both report and throw
                    // through throwParameterException, so processPageView only runs on an object
                    // holding pageType. A payload that is not an object makes asJsonObject throw
                    // before the check.
                    if (eventData != null) {
                        if (!eventData.asJsonObject.hasNeededParams(listOf("pageType"))) {
                            throwParameterException(
                                "Data has wrong format or don't have pageType param",
                                messageName = messageName,
                                messageData = messageData
                            )
                        }
                    } else {
                        throwParameterException(
                            "Data has wrong format or don't have pageType param",
                            messageName = messageName,
                            messageData = messageData
                        )
                    }
                    // Receives the raw text rather than eventData; the check above only proves the
                    // key exists, not what its value is.
                    fragment.processPageView(messageData)
                    result = Unit
                }

                "cartUpdate" -> {
                    // The flag is cleared before validation, so it changes even when the payload
                    // is then rejected.
                    activity.baseContext.putBoolean("show_nav_bar", false)
                    if (eventData == null) {
                        throwParameterException(
                            "Data has wrong format or don't have cart",
                            messageName = messageName,
                            messageData = messageData
                        )
                    }
                    val cart = JsonHelper.fromJson(eventData!!, Cart::class.java)!!
                    // The cart is applied through a block posted to the UI thread, while tracking
                    // is sent from this thread straight away. The tracking call can therefore run
                    // before processNewCart.
                    activity.runOnUiThread { fragment.processNewCart(cart) }
                    trackingManager.trackEvent(CartUpdateEvent.invoke(cart), TrackingSource.WEBVIEW)
                    result = Unit
                }

                "wishlistUpdate" -> {
                    if (eventData == null) {
                        throwParameterException(
                            "Data has wrong format or don't have wishlist",
                            messageName = messageName,
                            messageData = messageData
                        )
                    }
                    // A null payload reaches throwParameterException first. If fromJson returns
                    // null for a non-null payload, the !! throws here instead.
                    val wishlist = JsonHelper.fromJson(eventData!!, Wishlist::class.java)!!
                    activity.runOnUiThread { fragment.processNewWishlist(wishlist) }
                    result = Unit
                }

                "productAddedToCart" -> {
                    // Any parse failure, including a null payload, throws before the UI change and
                    // the tracking, and the outer catch handles it.
                    val data = JsonHelper.fromJson(eventData!!, ProductAddedToCartSchema::class.java)!!
                    if (activity is MainActivity) {
                        activity.runOnUiThread {
                            fragment.canShowZendeskButton = false
                            activity.hideBottomNavigation()
                        }
                    }
                    // The add-to-cart event is built from the encoded cart id and the added item
                    // only, with an empty items list.
                    trackingManager.trackEvent(
                        AddProductToCartEvent.invoke(
                            recommendEncodedCartId = data.recommendEncodedCartId,
                            addedProductItem = data.addedItem,
                            items = listOf(),
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData

                    )
                    result = Unit
                }

                "productRemovedFromCart" -> {
                    val data =
                        JsonHelper.fromJson(eventData!!, ProductRemovedFromCartSchema::class.java)!!
                    // The removed item is wrapped in a one-element list for the event.
                    trackingManager.trackEvent(
                        event = RemoveProductFromCartEvent.invoke(
                            data.recommendEncodedCartId,
                            listOf(data.removedDataItem)
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "productAddedToWishlist" -> {
                    val data =
                        JsonHelper.fromJson(eventData!!, ProductAddedToWishlistSchema::class.java)!!
                    // The wishlist event gets the toString() of the stored last visited listing,
                    // which is the text "null" when none is stored.
                    trackingManager.trackEvent(
                        event = AddProductToWishlistEvent.invoke(
                            data.recommendEncodedWishlistId,
                            data.addedItem,
                            fragment.lastVisitedProductListing.toString()
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "productRemovedFromWishlist" -> {
                    val data =
                        JsonHelper.fromJson(eventData!!, ProductRemovedFromWishlistSchema::class.java)!!
                    trackingManager.trackEvent(
                        event = RemoveProductFromWishlistEvent.invoke(
                            data.recommendEncodedWishlistId,
                            data.removedDataItem
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "interactiveTrackingEvents" -> {
                    val data =
                        JsonHelper.fromJson(eventData!!, InteractiveTrackingEventSchema::class.java)!!
                    // Category, action, label, value and the interactive flag are passed to the
                    // event unchanged.
                    trackingManager.trackEvent(
                        event = InteractiveTrackingEvent.invoke(
                            data.category,
                            data.action,
                            data.label,
                            data.value,
                            data.interactive
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "setCurrentContentTabIndex" -> {
                    // The payload must be a JSON string such as "2". It is stored under
                    // HOME_TAB_INDEX, which listenCurrentContentTabIndex reads back.
                    val tabIndex = JsonHelper.fromJson(eventData, String::class.java)!!
                    fragment.requireContext().putString("HOME_TAB_INDEX", tabIndex)
                    result = Unit
                }

                "listenCurrentContentTabIndex" -> {
                    // The stored value is inserted into the JavaScript call unquoted, for example
                    // 2 becomes cb('id', 2). With no stored value the data is empty, and the null
                    // default makes the page receive null.
                    val tabIndex = fragment.requireContext().getStringValue("HOME_TAB_INDEX")
                    invokeCallback(
                        eventData,
                        tabIndex,
                        null
                    )
                    result = Unit
                }

                "addBodyClass" -> {
                    // Both sidebar-opened and image-editor-opened hide the zendeskButton and block
                    // it for this fragment; other class names do nothing. messageData is compared
                    // as raw text, not as parsed JSON. Outside MainActivity, result stays null.
                    if (activity is MainActivity) {
                        if (messageData == "sidebar-opened") {
                            activity.runOnUiThread {
                                fragment.canShowZendeskButton = false
                                activity.binding.zendeskButton.hide()
                            }
                        } else if (messageData == "image-editor-opened") {
                            activity.runOnUiThread {
                                fragment.canShowZendeskButton = false
                                activity.binding.zendeskButton.hide()
                            }
                        }
                        result = Unit
                    }
                }

                "removeBodyClass" -> {
                    // Re-allows the button for this fragment, but shows it only when the
                    // activity's canShowZendeskButton also returns true.
                    if (activity is MainActivity) {
                        if (messageData == "sidebar-opened") {
                            activity.runOnUiThread {
                                fragment.canShowZendeskButton = true
                                if (activity.canShowZendeskButton()) {
                                    activity.binding.zendeskButton.show()
                                }
                            }
                        } else if (messageData == "image-editor-opened") {
                            activity.runOnUiThread {
                                fragment.canShowZendeskButton = true
                                if (activity.canShowZendeskButton()) {
                                    activity.binding.zendeskButton.show()
                                }
                            }
                        }
                        result = Unit
                    }
                }

                "accountRegistration" -> {
                    // Email registration is tracked with fixed values. The payload is not read, so
                    // any data is accepted.
                    val dto = AccountRegistrationTrackingDTO(
                        label = "email",
                        value = "undefined",
                        interactive = false,
                        isSocial = false
                    )
                    trackingManager.trackEvent(
                        event = AccountRegistrationTrackingEvent(dto),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "accountLogin" -> {
                    // Uses the same fixed email values as accountRegistration, sent as a login
                    // event.
                    val dto = AccountLoginTrackingDTO(
                        label = "email",
                        value = "undefined",
                        interactive = false,
                        isSocial = false
                    )
                    trackingManager.trackEvent(
                        event = AccountLoginTrackingEvent(dto),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "SocialAccountLogin" -> {
                    // When the payload has no redirect URL, the home page URL built from the HOST
                    // and home prefix strings is Base64 encoded. It is placed in a new DTO that
                    // keeps only the type. The tracking label is the type's enum name.
                    var data = JsonHelper.fromJson(eventData, SocialLoginDTO::class.java)!!
                    if (data.encodedRedirectUrl == null) {
                        val urlFromPrefix = RouterHelper.createUrlFromPrefixUrl(
                            res().getString(R.string.HOST),
                            res().getString(R.string.prefix_url_for_home_page)
                        )
                        val code = Base64.encodeToString(
                            urlFromPrefix.toByteArray(Charsets.UTF_8),
                            Base64.DEFAULT
                        )
                        data = SocialLoginDTO(
                            type = data.type,
                            encodedRedirectUrl = code
                        )
                    }
                    val dto = AccountLoginTrackingDTO(
                        label = data.type.name,
                        value = "undefined",
                        interactive = false,
                        isSocial = true
                    )
                    trackingManager.trackEvent(
                        event = AccountLoginTrackingEvent(dto),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    // The recaptcha attach is posted to the UI thread, while loginViaSocial is
                    // called directly afterwards on this thread.
                    activity.runOnUiThread {
                        recaptchaManager.attach(fragment.binding.webviewContainer)
                    }
                    authManager.loginViaSocial(data, fragment.requireActivity())
                    result = Unit
                }

                "SocialAccountRegistration" -> {
                    // Mirrors SocialAccountLogin: the same default redirect and recaptcha attach,
                    // but with registration tracking and registerViaSocial.
                    var data = JsonHelper.fromJson(eventData, SocialRegistrationDTO::class.java)!!
                    if (data.encodedRedirectUrl == null) {
                        val urlFromPrefix = RouterHelper.createUrlFromPrefixUrl(
                            res().getString(R.string.HOST),
                            res().getString(R.string.prefix_url_for_home_page)
                        )

                        val code = Base64.encodeToString(
                            urlFromPrefix.toByteArray(Charsets.UTF_8),
                            Base64.DEFAULT
                        )
                        data = SocialRegistrationDTO(
                            type = data.type,
                            encodedRedirectUrl = code
                        )
                    }

                    val dto = AccountRegistrationTrackingDTO(
                        label = data.type.name,
                        value = "undefined",
                        interactive = false,
                        isSocial = true
                    )
                    trackingManager.trackEvent(
                        event = AccountRegistrationTrackingEvent(dto),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )

                    activity.runOnUiThread {
                        recaptchaManager.attach(fragment.binding.webviewContainer)
                    }

                    authManager.registerViaSocial(data, fragment.requireActivity())
                    result = Unit
                }

                "SocialAccountLink" -> {
                    // Link and unlink pass the parsed DTO straight to authManager, with no
                    // tracking and no redirect default.
                    val data = JsonHelper.fromJson(eventData, SocialLinkDTO::class.java)!!
                    authManager.linkSocial(data, fragment.requireActivity())
                    result = Unit
                }

                "SocialAccountUnlink" -> {
                    val data = JsonHelper.fromJson(eventData, SocialLinkDTO::class.java)!!
                    authManager.unlinkSocial(data, fragment.requireActivity())
                    result = Unit
                }

                "customEvent" -> {
                    // Failures inside this block are only logged and never reach errorHandler, and
                    // result is still set to Unit afterwards.
                    try {
                        val eventObj = eventData?.asJsonObject
                        // A missing name becomes an empty string. The data field must be a JSON
                        // object; when it is absent or of another type, such as "data": 5, the
                        // event is still sent with "{}" and an info log.
                        val eventName = eventObj?.get("eventName")?.asString ?: ""
                        val dataElement = eventObj?.get("data")

                        var eventDataJson = "{}"
                        if (dataElement == null) {
                            Timber.i("GA4 customEvent: missing 'data' field for event '$eventName'")
                        } else if (dataElement.isJsonObject) {
                            eventDataJson = dataElement.asJsonObject.toString()
                        } else {
                            Timber.i("GA4 customEvent: 'data' is not a JSON object for event '$eventName': $dataElement")
                        }
                        val webEvent = GA4CustomEvent(eventName, eventDataJson)
                        trackingManager.trackEvent(
                            event = CustomEvent.invoke(
                                eventName = webEvent.eventName,
                                data = webEvent.data
                            ),
                            eventSource = TrackingSource.WEBVIEW,
                            trackingScreenData = fragment.trackingScreenData
                        )
                        Timber.d("GA4 customEvent sent: name=$eventName data=$eventDataJson")
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to parse GA4 customEvent: $eventData")
                    }
                    result = Unit
                }

                "environmentInitialisation" -> {
                    // Same validation pattern as pageView, but for the environment key. The
                    // environment value is then parsed into Environment.
                    if (eventData != null) {
                        if (!eventData.asJsonObject.hasNeededParams(listOf("environment"))) {
                            throwParameterException(
                                "Data has wrong format or don't have environment param",
                                messageName = messageName,
                                messageData = messageData
                            )
                        }
                    } else {
                        throwParameterException(
                            "Data has wrong format or don't have environment param",
                            messageName = messageName,
                            messageData = messageData
                        )
                    }
                    val clientEnvironment = JsonHelper.fromJson(
                        eventData!!.asJsonObject.get("environment"),
                        Environment::class.java
                    )!!
                    // result becomes the launched Job. The customer is fetched inside the
                    // coroutine, after the generic reply has already been sent.
                    result = fragment.lifecycleScope.launch {
                        when (val result = customerManager.getCustomer()) {
                            is Result.Success -> {
                                val customer = result.data


                                val backendEnvironment = customer.environment
                                val isLoggedIn = customer.isLoggedIn

                                // isLoggedIn is passed to setUserAnonymous as is. Then, if the
                                // customer has an id and the manager still reports anonymous, the
                                // id is saved as a string and the email is saved, as an empty
                                // string when absent.
                                klaviyoManager.setUserAnonymous(isLoggedIn)

                                if (customer.customerId != null && klaviyoManager.isUserAnonymous()) {
                                    klaviyoManager.setUserAnonymous(false)
                                    klaviyoManager.saveExternalId(customer.customerId.toString())
                                    klaviyoManager.saveUserEmail(customer.customerEmail ?: "")
                                }

                                val sameEnvironment =
                                    CustomerManager.isEnvironmentsEqual(backendEnvironment, clientEnvironment)
                                val sameLanguage = backendEnvironment.language == clientEnvironment.language

                                val currentRoutable = router.getCurrentElement()
                                // Order matters. An environment mismatch is checked first and is
                                // the only case that also calls updateCustomer. A language-only
                                // mismatch uses the same CHANGE_ENVIRONMENT policy without the
                                // update. Otherwise the current element gets DEFAULT. A null
                                // current element gives an empty list.
                                when {
                                    !sameEnvironment -> {
                                        router.setUpdateStatusForElements(
                                            UpdateUIConfig.Builder()
                                                .policy(UpdateUIPolicy.CHANGE_ENVIRONMENT)
                                                .build(),
                                            listOfNotNull(currentRoutable)
                                        )
                                        customerManager.updateCustomer()
                                    }

                                    !sameLanguage -> {
                                        router.setUpdateStatusForElements(
                                            UpdateUIConfig.Builder()
                                                .policy(UpdateUIPolicy.CHANGE_ENVIRONMENT)
                                                .build(),
                                            listOfNotNull(currentRoutable)
                                        )
                                    }

                                    else -> {
                                        router.setUpdateStatusForElements(
                                            UpdateUIConfig.Builder()
                                                .policy(UpdateUIPolicy.DEFAULT)
                                                .build(),
                                            listOfNotNull(currentRoutable)
                                        )

                                        Timber.d("Env backend=%s frontend=%s", backendEnvironment.language, clientEnvironment.language)
                                        Timber.d("Environment identical — no action required")
                                    }
                                }

                            }

                            is Result.Failure -> {

                            }
                        }
                    }
                }

                "checkoutBegin" -> {
                    // Tracking is handed to trackAfterPageViewEvent as a block that receives the
                    // screen data, instead of reading fragment.trackingScreenData right now.
                    fragment.trackAfterPageViewEvent {
                        trackingManager.trackEvent(
                            event = BeginCheckoutEvent(),
                            eventSource = TrackingSource.WEBVIEW,
                            trackingScreenData = it
                        )
                    }
                    result = Unit
                }

                "checkoutTabChanged" -> {
                    // Parsed before the block, so a bad payload throws here. Inside the block
                    // nothing is tracked unless the screen data is CheckoutScreenData.
                    val data = JsonHelper.fromJson(eventData, CheckoutTabChangedSchema::class.java)!!
                    fragment.trackAfterPageViewEvent {
                        if (it is CheckoutScreenData) {

                            // Tab codes map to checkout steps: DETAILS 3, DELIVERY 4, PAYMENT 5
                            // and REVIEW 6. REVIEW also sends a review event first. An unknown
                            // code gives null and tracks nothing. payment_type is the value saved
                            // by checkoutPaymentMethodSave, or empty.
                            val checkoutProgress = when (data.tabCode) {
                                CheckoutTabName.DETAILS.tabName -> 3
                                CheckoutTabName.DELIVERY.tabName -> 4
                                CheckoutTabName.PAYMENT.tabName -> 5
                                CheckoutTabName.REVIEW.tabName -> {
                                    trackingManager.trackEvent(
                                        event = ReviewCheckoutEvent(
                                            cart = it.cart,
                                            paymentType = fragment.context
                                                ?.getStringValue("payment_type") ?: ""
                                        ),
                                        eventSource = TrackingSource.WEBVIEW,
                                        trackingScreenData = it
                                    )
                                    6
                                }

                                else -> null
                            }

                            if (checkoutProgress != null) {
                                // The step is stored as text before the progress event is sent,
                                // for example PAYMENT stores "5" under tab_checkout_tab.
                                fragment.requireContext().putString("tab_checkout_tab", checkoutProgress.toString())
                                trackingManager.trackEvent(
                                    event = CheckoutProgressEvent(
                                        cart = it.cart,
                                        checkoutStep = checkoutProgress,
                                        paymentType = fragment.context
                                            ?.getStringValue("payment_type") ?: ""
                                    ),
                                    eventSource = TrackingSource.WEBVIEW,
                                    trackingScreenData = it
                                )
                            }
                        }
                    }
                }

                "checkoutDeliveryMethodSave" -> {
                    val data =
                        JsonHelper.fromJson(eventData, CheckoutDeliveryMethodSaveSchema::class.java)!!
                    // Unlike checkoutTabChanged, the screen data is read right now, and delivery
                    // is tracked only if it is already CheckoutScreenData. result stays null.
                    val trackingData = fragment.trackingScreenData
                    if (trackingData is CheckoutScreenData) {
                        trackingManager.trackEvent(
                            event = CheckoutDeliveryMethodSaveEvent(
                                data.deliveryMethod,
                                trackingData.cart
                            ),
                            eventSource = TrackingSource.WEBVIEW,
                            trackingScreenData = trackingData
                        )
                    }
                }
                "checkoutPaymentMethodSave" -> {
                    val data =
                        JsonHelper.fromJson(eventData, CheckoutPaymentMethodSaveSchema::class.java)!!
                    // The payment type is saved even when no tracking follows; the review,
                    // progress and purchase-failure events read it later.
                    fragment.context?.putString("payment_type", data.paymentType)
                    val trackingData = fragment.trackingScreenData
                    if (trackingData is CheckoutScreenData) {
                        trackingManager.trackEvent(
                            event = CheckoutPaymentMethodSaveEvent(
                                data.paymentType,
                                trackingData.cart
                            ),
                            eventSource = TrackingSource.WEBVIEW,
                            trackingScreenData = trackingData
                        )
                    }
                }

                "checkoutSubmitPurchaseFailed" -> {
                    val data =
                        JsonHelper.fromJson(eventData, CheckoutSubmitPurchaseFailedSchema::class.java)!!
                    // The error event uses the last saved payment_type, or an empty string.
                    trackingManager.trackEvent(
                        event = ErrorPurchaseEvent(
                            errorMessage = data.errorMessage,
                            paymentType = fragment.context?.getStringValue("payment_type") ?: ""
                        ),
                        eventSource = TrackingSource.WEBVIEW,
                        trackingScreenData = fragment.trackingScreenData
                    )
                    result = Unit
                }

                "openLiveChat" -> {
                    // Live chat opens only in MainActivity, and only when the activity is not
                    // blocking new activities; otherwise result stays null.
                    if (activity is MainActivity && !activity.isBlockOpeningNewActivity()) {
                        activity.runOnUiThread {
                            activity.openLiveChat()
                        }
                        result = Unit
                    }
                }

                "liveChatHide" -> {
                    // Hiding the chat clears the navigation bar flag in any activity type; the
                    // button change needs MainActivity.
                    activity.baseContext.putBoolean("show_nav_bar", false)
                    if (activity is MainActivity) {
                        activity.runOnUiThread {
                            fragment.canShowZendeskButton = false
                            activity.binding.zendeskButton.hide()
                        }
                        result = Unit
                    }
                }

                "liveChatShow" -> {
                    // The flag is read from the activity itself, while show_nav_bar is written
                    // through baseContext, and only a true flag raises it. The button is then
                    // shown without the canShowZendeskButton check that removeBodyClass uses.
                    val isTrue = activity.getBoolean("show_in_non_native_pdp")
                    if (isTrue) {
                        activity.baseContext.putBoolean("show_nav_bar", true)
                    }
                    if (activity is MainActivity) {
                        activity.runOnUiThread {
                            fragment.canShowZendeskButton = true
                            activity.binding.zendeskButton.show()
                        }
                        result = Unit
                    }
                }

                "promo-popup" -> {
                    // The payload is read as a JSON string; a null payload turns into the text
                    // "null" and takes the else path. Only sidebar-opened hides the bar, blocks it
                    // and marks the popup open, which products_view checks. Any other value
                    // reverses all three flags.
                    if (eventData?.asString.toString() == "sidebar-opened") {
                        activity.baseContext.putBoolean("show_nav_bar", false)
                        activity.baseContext.putBoolean("block_bottom_nav_key", true)
                        activity.baseContext.putBoolean("open-popup", true)
                    } else {
                        activity.baseContext.putBoolean("show_nav_bar", true)
                        activity.baseContext.putBoolean("block_bottom_nav_key", false)
                        activity.baseContext.putBoolean("open-popup", false)
                    }
                    result = Unit
                }

                "add-to-bag-popup" -> {
                    // Only add-to-bag-close raises the bar flag; outside MainActivity the flag is
                    // still set but result stays null. Any other value is logged as an open popup
                    // and changes no flag.
                    if (eventData?.asString.toString() == "add-to-bag-close") {
                        activity.baseContext.putBoolean("show_nav_bar", true)
                        if (activity is MainActivity) {
                            activity.runOnUiThread {
                                activity.showBottomNavigation {}
                            }
                            result = Unit
                        }
                    } else {
                        Timber.d("popup open")
                        result = Unit
                    }
                }

                "select-size" -> {
                    // Only select-size-open changes flags; other values leave them as they were.
                    if (eventData?.asString.toString() == "select-size-open") {
                        activity.baseContext.putBoolean("show_nav_bar", false)
                        activity.baseContext.putBoolean("block_bottom_nav_key", true)
                    }
                    result = Unit
                }

                "isGeolocationAllowed" -> {
                    // Location is considered only in MainActivity, which holds
                    // geoLocationCallback; other activities always get "false".
                    val isAppAllowLocationUsing = activity is MainActivity
                    if (isAppAllowLocationUsing) {
                        // Service state is read once, before any permission prompt, and is
                        // captured by the callback below. If permission is already granted, the
                        // reply is that state alone, for example "false" when location services
                        // are off.
                        val isNetworkEnabled = LocationHelper.isLocationServiceEnabled(activity)
                        val isAllowedByOs = ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        if (isAllowedByOs) {
                            invokeCallback(eventData, isNetworkEnabled.toString())
                        } else {
                            // The callback is stored on the activity before the request, so the
                            // permission result can reply later with granted AND service state.
                            // For example, granted true with services off gives "false". A later
                            // request replaces the stored callback.
                            activity.geoLocationCallback = { isGranted ->
                                invokeCallback(eventData, (isGranted && isNetworkEnabled).toString())
                            }
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                1001
                            )
                        }
                    } else {
                        invokeCallback(eventData, "false")
                    }
                    shouldInvokeCallback = false
                }

                "setPushSubscription" -> {
                    // A listener, if present, is first told unsubscribed before the new status is
                    // applied. The real status follows from getSubscriptionStatus once
                    // setSubscriptionStatus completes.
                    val subscriptionStatus =
                        JsonHelper.fromJson(eventData, SubscriptionStatus::class.java)!!
                    pushSubscriptionStatusCallback?.let {
                        sentSubscriptionStatus(
                            it,
                            MessagingPushSubscriptionStatus.UNSUBSCRIBED
                        )
                    }
                    // While a report to the site is in flight, further calls skip it; the flag is
                    // cleared when the coroutine finishes.
                    if (!isSubscriptionStatusSent) {
                        isSubscriptionStatusSent = true
                        fragment.lifecycleScope.launch {
                            klaviyoManager.sendSubscribeStatusToSite(
                                subscriptionStatus.subscriptionStatus
                            )
                            isSubscriptionStatusSent = false
                        }
                    }
                    // The boolean maps to SUBSCRIBED or UNSUBSCRIBED. The status read back is sent
                    // only if a listener is still stored, and that path also clears
                    // isSubscriptionStatusSent.
                    Recommend.messagingService.setSubscriptionStatus(
                        status = if (subscriptionStatus.subscriptionStatus) {
                            MessagingPushSubscriptionStatus.SUBSCRIBED
                        } else {
                            MessagingPushSubscriptionStatus.UNSUBSCRIBED
                        },
                        callback = {
                            Recommend.messagingService.getSubscriptionStatus(
                                callback = { status ->
                                    pushSubscriptionStatusCallback?.let {
                                        sentSubscriptionStatus(it, status)
                                        isSubscriptionStatusSent = false
                                    }
                                }
                            )
                        }
                    )
                    result = Unit
                }

                "listenPushSubscription" -> {
                    val data = JsonHelper.fromJson(eventData, CallbackJSEventData::class.java)!!
                    // The callback is stored and queried only when notifications are enabled.
                    // Otherwise no status is sent and the stored listener stays as it was. Each
                    // accepted call replaces the stored callback.
                    if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                        pushSubscriptionStatusCallback = data.callback
                        Recommend.messagingService.getSubscriptionStatus(
                            callback = {
                                sentSubscriptionStatus(data.callback, it)
                            }
                        )
                    }
                    result = Unit
                }


                "getProductSelectedSize" -> {
                    // The size lookup runs in the coroutine and the reply is sent from there. A
                    // stored size is sent as JSON. No size, or a failure, sends null, because the
                    // default is null as well. Failures are reported to errorHandler first.
                    fragment.lifecycleScope.launch {
                        val response = when (val result = sizeCodeManager.getSizeCode()) {
                            is Result.Success -> {
                                val sizeCode = result.data
                                if (sizeCode != null) {
                                    JsonHelper.toJson(sizeCode)
                                } else {
                                    null
                                }
                            }

                            is Result.Failure -> {
                                errorHandler.handleError(result.e)
                                null
                            }
                        }
                        invokeCallback(eventData, response, defaultDataValue = null)
                    }
                    shouldInvokeCallback = false
                }

                "setProductSelectedSize" -> {
                    // The payload must be a JSON string. After saving, the same value is echoed
                    // back as JSON, for example M becomes "M".
                    val size = JsonHelper.fromJson(eventData, String::class.java)!!
                    fragment.lifecycleScope.launch {
                        sizeCodeManager.saveSizeCode(size)
                        invokeCallback(eventData, JsonHelper.toJson(size))
                    }
                    shouldInvokeCallback = false
                }

                "removeProductSelectedSize" -> {
                    // Deletion runs in a coroutine and result is its Job, so the generic reply
                    // does not wait for the deletion.
                    result = fragment.lifecycleScope.launch {
                        sizeCodeManager.deleteSizeCode()
                    }
                }

                "setRecommendFiltersConfig" -> {
                    val config =
                        JsonHelper.fromJson(eventData, RecommendFiltersJSSchema::class.java)!!
                    // The JS schema is mapped to the domain model inside the coroutine. Success is
                    // reported with SetRecommendFiltersConfigResponse(true) after saving.
                    // Exceptions thrown inside the coroutine are outside the outer catch.
                    fragment.lifecycleScope.launch {
                        val domainFilter =
                            RecommendFiltersFromJSModelMapper().map(config)
                        recommendFiltersManager.saveRecommendFilters(domainFilter)
                        invokeCallback(
                            eventData,
                            JsonHelper.toJson(SetRecommendFiltersConfigResponse(true))
                        )
                    }
                    shouldInvokeCallback = false
                }

                "getRecommendFiltersConfig" -> {
                    // Same pattern as getProductSelectedSize: stored filters are mapped back to
                    // the JS schema and sent as JSON, while missing filters or a failure send
                    // null.
                    fragment.lifecycleScope.launch {
                        val response = when (val result =
                            recommendFiltersManager.getRecommendFilters()) {
                            is Result.Success -> {
                                val config = result.data
                                if (config != null) {
                                    JsonHelper.toJson(
                                        RecommendFiltersJSSchemaMapper().map(
                                            config
                                        )
                                    )
                                } else {
                                    null
                                }
                            }

                            is Result.Failure -> {
                                errorHandler.handleError(result.e)
                                null
                            }
                        }
                        invokeCallback(eventData, response, defaultDataValue = null)
                    }
                    shouldInvokeCallback = false
                }

                "Stripe_GooglePay_isAvailable" -> {
                    if (activity is MainActivity) {
                        // Availability is answered through the generic reply as JSON. Outside
                        // MainActivity result stays null and the page gets null.
                        val isAvailable = activity.googlePayManager.isReady()
                        result = JsonHelper.toJson(StripeGooglePayIsAvailableResponse(isAvailable))
                    }
                }

                "Stripe_GooglePay_processPayment" -> {
                    if (activity is MainActivity) {
                        // Amount and currency start the payment flow, and the response is sent as
                        // JSON when it arrives. Outside MainActivity no reply is sent at all.
                        val googlePayData =
                            JsonHelper.fromJson(eventData, StripeGooglePayProcessPayment::class.java)!!
                        activity.googlePayManager.launchGooglePayActivity(
                            googlePayData.amount,
                            googlePayData.currency
                        ) { response ->
                            invokeCallback(eventData, JsonHelper.toJson(response))
                        }
                    }
                    shouldInvokeCallback = false
                }

                "Stripe_GooglePay_processPaymentAuthentication" -> {
                    if (activity is MainActivity) {
                        val result = JsonHelper.fromJson(
                            eventData,
                            StripeGooglePayProcessPaymentIntent::class.java
                        )!!
                        // After the intent is processed with the client secret, the page gets a
                        // reply with no data, so the "{}" default is sent.
                        activity.googlePayManager
                            .processPaymentIntent(result.clientSecret) { invokeCallback(eventData, null) }
                    }
                    shouldInvokeCallback = false
                }

                "TamaraPayLater_processPayment" -> {
                    // The order is parsed even outside MainActivity, so a bad payload throws there
                    // too. The payment response is sent as JSON later, and result is set only in
                    // MainActivity.
                    val eventOrder = JsonHelper.fromJson(eventData, TamaraPayLaterEvent::class.java)!!
                    if (activity is MainActivity) {
                        activity.tamaraManager.startPayment(eventOrder) { response ->
                            invokeCallback(eventData, JsonHelper.toJson(response))
                        }
                        result = Unit
                    }
                }

                "removeProductDetailFilters" -> {
                    fragment.removeParam("age_size")
                    result = Unit
                }

                "setProductDetailFilters" -> {
                    // A TypeToken keeps the List element type for Gson, which a class literal
                    // cannot express.
                    val filterType = object : TypeToken<List<PDPFilterJSSchema>>() {}.type
                    val filters = JsonHelper.fromJson<List<PDPFilterJSSchema>>(eventData, filterType)!!
                    // Only the first filter's value is stored under age_size. An empty list
                    // removes the param, just like removeProductDetailFilters.
                    if (filters.isNotEmpty()) {
                        fragment.saveParam("age_size", filters.first().filterValue)
                    } else {
                        fragment.removeParam("age_size")
                    }
                    result = Unit
                }

                "lastAddedFreeProductCampaignCode" -> {
                    // The code is read from the lastAddedFreeProductCampaignCode key. result is
                    // whatever the listener returns, or null when there is no listener or no code.
                    val campaignCode =
                        eventData?.asJsonObject?.get("lastAddedFreeProductCampaignCode")?.asString
                    if (campaignCode != null) {
                        result = productCampaignListener?.onCampaignCodeReceived(campaignCode)
                    }
                }

                "download" -> {
                    // The image is saved by WebViewHelper. Its callbacks reply with
                    // DownloadShemaResult true or false, and errors are also reported to
                    // errorHandler.
                    val shema = JsonHelper.fromJson(eventData, DownloadShema::class.java)!!
                    WebViewHelper.downloadImage(
                        fragment.requireContext(),
                        shema,
                        errorHandler, object : WebViewHelper.DownloadCallback {
                            override fun onSuccess(uri: Uri) {
                                Timber.d("Image saved ${uri.path}")
                                invokeCallback(
                                    eventData, JsonHelper.toJson(
                                        DownloadShemaResult(
                                            true
                                        )
                                    )
                                )
                            }

                            override fun onError(error: Throwable) {
                                errorHandler.handleError(error)
                                invokeCallback(
                                    eventData, JsonHelper.toJson(
                                        DownloadShemaResult(
                                            false
                                        )
                                    )
                                )
                            }
                        })
                    result = Unit
                }

                "share" -> {
                    // Sharing is started from the parsed schema. This interface and the raw event
                    // are stored in the companion, and this branch sends no reply itself.
                    val share = JsonHelper.fromJson(eventData, ShareSchema::class.java)!!
                    WebViewHelper.shareContent(fragment.requireContext(), share)
                    currentShareData = this to eventData
                    shouldInvokeCallback = false
                }
            }

            // Report the branch result back to the page unless the branch answers on its own
            if (shouldInvokeCallback) {
                // result.toString() is never empty, so the default value is unused here. Null
                // gives "null", and a JSON string from a branch is inserted as a JavaScript
                // literal.
                invokeCallback(eventData, result.toString())
            }

        } catch (e: Throwable) {
            // Catches everything thrown by the branches, including !! failures and parameter
            // exceptions, reports it and skips the generic reply. Replies already sent stay sent.
            errorHandler.handleError(e)
        }
    }

    /**
     * Only object payloads whose cb object holds both cb and cbId get a reply; null, arrays and
     * primitives are ignored silently.
     */
    fun invokeCallback(jsonElement: JsonElement?, data: String?, defaultDataValue: String? = "{}") {
        jsonElement?.let {
            if (it is JsonObject) {
                if (it.needCallBack()) {
                    // The payload is parsed again as CallbackJSEventData to obtain the Callback
                    // object.
                    val callback = JsonHelper.fromJson(it, CallbackJSEventData::class.java)!!.callback
                    invokeCallback(callback, data, defaultDataValue)
                }
            }
        }
    }

    /**
     * Empty or null data falls back to defaultDataValue, and a null default falls back to "null".
     * The call becomes callbackName('callbackId', data). The id is quoted but the data is not, so
     * data must already be valid JavaScript. For example, name fn, id 7 and empty data give
     * fn('7', {}).
     */
    private fun invokeCallback(callback: Callback, data: String?, defaultDataValue: String? = "{}") {
        var callbackData = data.orEmpty()
        if (callbackData.isEmpty()) {
            callbackData = defaultDataValue ?: "null"
        }
        fragment.binding.mainWebview.runJavascript("${callback.callbackName}('${callback.callbackId}', ${callbackData})")
    }

    /**
     * Returns false at the first missing key, and an empty list yields true. Only presence is
     * checked, so a key holding JSON null still passes.
     */
    private fun JsonObject.hasNeededParams(neededParams: List<String>): Boolean {
        neededParams.forEach {
            if (!this.has(it)) {
                return false
            }
        }
        return true
    }

    /**
     * A cb entry that is not an object makes asJsonObject throw; inside sendMessage that lands in
     * the outer catch.
     */
    private fun JsonObject.needCallBack(): Boolean {
        if (this.has("cb")) {
            val callback = this["cb"].asJsonObject
            if (callback.has("cb") && callback.has("cbId")) {
                return true
            }
        }
        return false
    }

    /**
     * Resources of the hosting activity, used for the host and home prefix strings.
     */
    private fun res(): Resources = activity.resources

    /**
     * Any status other than SUBSCRIBED is reported as false.
     */
    private fun sentSubscriptionStatus(
        callback: Callback,
        pushSubscriptionStatus: MessagingPushSubscriptionStatus
    ) {
        val resultStatus =
            if (pushSubscriptionStatus == MessagingPushSubscriptionStatus.SUBSCRIBED) PushSubscriptionStatusResponse(
                true
            ) else PushSubscriptionStatusResponse(false)
        invokeCallback(callback, JsonHelper.toJson(resultStatus))
    }

    /**
     * Reports the exception together with the event name and raw data, then throws it. The calling
     * branch stops, and the outer catch of sendMessage reports it again.
     */
    private fun throwParameterException(
        messageError: String,
        messageName: String,
        messageData: String
    ) {
        val exception = InvalidParameterException(messageError)
        errorHandler.handleError(
            exception,
            listOf(
                "Event name: $messageName",
                "Evetn data: $messageData",
            )
        )
        throw exception
    }

    companion object {
        /**
         * Shared by all instances, and each share overwrites the pair. It keeps the interface and
         * the raw payload whose callback the share branch did not answer.
         */
        var currentShareData: Pair<MainJavaScriptInterface, JsonElement?>? = null
    }
}
