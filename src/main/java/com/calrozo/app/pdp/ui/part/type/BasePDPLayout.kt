/*
 * Builds the base product detail page as a custom view. init feeds one product's details into a
 * fixed set of child blocks held by the binding, shows each block only when its own check passes,
 * and routes clicks to the host's BasePDPListener or to the router. Size changes reported by
 * PDPViewModel re-run the price, payment widget, badge, delivery and wishlist setup for the chosen
 * size. Related and similar product panels are fetched in coroutines tied to the fragment's view
 * lifecycle. A lifecycle observer on the host fragment pauses, resumes and tears down the
 * galleries, and initOutfit depends on the listener that init stores.
 */
package com.calrozo.app.pdp.ui.part.type

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrozo.app.R
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.data.local.repository.DeliveryDataRepository
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.getBoolean
import com.calrozo.app.core.util.putString
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpBaseBinding
import com.calrozo.app.outfit.listener.OutfitListener
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.adapter.ProductDescriptionAdapter
import com.calrozo.app.pdp.ui.gallery.TransitionImage
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.listener.RelatedProductsPanelsListener
import com.calrozo.app.pdp.ui.model.ViewKlarnaConfig
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewPayPalConfig
import com.calrozo.app.pdp.ui.model.ViewPaymentWidget
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.Description
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.dto.toMediaGallery
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.calrozo.app.wishlist.domain.usecase.GetWishlistItemsUseCase
import com.calrozo.app.wishlist.ui.model.toViewWishlistItems
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.KlarnaEnvironment
import com.selviren.mobile.sdk.api.KlarnaRegion
import com.selviren.mobile.sdk.api.osm.KlarnaOSMView
import com.paypal.messages.PayPalMessageView
import com.paypal.messages.config.PayPalEnvironment
import com.paypal.messages.config.PayPalMessageOfferType
import com.paypal.messages.config.message.PayPalMessageConfig
import com.paypal.messages.config.message.PayPalMessageData
import com.paypal.messages.config.message.PayPalMessageViewStateCallbacks
import com.paypal.messages.utils.PayPalErrors
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class BasePDPLayout :
    Hilt_BasePDPLayout,
    BasePDP,
    PDPWishlistSupport,
    PDPSelectSizeSupport,
    PDPOutfitSupport,
    PDPPersonalisedSupport,
    PDPGallerySupport,
    PDPHolderStateChangedSupport,
    PDPMatchingItemsSupport {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var router: CSRouter

    /**
     * When the host fragment is destroyed, the fragment lifecycle observer clears this
     * repository's table on the IO dispatcher.
     */
    @Inject
    lateinit var deliveryDataRepository: DeliveryDataRepository

    /**
     * Called with true after every size change, so the wishlist status in PDPViewModel is
     * refreshed for the newly chosen size.
     */
    @Inject
    lateinit var getWishlistItemsUseCase: GetWishlistItemsUseCase

    /**
     * Both constructors inflate with this layout as the parent and attachToParent set to true, so
     * every block sits directly under this view.
     */
    internal val binding: PdpBaseBinding
    /**
     * The gallery's full-screen enter and exit callbacks set this to true and false, and
     * onHolderConfigurationChanged reads it.
     */
    private var fullScreenVideoIsOpen = false
    /**
     * Stays null until init runs. initOutfit does nothing while it is null.
     */
    private var pdpListener: BasePDPListener? = null

    /**
     * The two constructors do the same inflation, so a view built in code and one inflated from
     * XML with attributes end up with the same children.
     */
    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpBaseBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpBaseBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Sets up every block for one product, and the order of the steps matters. Galleries and the
     * price come first. Then the optional blocks are each gated by their own canShowSection check.
     * The asynchronous panel loads come last. It reads productDetailFragment.viewLifecycleOwner,
     * which a Fragment only provides while its view exists, so init must be called after the
     * fragment's view has been created.
     */
    fun init(
        productDetailFragment: Fragment,
        pdpViewModel: PDPViewModel,
        productDetails: ViewProductDetails,
        customer: Customer,
        pdpListener: BasePDPListener,
        transitionImage: TransitionImage? = null
    ) {
        // Re-register so the observer is attached only once per fragment lifecycle
        productDetailFragment.lifecycle.removeObserver(fragmentLifecycleObserver)
        productDetailFragment.lifecycle.addObserver(fragmentLifecycleObserver)

        binding.outfit.invalidatedOutfitData()
        // Stored for later use by initOutfit, which returns early while no listener has been set.
        this@BasePDPLayout.pdpListener = pdpListener

        // Passes the outfit scroll callback and the outfit flag only when the product has an
        // outfitUrl, so the gallery offers that button only for products that have an outfit.
        binding.gallery.init(
            productDetailFragment,
            productDetails.mediaGallery.toMediaGallery(),
            pdpListener::onClickOpenZoomView,
            { videoFragment ->
                fullScreenVideoIsOpen = true
                pdpListener.onGalleryEnterFullScreen(videoFragment)
                // Posted to run on a later main-thread pass. It hides the rest of the page and
                // stretches the gallery to the full screen height, so the video fills the screen.
                binding.root.post {
                    binding.mainLayout.visibility = GONE
                    binding.gallery.layoutParams.height = ScreenHelper.getScreenHeight(context)
                }
            },
            { videoFragment ->
                fullScreenVideoIsOpen = false
                pdpListener.onGalleryExitFullScreen(videoFragment)
                // Undoes the full-screen layout by showing the main layout again and returning the
                // gallery height to WRAP_CONTENT.
                binding.root.post {
                    binding.mainLayout.visibility = VISIBLE
                    binding.gallery.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            },
            if (productDetails.outfitUrl != null) pdpListener::onClickScrollToOutfitButton else null,
            productDetails.outfitUrl != null,
            transitionImage
        )
        // Saves the product URL under the key url_share through the context extension. The
        // long-press handler below reads the isCustomListener flag through the matching getBoolean
        // extension.
        context.putString("url_share", productDetails.product.url)
        // The long press is consumed (returns true) only when isCustomListener is set, in which
        // case the share view opens with the product URL. Otherwise it returns false and the event
        // passes on.
        binding.gallery.binding.galleryLayout.setOnLongClickListener {
            if (context.getBoolean("isCustomListener")) {
                pdpListener.onClickOpenShareView(productDetails.product.url)
                true
            } else false
        }
        // The first render uses the size already selected in the view model, which may be null.
        // With a null size, initPrice falls back to product-level prices and deletes the saved
        // size code.
        initPayWidget(productDetails, pdpViewModel.selectedProductSize)
        initPrice(productDetails, customer, pdpListener, pdpViewModel, pdpViewModel.selectedProductSize)
        // An empty matching-items list hides the block. Otherwise each item click is forwarded to
        // the listener along with its view.
        if (productDetails.matchingItems.isNotEmpty()) {
            binding.matchingItems.visibility = VISIBLE
            binding.matchingItems.init(productDetails.matchingItems) { matchingItem, view ->
                pdpListener.onClickMatchingItem(matchingItem, view)
            }
        } else {
            binding.matchingItems.visibility = GONE
        }
        // When the check fails, this branch leaves the swatch collection at whatever visibility it
        // already had, because there is no else branch.
        if (binding.colorSwatchCollection.canShowSection(productDetails)) {
            binding.colorSwatchCollection.visibility = VISIBLE
            binding.colorSwatchCollection.init(productDetails.productColors)
            binding.colorSwatchCollection.setColorClickListener { colorSwatchItem, viewProductColor ->
                pdpListener.onChangeCurrentColorSwatch(colorSwatchItem, viewProductColor)
            }
        }
        binding.productDetails.init(productDetails)
        // A brand click first routes to the brand URL and then notifies the listener with the same
        // URL.
        binding.productDetails.setOnBrandNameClickListener { _, brandUrl ->
            router.openPath(
                OpenPathConfig(
                    brandUrl
                )
            )
            pdpListener.onBrandNameClick(brandUrl)
        }

        // The badge first reflects whichever size PDPHelper picks from the product's sizes, before
        // the user changes anything.
        setIfNeedSizeBadge(PDPHelper.getSelectedSize(productDetails.productSizes))
        // The size section is shown only when canShowSizeSection accepts the one-size and sold-out
        // flags. The size-change listener below is also registered only inside this branch.
        if (binding.selectSizeSection.canShowSizeSection(productDetails.isOneSize, productDetails.isSoldOut)) {
            binding.selectSizeSection.apply {
                init(productDetails.productSizes, productDetailFragment)
                visibility = VISIBLE
                setOnSelectSizeClickListener {
                    // Builds the select-size screen model. When it is ready, the size screen opens
                    // as opened from the PDP with a size already chosen, carrying the product's
                    // preOrderSaleable flag.
                    pdpViewModel.getSelectSizeScreenModel(
                        false,
                        { selectSizeScreenModelModel: SelectSizeScreenModel ->
                            pdpListener.onOpenSelectSizeFragment(
                                false,
                                true,
                                selectSizeScreenModelModel,
                                productDetails.product.preOrderSaleable
                            )
                        },
                        null
                    )
                }
            }
            // On each size change this saves the size code, re-renders the payment widgets and
            // price with that size's amounts, updates the section and badge, re-applies the
            // delivery block, and refreshes the wishlist status.
            pdpViewModel.setOnProductSizeChangedListener { productSize ->
                pdpViewModel.saveSizeCode(productSize.code)
                initPayWidget(productDetails, productSize)
                binding.selectSizeSection.setProductSize(productSize)
                initPrice(productDetails, customer, pdpListener, pdpViewModel, productSize)
                setIfNeedSizeBadge(productSize)
                // runCatching keeps a failure in the delivery block from skipping the wishlist
                // refresh that follows.
                runCatching {
                    if (productDetails.product.preOrderStockArrivalDate != null) {
                        binding.deliveryAndReturns.initPreOrderStockArrivalDate(
                            productDetails,
                            customer.environment.localisation
                        )
                        binding.deliveryAndReturns.setOnReturnsClickListener {
                            pdpListener.onReturnsBlockClick()
                        }
                    } else if (binding.deliveryAndReturns.canShowSection(productDetails)) {
                        binding.deliveryAndReturns.init(productDetails)
                        binding.deliveryAndReturns.setOnReturnsClickListener {
                            pdpListener.onReturnsBlockClick()
                        }
                        binding.deliveryAndReturns.setOnDeliveryClickListener {
                            pdpListener.onDeliveryBlockClick()
                        }
                        binding.deliveryAndReturns.visibility = VISIBLE
                    }
                }

                // Launched in the fragment's lifecycleScope rather than its view lifecycle scope.
                // A Failure result, or Success with null data, leaves the wishlist status as it
                // was.
                productDetailFragment.lifecycleScope.launch {
                    when (val wishlistItems = getWishlistItemsUseCase.invoke(true)) {
                        is Result.Failure -> {
                        }

                        is Result.Success -> {
                            wishlistItems.data?.let { pdpViewModel.setIsAddedToWishlistStatus(it) }
                        }
                    }
                }
            }
        }

        // The null check on personalisedAttributes in this condition is what makes the !! below
        // hold.
        if (binding.personalise.canShowSection(productDetails) && productDetails.personalisedAttributes != null) {
            binding.personalise.init(
                productDetails.personalisedAttributes!!,
                productDetailFragment,
                productDetails.isSoldOut
            )
            binding.personalise.visibility = VISIBLE
            // Every data change in the personalise block reports whether the current input is
            // valid.
            binding.personalise.setChangedDataListener {
                pdpListener.onChangePersonalizedBlockData(
                    binding.personalise.isValidPersonalise()
                )
            }
        }
        // The help-with-size click opens the size guide only when sizeGuideUrl is non-null.
        // Otherwise the click does nothing.
        if (binding.helpWithSizeSection.canShowSection(productDetails)) {
            binding.helpWithSizeSection.init()
            binding.helpWithSizeSection.visibility = VISIBLE
            binding.helpWithSizeSection.setOnHelpWithSizeClickListener {
                productDetails.sizeGuideUrl?.let { sizeGuideUrl ->
                    router.openPath(
                        OpenPathConfig(
                            sizeGuideUrl
                        )
                    )
                }
            }
        }

        if (binding.notes.canShowSection(productDetails)) {
            binding.notes.init(productDetails)
            binding.notes.visibility = VISIBLE
        }
        // A pre-order arrival date takes precedence over the normal delivery block. That branch
        // sets only the returns click and does not set a delivery click or change the visibility.
        if (productDetails.product.preOrderStockArrivalDate != null) {
            binding.deliveryAndReturns.initPreOrderStockArrivalDate(
                productDetails,
                customer.environment.localisation
            )
            binding.deliveryAndReturns.setOnReturnsClickListener {
                pdpListener.onReturnsBlockClick()
            }
        } else if (binding.deliveryAndReturns.canShowSection(productDetails)) {
            binding.deliveryAndReturns.init(productDetails)
            binding.deliveryAndReturns.setOnReturnsClickListener {
                pdpListener.onReturnsBlockClick()
            }
            binding.deliveryAndReturns.setOnDeliveryClickListener {
                pdpListener.onDeliveryBlockClick()
            }
            binding.deliveryAndReturns.visibility = VISIBLE
        }
        // When the outfit can show, its visibility is left unchanged here. initOutfit later loads
        // it only while it is not yet VISIBLE.
        if (!binding.outfit.canShowSection(productDetails)) {
            binding.outfit.visibility = GONE
        }
        // The divider drawable is applied only when the resource resolves. Otherwise the
        // decoration keeps its default divider.
        if (binding.description.canShowSection(productDetails)) {
            binding.productDescriptionRv.layoutManager = LinearLayoutManager(context)
            val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.divider_horizontal_product_desc)?.let {
                itemDecoration.setDrawable(it)
            }
            binding.productDescriptionRv.addItemDecoration(itemDecoration)
            binding.productDescriptionRv.adapter = ProductDescriptionAdapter(
                items = productDetails.viewProductDetailsDescription.productDescriptionSections,
                productCode = productDetails.product.code,
                productDescription = productDetails.viewProductDetailsDescription.productDescription
            )

            binding.description.init(
                productDetails = productDetails,
                environment = customer.environment,
                listener = object : Description.DescriptionListener {
                    // The listener is notified before the router opens the link, both using the
                    // same link.
                    override fun onClickLink(link: ViewLink) {
                        pdpListener.onClickDescriptionLink(link)
                        router.openPathFromNativePage(
                            OpenPathConfig(
                                path = link.url
                            )
                        )
                    }

                    // A null video URL becomes an empty string for both the listener and the
                    // VIDEO_URL parameter. The route is built from the deep-link scheme string
                    // plus "video".
                    override fun onClickVideoLink(videoUrl: String?) {
                        pdpListener.onClickDescriptionVideoLink(videoUrl.orEmpty())
                        router.openPath(
                            OpenPathConfig(
                                path = RouterHelper.createUrlFromPrefixUrl(
                                    context.getString(R.string.deep_link_scheme),
                                    "video"
                                ),
                                params = mapOf(
                                    "VIDEO_URL" to videoUrl.orEmpty()
                                )
                            )
                        )
                    }

                    override fun onExpandCollapse(
                        isExpand: Boolean,
                        description: View
                    ) {
                        pdpListener.onDescriptionBlockToggle(isExpand, description)
                    }
                }
            )
            binding.description.visibility = VISIBLE
        }
        // First render uses whatever related collections came with productDetails. The coroutine
        // below may replace them.
        if (binding.relatedProductsPanels.canShowSection(productDetails)) {
            binding.relatedProductsPanels.apply {
                visibility = VISIBLE
                init(
                    relatedProductCollections = productDetails.relatedProductCollections,
                    customer = customer,
                    currency = productDetails.currency,
                    fragment = productDetailFragment,
                    listener = pdpListener.relatedProductsPanelsListener
                )
            }
        }
        // Runs in the view lifecycle scope, so it is cancelled along with the fragment's view. On
        // Success it overwrites productDetails.relatedProductCollections on the shared model and
        // re-initialises the panel. Failure and Progress leave the first render as it was.
        productDetailFragment.viewLifecycleOwner.lifecycleScope.launch {
            when (val result = pdpViewModel.getRelatedProductPanels(isBasePdp = true)) {
                is ViewResult.Failure,
                is ViewResult.Progress -> return@launch

                is ViewResult.Success -> {
                    productDetails.relatedProductCollections = result.data
                    if (binding.relatedProductsPanels.canShowSection(productDetails)) {
                        binding.relatedProductsPanels.apply {
                            visibility = VISIBLE
                            init(
                                relatedProductCollections = productDetails.relatedProductCollections,
                                customer = customer,
                                currency = productDetails.currency,
                                fragment = productDetailFragment,
                                listener = pdpListener.relatedProductsPanelsListener
                            )
                        }
                    }
                }
            }
        }
        // The result's data is not read here. The panel is built from
        // productDetails.similarProductCollection, which must be non-null whenever canShowSection
        // returns true, or the !! throws.
        productDetailFragment.viewLifecycleOwner.lifecycleScope.launch {
            when (pdpViewModel.getSimilarProductPanel()) {
                is ViewResult.Failure,
                is ViewResult.Progress -> return@launch

                is ViewResult.Success -> {
                    if (binding.similarProductPanel.canShowSection(productDetails)) {
                        binding.similarProductPanel.apply {
                            visibility = VISIBLE
                            init(
                                collection = productDetails.similarProductCollection!!,
                                customer = customer,
                                currency = productDetails.currency,
                                listener = pdpListener.relatedProductsPanelsListener
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The outfit is told about rotation only when its content is visible. Both product panels are
     * always told.
     */
    override fun onHolderConfigurationChanged(newConfig: Configuration) {
        if (fullScreenVideoIsOpen) {
            binding.root.post { }
        }
        if (binding.outfit.isContentVisible()) {
            binding.outfit.onScreenRotating()
        }
        binding.relatedProductsPanels.onScreenRotating()
        binding.similarProductPanel.onScreenRotating()
    }

    /**
     * Pauses both galleries, the page's and the outfit's, when the holder is hidden and resumes
     * them when it is shown. Any exception is swallowed by runCatching.
     */
    override fun onHolderHiddenChanged(hidden: Boolean) {
        runCatching {
            if (hidden) {
                binding.gallery.onPause()
                binding.outfit.binding.gallery.onPause()
            } else {
                binding.gallery.onResume()
                binding.outfit.binding.gallery.onResume()
            }
        }
    }

    /**
     * Registered in init on the host fragment's lifecycle. It ties gallery playback to the
     * fragment's pause, resume and destroy events.
     */
    private val fragmentLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Unlike pause and resume, these destroy calls are not wrapped in runCatching, so a
            // failure here propagates.
            binding.gallery.onDestroy()
            binding.outfit.binding.gallery.onDestroy()
            // The table is cleared on the IO dispatcher in the owner's lifecycleScope, after both
            // galleries have been destroyed.
            owner.lifecycleScope.launch(Dispatchers.IO) {
                deliveryDataRepository.clearTable()
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            runCatching {
                binding.gallery.onPause()
                binding.outfit.binding.gallery.onPause()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            runCatching {
                binding.gallery.onResume()
                binding.outfit.binding.gallery.onResume()
            }
        }
    }

    override fun canShowPersonalisedSection(productDetails: ViewProductDetails): Boolean {
        return binding.personalise.canShowSection(productDetails)
    }

    /**
     * This layout always asks for the bottom bar.
     */
    override fun canShowBottomBar(): Boolean {
        return true
    }

    override fun getMatchingItemsView(): View = binding.matchingItems

    /**
     * Returns the fragment that the gallery's page-change callback holds as its current item.
     */
    override fun getCurrentGalleryFragment(): Fragment {
        return binding.gallery.onPageChangeCallback.currentItem
    }

    override suspend fun getOutfitModel(outfitPath: String, reload: Boolean): ViewResult<ViewOutfitModel> {
        return binding.outfit.getOutfitModel(outfitPath, reload)
    }

    /**
     * Returns the outfit block's top and bottom edges, measured relative to this layout.
     */
    override fun getOutfitOnScreenPosition(): Pair<Int, Int> = Pair(binding.outfit.top, binding.outfit.bottom)

    override fun getPersonalisedViewWarningCoords(): Pair<Int, Int> =
        binding.personalise.getWarningCoords()

    override fun getViewPersonalisedProductConfig(): ViewPersonalisedProductConfig =
        binding.personalise.getViewPersonalisedProductConfig()

    /**
     * Loads the outfit at most once. It requires the section to be showable, not yet VISIBLE, with
     * no visible content, and a listener already stored by init.
     */
    override fun initOutfit(
        productDetails: ViewProductDetails,
        fragment: Fragment,
        lastVisitedProductListing: LastVisitedProductListing?,
        onSuccessListener: ((ViewOutfitModel) -> Unit)?,
        onErrorListener: ((Throwable) -> Unit)?
    ) {
        if (binding.outfit.canShowSection(productDetails) &&
            binding.outfit.visibility != VISIBLE && !binding.outfit.isContentVisible() && pdpListener != null
        ) {
            val outfitUrl = productDetails.outfitUrl
            // Copies the mutable field into a local value so it can be used as non-null below.
            val listener = this.pdpListener ?: throw RuntimeException("")
            // A product without an outfitUrl reports an error to the listener and leaves the
            // outfit block hidden.
            if (outfitUrl == null) {
                listener.onSomethingWentWrong()
                return
            }
            val outfitPath = RouterHelper.getPathFromUri(outfitUrl)
            // Setting the block VISIBLE before init makes the guard above fail on any later call,
            // so the outfit is not loaded twice.
            binding.outfit.visibility = VISIBLE
            binding.outfit.setOutfitListener(listener.outfitListener)
            binding.outfit.init(
                fragment,
                outfitPath,
                listener.galleryItemListener,
                onSuccessListener,
                onErrorListener,
                isInitAsPDPBlock = true,
                productDetails = productDetails,
                lastVisitedProductListing = lastVisitedProductListing
            )
        }
    }

    /**
     * Shows any warnings first, with false as the first argument, and then returns the block's
     * validity.
     */
    override fun isPersonalisedDataValid(fragment: Fragment): Boolean {
        binding.personalise.showWarningsIfNeed(false, fragment)
        return binding.personalise.isValidPersonalise()
    }

    /**
     * The outfit's selected size is updated only for sizes that do not allow stock subscription.
     */
    override fun setNewSize(selectSize: ViewProductSize) {
        if (!selectSize.isStockSubscriptionAllowed) {
            binding.outfit.changeSelectSize(selectSize)
        }
    }

    /**
     * Outfit wishlist buttons refresh only while the outfit content is visible. The related panels
     * receive the items converted with toViewWishlistItems.
     */
    override fun updateByNewWishlist(
        wishlistItems: WishlistItems,
        productDetails: ViewProductDetails
    ) {
        if (binding.outfit.isContentVisible()) {
            binding.outfit.updateWishlistButtonsState()
        }
        if (binding.relatedProductsPanels.canShowSection(productDetails)) {
            binding.relatedProductsPanels.updateWishlistButtonsState(wishlistItems.toViewWishlistItems())
        }
    }

    /**
     * Both containers are emptied first, so calling this again after a size change replaces the
     * widgets instead of stacking them. Widgets render in list order.
     */
    private fun initPayWidget(
        productDetails: ViewProductDetails,
        selectSize: ViewProductSize?
    ) {
        binding.klarnaContainer.removeAllViews()
        binding.payPalWrapper.removeAllViews()
        for (payment in productDetails.paymentWidget) {
            when (payment) {
                is ViewPaymentWidget.Klarna -> renderKlarna(payment.config, selectSize)
                is ViewPaymentWidget.PayPal -> renderPayPal(payment.config, selectSize)
            }
        }
    }

    /**
     * A null size uses the product-level prices and deletes the saved size code. Otherwise the
     * size's own prices are used. For example, a size with isSale true, displayPrice 50.0 and
     * displaySalePrice 35.0 passes those three values, and the listener receives 35.0.
     */
    private fun initPrice(
        productDetails: ViewProductDetails,
        customer: Customer,
        pdpListener: BasePDPListener,
        pdpViewModel: PDPViewModel,
        selectSize: ViewProductSize? = null
    ) {
        // These start values are overwritten in both branches below.
        var isSale = false
        var displayPrice = 0.0
        var displaySalePrice = 0.0
        if (selectSize == null) {
            pdpViewModel.deleteSizeCode()
            isSale = productDetails.product.isSale
            displayPrice = productDetails.product.displayPrice
            displaySalePrice = productDetails.product.displaySalePrice
        } else {
            isSale = selectSize.isSale
            displayPrice = selectSize.displayPrice
            displaySalePrice = selectSize.displaySalePrice
        }
        binding.price.initUI(
            isSale,
            displayPrice,
            displaySalePrice,
            productDetails.isPriceIncludesTax,
            productDetails.currency,
            customer.environment,
            productDetails.product.preOrderSaleable,
            productDetails.product.saleRatio,
            pdpListener
        )
        pdpListener.onPriceInited(
            displaySalePrice,
            productDetails.currency,
            customer.environment
        )
    }

    /**
     * Adds a new KlarnaOSMView on every call, so the container can hold more than one view. For
     * example, with purchaseAmountsByVariant {"M" to 4500} and purchaseAmount 5000, size M gives
     * 4500, while size L or no size gives 5000.
     */
    private fun renderKlarna(
        config: ViewKlarnaConfig,
        selectSize: ViewProductSize?
    ) {
        binding.klarnaContainer.isVisible = true

        // Variant-specific amount for the selected size, falling back to the default amount
        val price: Int =
            selectSize?.let { config.purchaseAmountsByVariant?.get(it.code) }
                ?: config.purchaseAmount

        val klarnaView = KlarnaOSMView(
            context = context,
        )

        binding.klarnaContainer.addView(
            klarnaView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        klarnaView.apply {
            clientId = config.clientId
            locale = config.locale
            // The region is fixed to EU whatever the config holds.
            region = KlarnaRegion.EU
            placementKey = config.placementKey
            purchaseAmount = price.toLong()
            // Matching is case-insensitive via Locale.ROOT, which avoids locale-specific case
            // rules. Any value other than playground or staging maps to PRODUCTION.
            environment =
                when (config.environment.lowercase(Locale.ROOT)) {
                    "playground" -> KlarnaEnvironment.PLAYGROUND
                    "staging" -> KlarnaEnvironment.STAGING
                    else -> KlarnaEnvironment.PRODUCTION
                }
            render { _: KlarnaMobileSDKError? -> }
        }
    }

    /**
     * The amount uses the same per-size-code fallback as Klarna, with displayAmount as the
     * default.
     */
    private fun renderPayPal(
        config: ViewPayPalConfig,
        selectSize: ViewProductSize?
    ) {
        val amount: Int =
            selectSize?.let { config.displayAmountsByVariant?.get(it.code) }
                ?: config.displayAmount

        // Any offer type not listed here, including an unknown string, falls back to
        // PAY_LATER_SHORT_TERM.
        val type: PayPalMessageOfferType = when (config.offerType) {
            "PAY_LATER_PAY_IN_1" -> PayPalMessageOfferType.PAY_LATER_PAY_IN_1
            "PAYPAL_CREDIT_NO_INTEREST" -> PayPalMessageOfferType.PAYPAL_CREDIT_NO_INTEREST
            "PAY_LATER_SHORT_TERM" -> PayPalMessageOfferType.PAY_LATER_SHORT_TERM
            "PAY_LATER_LONG_TERM" -> PayPalMessageOfferType.PAY_LATER_LONG_TERM
            else -> PayPalMessageOfferType.PAY_LATER_SHORT_TERM
        }

        // The wrapper height is 52 dp on tablets and 70 dp otherwise, converted to pixels. For
        // example, 70 dp at density 2.0 gives 140 px.
        val heightDp = if (ScreenHelper.isTablet(context)) 52 else 70
        binding.payPalWrapper.layoutParams =
            binding.payPalWrapper.layoutParams.apply {
                height =
                    (heightDp * context.resources.displayMetrics.density)
                        .toInt()
            }

        // The PayPal environment is always LIVE, whatever environment the config names.
        val data = PayPalMessageData(
            clientId = config.clientId,
            amount = amount.toDouble(),
            buyerCountry = config.buyerCountry,
            offerType = type,
            payPalEnvironment = PayPalEnvironment.LIVE,
        )

        // The first callback does nothing, the second logs "Loaded", and the third logs the
        // error's class, message and debugId.
        val callbacks = PayPalMessageViewStateCallbacks(
            {},
            { Logger.instance.debug("Loaded") },
            { e: PayPalErrors.Base ->
                Logger.instance.error(
                    "${e::class.java}:\n${e.message}\n${e.debugId}"
                )
            }
        )

        val view = PayPalMessageView(
            context = context,
            config = PayPalMessageConfig(
                data = data,
                viewStateCallbacks = callbacks
            )
        ).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        binding.payPalWrapper.isVisible = true
        // The wrapper is emptied again before adding the view, so when the list holds several
        // PayPal entries only the last one stays shown.
        binding.payPalWrapper.removeAllViews()
        binding.payPalWrapper.addView(view)
    }

    /**
     * The badge shows only for a saleable, low-stock size. A qty of 1 shows the one-left text and
     * any other qty shows the few-left text. A null size or any other case hides the badge.
     */
    private fun setIfNeedSizeBadge(productSize: ViewProductSize?) {
        if (productSize != null && productSize.isSaleable && productSize.isLowStock) {
            binding.badgeSize.visibility = VISIBLE
            binding.badgeSize.text =
                if (productSize.qty == 1) context.getString(R.string.badge_one_left) else context.getString(
                    R.string.badge_few_left
                )
            return
        }
        binding.badgeSize.visibility = GONE
    }

    /**
     * Listener interface for communication with the host of this layout.
     */
    interface BasePDPListener {
        /**
         * Passed into the outfit block's init by initOutfit.
         */
        val galleryItemListener: GalleryItemListener
        /**
         * Set on the outfit block by initOutfit before the block is initialised.
         */
        val outfitListener: OutfitListener
        /**
         * Handed to both the related products panels and the similar product panel.
         */
        val relatedProductsPanelsListener: RelatedProductsPanelsListener

        /**
         * Called from the gallery long press with the product URL, but only when the
         * isCustomListener flag is set.
         */
        fun onClickOpenShareView(url: String)

        /**
         * Called after every price render, with the product-level or size-level sale price.
         */
        fun onPriceInited(displaySalePrice: Double, currency: String, environment: Environment)

        /**
         * Called by initOutfit when the product has no outfitUrl.
         */
        fun onSomethingWentWrong()

        fun onBrandNameClick(brandUrl: String)

        fun onReturnsBlockClick()

        fun onDescriptionBlockToggle(isExpand: Boolean, description: View)

        fun onDeliveryBlockClick()

        fun onClickDescriptionLink(link: ViewLink)

        fun onClickDescriptionVideoLink(videoUrl: String)

        fun onGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment)

        fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment)

        fun onChangePersonalizedBlockData(isValid: Boolean)

        fun onClickMatchingItem(product: ViewMatchingItem, matchingItem: MatchingItem)

        /**
         * init calls this with isSizeNotChosen false and isOpenFromPDP true.
         */
        fun onOpenSelectSizeFragment(
            isSizeNotChosen: Boolean = false,
            isOpenFromPDP: Boolean = true,
            selectSizeScreenModelModel: SelectSizeScreenModel,
            isPreorder: Boolean
        )

        fun onClickPreorderListener()

        fun onClickOpenZoomView(imageView: ImageView, image: GalleryImage)

        /**
         * Passed to the gallery only for products that have an outfitUrl.
         */
        fun onClickScrollToOutfitButton()

        /**
         * Called whenever a swatch in the color collection is clicked, with the swatch item and
         * its color.
         */
        fun onChangeCurrentColorSwatch(
            item: PDPColorSwatchItem,
            color: ViewProductColor
        )
    }
}
