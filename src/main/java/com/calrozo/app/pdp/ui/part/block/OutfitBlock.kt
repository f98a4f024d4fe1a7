/*
 * Shows an outfit as an embeddable view: a placeholder while loading, then a media gallery, a grid
 * of outfit items with size pickers, add-to-bag buttons and a running total price. init stores the
 * fragment, outfit path and PDP flags, then in one coroutine fetches the customer, the outfit
 * model and the wishlist in that order. Any failure goes to onErrorListener and shows a toast
 * unless it is a RedirectException; only full success hides the placeholder, builds the UI through
 * initUI and records tracking events. Item callbacks from OutfitAdapter are forwarded to the
 * OutfitListener set by setOutfitListener, except add-to-cart and size changes, which run cart
 * calls and total-price updates here. Most public methods launch in the stored fragment's scope,
 * so they do nothing until init has stored a fragment.
 */
package com.calrozo.app.pdp.ui.part.block

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrozo.app.R
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.PriceFormatter
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.cart.CartManager
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.OutfitBlockBinding
import com.calrozo.app.outfit.OutfitAdapter
import com.calrozo.app.outfit.OutfitViewModel
import com.calrozo.app.outfit.data.api.OutfitApiService
import com.calrozo.app.outfit.data.api.response.OutfitResponse
import com.calrozo.app.outfit.listener.OutfitItemListener
import com.calrozo.app.outfit.listener.OutfitListener
import com.calrozo.app.outfit.ui.model.ViewOutfitItem
import com.calrozo.app.outfit.ui.model.ViewOutfitModel
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.api.response.SubscribeResponse
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.dto.toMediaGallery
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.router.CSRouter
import com.calrozo.app.tracking.OpenOutfitEvent
import com.calrozo.app.tracking.PageViewEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Custom view whose managers and services are field-injected; most of them are handed to the
 * OutfitViewModel that holds the loading, cart, wishlist and tracking logic.
 */
@AndroidEntryPoint
class OutfitBlock : Hilt_OutfitBlock {
    /**
     * Besides the constructor arguments, this view reads and writes openSizeProduct, isInvalidated
     * and lastVisitedProductListing on this view model, so those fields carry state between calls.
     */
    val viewModel = OutfitViewModel(
        appPrefix = context.getString(R.string.url_prefix),
        wishlistManager,
        cartManager,
        apiManager,
        outfitApiService,
        pdpApiService,
        errorHandler,
        trackingManager,
        apiErrorHandler
    )
    /**
     * Inflated with attachToRoot set to true, so the layout becomes this view's own child and
     * every UI change below goes through this binding.
     */
    val binding: OutfitBlockBinding = OutfitBlockBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Created only in initUI, and only when the outfit has items that are not all personalized;
     * while it is null, changeSelectSize finds no row and does nothing.
     */
    private var adapter: OutfitAdapter? = null
    /**
     * Receives the forwarded item callbacks and the cart start and end events; while it is null
     * those events are dropped.
     */
    private var outfitListener: OutfitListener? = null
    /**
     * Set by init and by getOutfitModel; trackOpenOutfit dereferences it with !!, and
     * updateWishlistButtonsState returns early while it is null.
     */
    private var outfitCode: String? = null
    /**
     * When false the block counts as the outfit page: cart adds are flagged isAddedFromOutfitPage
     * and trackOpenOutfit also sends a page-view event.
     */
    private var isInitAsPDPBlock: Boolean = false
    private var productDetails: ViewProductDetails? = null
    /**
     * Its view lifecycle scope runs the cart, price and wishlist coroutines; before init stores
     * it, every fragment?.…launch call is skipped.
     */
    private var fragment: Fragment? = null

    @Inject
    lateinit var wishlistManager: WishlistManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var outfitApiService: OutfitApiService

    @Inject
    lateinit var pdpApiService: PDPApiService

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var router: CSRouter

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var customerManager: CustomerManager
    @Inject
    lateinit var converter: Converter

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Picks the grid column count from device type and orientation, then installs a new
     * GridLayoutManager. A tablet in landscape gets 4 columns, a tablet in portrait 3, and a phone
     * always 2, whatever its orientation.
     */
    fun onScreenRotating() {
        val spanCount = if (ScreenHelper.isTablet(context)) {
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                TABLET_LANDSCAPE_PRODUCTS_NUMBER
            } else {
                TABLET_PORTRAIT_PRODUCTS_NUMBER
            }
        } else {
            PHONE_PRODUCTS_NUMBER
        }

        // A fresh layout manager replaces the old one on each call instead of changing the span
        // count of the existing one.
        binding.productsTable.apply {
            layoutManager = GridLayoutManager(context, spanCount)
        }
    }

    /**
     * Builds the visible content once the outfit loads, taking one of three paths: no items shows
     * the empty layout, only personalized products hides the main layout after the gallery is set
     * up, and otherwise the gallery, grid, buttons and total are all set up.
     */
    @SuppressLint("StringFormatMatches")
    private fun initUI(
        fragment: Fragment,
        customer: Customer,
        wishlistItems: WishlistItems,
        isPreorder: Boolean,
        outfitModel: ViewOutfitModel,
        galleryItemListener: GalleryItemListener
    ) {
        // Texts are set before the isAdded check, so the outfit number and button labels are
        // written even when the method then returns early.
        setTexts(outfitModel, customer)

        // Everything after this uses the fragment, for the gallery, or its resources, so a
        // fragment that is no longer added stops the build here.
        if (!fragment.isAdded) {
            return
        }
        // With no items, both content and placeholder are hidden and only the empty layout shows
        // the outfit label and code text.
        if (outfitModel.outfitItems.isEmpty()) {
            binding.content.isGone = true
            binding.placeholder.isGone = true
            binding.emptyLayout.isVisible = true
            binding.textViewText.text = resources.getString(
                R.string.product_pdp_outfit_text,
                outfitModel.outfit.label,
                outfitModel.outfit.code
            )
        } else {
            binding.gallery.init(
                fragment = fragment,
                mediaGallery = outfitModel.mediaGallery.toMediaGallery(),
                openZoomView = galleryItemListener::onOpenZoomView,
                contextOnGalleryEnterFullScreen = galleryItemListener::contextOnGalleryEnterFullScreen,
                contextOnGalleryExitFullScreen = galleryItemListener::contextOnGalleryExitFullScreen
            )
            // When the view model reports only personalized products the main layout is hidden and
            // no adapter is created, so the adapter field stays null.
            if (viewModel.isOnlyPersonalizedProducts(outfitModel)) {
                binding.mainLayout.isGone = true
            } else {
                // The layout manager is installed before the adapter is attached so the grid has
                // its span count from the first layout.
                onScreenRotating()
                val outfitListItemModels = viewModel.getOutfitListItemModels(outfitModel)
                // Most listener methods only forward to outfitListener; add-to-cart and size
                // change are handled in this view because they need the view model and the total
                // price.
                adapter = OutfitAdapter(
                    outfitItemViewModels = outfitListItemModels,
                    customer,
                    wishlistItems,
                    object : OutfitItemListener() {
                        override fun onClickNotifyWhenArrives(productCode: String) {
                            outfitListener?.onClickNotifyWhenArrives(productCode)
                        }

                        override fun onClickOutfitProduct(
                            product: ViewProduct,
                            plpItem: PLPItem
                        ) {
                            outfitListener?.onClickOutfitProduct(product, plpItem)
                        }

                        override fun onClickAddOutfitItemToWishlist(
                            outfitItem: ViewOutfitItem,
                            outfitCell: PDPOutfitCell
                        ) {
                            outfitListener?.onClickAddOutfitItemToWishlist(
                                outfitItem,
                                outfitCell
                            )
                        }

                        override fun onClickSelectSizeSection(model: SelectSizeScreenModel) {
                            // Remembers which product's size screen is being opened, so that
                            // changeSelectSize can later find that product's row when a size comes
                            // back.
                            viewModel.openSizeProduct = model.product
                            outfitListener?.onClickSelectSizeSection(model)
                        }

                        override fun onClickAddToCart(outfitItem: ViewOutfitItem) {
                            setOnClickAddOutfitItemToBag(outfitItem)
                        }

                        override fun onChangeSelectSize() {
                            changeSelectSizeItem()
                        }
                    }
                )
                binding.productsTable.adapter = adapter
                // Adds 18 dp of bottom spacing under every grid item; the converter turns dp into
                // pixels for the current display.
                binding.productsTable.addItemDecoration(
                    object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.bottom = converter.dpsToPixels(18)
                        }
                    }
                )
                // An outfit display price of exactly 0.0 hides both add-outfit buttons, though
                // they still get their style and click handler below.
                if (outfitModel.displayPrice == 0.0) {
                    binding.addOutfitToBag.isVisible = false
                    binding.addOutfitToBag2.isVisible = false
                }
                // Both add-outfit buttons share the same style and the same whole-outfit handler,
                // so they behave as one action.
                binding.addOutfitToBag.setButtonStyle(CTAButton.ButtonStyle.PRIMARY)
                binding.addOutfitToBag2.setButtonStyle(CTAButton.ButtonStyle.PRIMARY)
                binding.addOutfitToBag.setOnClickListener { addAllOutfitToBag(it) }
                binding.addOutfitToBag2.setOnClickListener { addAllOutfitToBag(it) }
                // Computes and shows the first total price from the item models as they were just
                // built.
                changeSelectSizeItem()
            }
        }
    }

    /**
     * Adds one outfit item to the cart in the fragment's view lifecycle scope, wrapping the call
     * in onStartAddToCartListener and onEndAddToCartListener. The item's selectedSize must be set,
     * because the !! throws when it is null.
     */
    private fun setOnClickAddOutfitItemToBag(outfitItem: ViewOutfitItem) {
        outfitListener?.onStartAddToCartListener()
        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            val result = viewModel.addProductToCart(
                outfitItem = outfitItem,
                productSize = outfitItem.selectedSize!!,
                isAddedFromOutfitPage = !isInitAsPDPBlock
            )
            // Failure ends the add with an empty pair list and the error; Progress is ignored, so
            // no end callback is sent for it.
            when (result) {
                is ViewResult.Failure -> {
                    outfitListener?.onEndAddToCartListener(
                        pairs = listOf(),
                        cart = null,
                        lastAddedFreeProductCampaignCode = null,
                        isShowPopup = false,
                        onError = result.e
                    )
                }

                is ViewResult.Progress -> {}

                is ViewResult.Success -> {
                    // Pairs are built from every entry the cart reports as added, which can hold
                    // more than the clicked item, such as a free product added with it.
                    val addedProductIds = ArrayList<Pair<ViewProduct, ViewProductSize>>()
                    result.data.cart.addedItems.forEach { cartEntryModelDTO ->
                        addedProductIds.add(
                            Pair(
                                ViewProduct(
                                    cartEntryModelDTO.productCode,
                                    cartEntryModelDTO.masterProductName,
                                    cartEntryModelDTO.masterProductName,
                                    cartEntryModelDTO.brand,
                                    cartEntryModelDTO.masterProductCode,
                                    "",
                                    cartEntryModelDTO.productUrl,
                                    cartEntryModelDTO.productImageUrl,
                                    "",
                                    "",
                                    "",
                                    cartEntryModelDTO.price,
                                    cartEntryModelDTO.displayPrice,
                                    cartEntryModelDTO.originalDisplayPrice,
                                    cartEntryModelDTO.originalDisplayPrice,
                                    "",
                                    cartEntryModelDTO.displayCurrency,
                                    cartEntryModelDTO.isProductOnSale,
                                    false,
                                    true,
                                    cartEntryModelDTO.hasRegionalDelivery,
                                    "",
                                    null,
                                    null,
                                    null,
                                    cartEntryModelDTO.isPreOrder,
                                    false,
                                    "",
                                    "",
                                    false,
                                    0
                                ),
                                // if price == 0.0 this is Free product
                                if (cartEntryModelDTO.price == 0.0) {
                                    // A free entry gets a size built from the entry's own code and
                                    // product name with both prices at 0.0, because the clicked
                                    // item's selected size does not describe it.
                                    ViewProductSize(
                                        cartEntryModelDTO.productCode,
                                        "",
                                        cartEntryModelDTO.productName,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        0.0,
                                        0.0,
                                        false,
                                        1,
                                        false,
                                        false,
                                        emptyList(),
                                        "",
                                        false,
                                        null,
                                        false
                                    )
                                } else {
                                    // Every paid entry in addedItems is paired with the clicked
                                    // item's selected size, so two paid entries would both carry
                                    // that one size.
                                    outfitItem.selectedSize!!
                                }
                            )
                        )
                    }

                    // A single-item add ends with isShowPopup false, while the whole-outfit add
                    // below passes true.
                    outfitListener?.onEndAddToCartListener(
                        pairs = addedProductIds,
                        cart = result.data.cart,
                        lastAddedFreeProductCampaignCode = result.data.lastAddedFreeProductCampaignCode,
                        isShowPopup = false,
                        onError = null
                    )
                }
            }
        }
    }

    /**
     * Checks that every item has a size before adding the whole outfit; if any lack one, those
     * rows are flagged and scrolled to, and nothing is added.
     */
    private fun addAllOutfitToBag(view: View) {
        // The cast assumes an OutfitAdapter is attached, which holds because the buttons only get
        // this handler in the branch that creates one.
        val adapter = binding.productsTable.adapter as OutfitAdapter
        // Returns the positions of item models without a selected size; an empty list means all
        // sizes are chosen.
        val listIndexes =
            viewModel.getIndicesOfProductsWithoutSelectedSize(adapter.outfitItemViewModels)
        when {
            listIndexes.isEmpty() -> {
                outfitListener?.onStartAddToCartListener()

                fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
                    val result = viewModel.addAllProductToCart(
                        listProducts = adapter.outfitItemViewModels,
                        isAddedFromOutfitPage = !isInitAsPDPBlock
                    )
                    when (result) {
                        is ViewResult.Failure -> {
                            // On failure pairs are null here, whereas the single-item path passes
                            // an empty list, and the popup flag is true.
                            outfitListener?.onEndAddToCartListener(
                                pairs = null,
                                cart = null,
                                lastAddedFreeProductCampaignCode = null,
                                isShowPopup = true,
                                onError = result.e
                            )
                        }

                        is ViewResult.Progress -> {}

                        is ViewResult.Success -> {
                            // Unlike the single-item path, each added entry is paired with a size
                            // built from the entry's own productSize and prices, not from an item
                            // model.
                            val addedProductIds = ArrayList<Pair<ViewProduct, ViewProductSize>>()
                            result.data.cart.addedItems.forEach { addedItem ->
                                addedProductIds.add(
                                    Pair(
                                        ViewProduct(
                                            addedItem.productCode,
                                            addedItem.masterProductName,
                                            addedItem.masterProductName,
                                            addedItem.brand,
                                            addedItem.masterProductCode,
                                            "",
                                            addedItem.productUrl,
                                            addedItem.productImageUrl,
                                            "",
                                            "",
                                            "",
                                            addedItem.price,
                                            addedItem.displayPrice,
                                            addedItem.originalDisplayPrice,
                                            addedItem.originalDisplayPrice,
                                            "",
                                            addedItem.displayCurrency,
                                            addedItem.isProductOnSale,
                                            false,
                                            true,
                                            addedItem.hasRegionalDelivery,
                                            "",
                                            null,
                                            null,
                                            null,
                                            addedItem.isPreOrder,
                                            false,
                                            "",
                                            "",
                                            false,
                                            0
                                        ),
                                        ViewProductSize(
                                            addedItem.productCode,
                                            addedItem.productSize,
                                            addedItem.productName,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            false,
                                            addedItem.originalDisplayPrice,
                                            addedItem.price,
                                            addedItem.isProductOnSale,
                                            1,
                                            false,
                                            false,
                                            emptyList(),
                                            "",
                                            false,
                                            null,
                                            false
                                        )
                                    )
                                )
                            }
                            outfitListener?.onEndAddToCartListener(
                                pairs = addedProductIds,
                                cart = result.data.cart,
                                lastAddedFreeProductCampaignCode = result.data.lastAddedFreeProductCampaignCode,
                                isShowPopup = true,
                                onError = null
                            )
                        }
                    }
                }
            }

            // The two when-branches are complementary, so exactly one of them runs.
            listIndexes.isNotEmpty() -> {
                // Error flags and the full rebind come first; the scroll waits for the layout pass
                // that this rebind triggers.
                showErrorItems(listIndexes)
                scrollToFirstErrorAfterChanges(listIndexes)
            }
        }
    }

    /**
     * Registers a one-shot global layout listener so the first flagged row is looked up only after
     * the rebind has laid the rows out again.
     */
    private fun scrollToFirstErrorAfterChanges(listIndexes: List<Int>) {
        binding.productsTable.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it reports to outfitListener only once
                    // per validation failure.
                    binding.productsTable.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // getChildAt counts the child views currently attached to the RecyclerView,
                    // and returns null for an index past them.
                    outfitListener?.onShowFirstError(
                        binding.productsTable.getChildAt(
                            listIndexes.first()
                        )
                    )
                }
            }
        )
    }

    /**
     * The view model sets the error status on every item model, and the whole adapter is rebound
     * so each row shows its current status.
     */
    private fun showErrorItems(listIndexes: List<Int>) {
        val adapter = binding.productsTable.adapter as OutfitAdapter
        viewModel.updateErrorStatusOutfitItems(adapter.outfitItemViewModels)
        adapter.notifyDataSetChanged()
    }

    /**
     * For Arabic the outfit number format gets only the outfit code; for every other language it
     * gets the label and then the code, from the same resource.
     */
    @SuppressLint("StringFormatMatches")
    private fun setTexts(outfitModel: ViewOutfitModel, customer: Customer) {
        binding.outfitNumber.text =
            if (customer.environment.language == Environment.Locale.AR.languageCode) {
                resources.getString(R.string.product_pdp_outfit_text, outfitModel.outfit.code)
            } else {
                resources.getString(
                    R.string.product_pdp_outfit_text,
                    outfitModel.outfit.label,
                    outfitModel.outfit.code
                )
            }
        // The raw format string is checked for the literal "%s". If it has one, the label goes in
        // as it is; otherwise it goes in lowercased. For example, a format written as "%1$s" has
        // no literal "%s", so a label "Look" is inserted as "look".
        val text = resources.getString(R.string.product_pdp_add_outfit_label)
        val fullText = if (text.contains("%s")) {
            resources.getString(R.string.product_pdp_add_outfit_label, outfitModel.outfit.label)
        } else {
            resources.getString(
                R.string.product_pdp_add_outfit_label,
                outfitModel.outfit.label.lowercase()
            )
        }
        binding.addOutfitToBag.text = fullText
        binding.addOutfitToBag2.text = fullText
    }

    /**
     * Formats the price in the customer environment's currency and writes the same text into both
     * total fields.
     */
    private fun setPrice(environment: Environment, price: Double) {
        val priceText = PriceFormatter.formatPrice(environment, price, environment.currency)
        binding.total.text = resources.getString(R.string.product_pdp_total_price, priceText)
        binding.total2.text = resources.getString(R.string.product_pdp_total_price, priceText)
    }

    /**
     * Recomputes the outfit total from the adapter's current item models; it needs the customer's
     * environment for formatting, and a customer failure leaves the shown total unchanged.
     */
    private fun changeSelectSizeItem() {
        fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
            when (val customerResult = customerManager.getCustomer()) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // Assumes an adapter is attached; it is only called from initUI's grid branch,
                    // the item listener and changeSelectSize, all of which run with one set.
                    val adapter = binding.productsTable.adapter as OutfitAdapter
                    setPrice(
                        customerResult.data.environment,
                        viewModel.getOutfitTotalPrice(adapter.outfitItemViewModels)
                    )
                }
            }
        }
    }

    /**
     * Stores the code for later calls, so trackOpenOutfit and updateWishlistButtonsState can use
     * it. With reload, it first sets isInvalidated on the view model and then asks it for the
     * model.
     */
    suspend fun getOutfitModel(
        outfitCode: String,
        reload: Boolean = false
    ): ViewResult<ViewOutfitModel> {
        this.outfitCode = outfitCode
        if (reload) {
            viewModel.isInvalidated = true
        }
        return viewModel.getOutfitModel(this.outfitCode!!)
    }

    fun init(
        fragment: Fragment,
        outfitPath: String,
        galleryItemListener: GalleryItemListener,
        onSuccessListener: ((ViewOutfitModel) -> Unit)? = null,
        onErrorListener: ((Throwable) -> Unit)? = null,
        isInitAsPDPBlock: Boolean = false,
        productDetails: ViewProductDetails? = null,
        lastVisitedProductListing: LastVisitedProductListing? = null
    ) {
        // These fields are stored before anything is loaded, so the add, tracking and wishlist
        // methods can use them once content exists.
        this.fragment = fragment
        this.outfitCode = outfitPath
        this.productDetails = productDetails
        this.isInitAsPDPBlock = isInitAsPDPBlock
        // Product details reach the view model only when they are given; a null leaves the view
        // model's details as they were.
        if (productDetails != null) {
            viewModel.setProductDetails(productDetails)
        }
        // The placeholder is hidden only on full success, so after any failure it stays shown and
        // the content stays gone.
        showPlaceholder()
        // The view lifecycle scope cancels this whole chain when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            when (val customerResult = customerManager.getCustomer()) {
                is Result.Failure -> {
                    onErrorListener?.invoke(customerResult.e)
                    // A RedirectException still reaches onErrorListener but shows no toast; other
                    // failures show the generic error toast when the activity is a MainActivity.
                    if (customerResult.e !is RedirectException) {
                        (fragment.activity as? MainActivity)?.showSomethingWentWrongToast()
                    }
                }

                is Result.Success -> {
                    when (val outfitResult = viewModel.getOutfitModel(outfitPath)) {
                        is ViewResult.Failure -> {
                            onErrorListener?.invoke(outfitResult.e)
                            if (outfitResult.e !is RedirectException) {
                                (fragment.activity as? MainActivity)?.showSomethingWentWrongToast()
                            }
                        }

                        is ViewResult.Progress -> {}

                        is ViewResult.Success -> {
                            when (val wishlistItems = wishlistManager.getWishlist()) {
                                is Result.Failure -> {
                                    onErrorListener?.invoke(wishlistItems.e)
                                    if (wishlistItems.e !is RedirectException) {
                                        (fragment.activity as? MainActivity)?.showSomethingWentWrongToast()
                                    }
                                }

                                is Result.Success -> {
                                    // Sets the listing name used for later tracking. As a PDP
                                    // block with both inputs, a previous listing "Sale" and a
                                    // section list name "Outfits" give "Sale/Outfits", and with no
                                    // section name just "Sale". As a PDP block without a previous
                                    // listing, the section name is used, or an empty name. On the
                                    // outfit page, the outfit's own list name is used.
                                    if (isInitAsPDPBlock && productDetails != null && lastVisitedProductListing != null) {
                                        viewModel.lastVisitedProductListing =
                                            if (productDetails.outfitSectionProductListName != null) {
                                                LastVisitedProductListing(
                                                    "${lastVisitedProductListing.getListingName()}/${productDetails.outfitSectionProductListName}"
                                                )
                                            } else {
                                                LastVisitedProductListing(
                                                    lastVisitedProductListing.getListingName()
                                                )
                                            }
                                    } else if (isInitAsPDPBlock) {
                                        viewModel.lastVisitedProductListing =
                                            LastVisitedProductListing(
                                                productDetails?.outfitSectionProductListName.orEmpty()
                                            )
                                    } else {
                                        viewModel.lastVisitedProductListing =
                                            LastVisitedProductListing(
                                                outfitResult.data.outfitProductListName
                                            )
                                    }
                                    // Listeners are told before the UI is built:
                                    // dataLoadedListener, then the placeholder swap, then
                                    // onSuccessListener, then initUI, and tracking comes last.
                                    outfitListener?.dataLoadedListener()
                                    hidePlaceholder()
                                    onSuccessListener?.invoke(outfitResult.data)
                                    initUI(
                                        fragment = fragment,
                                        customer = customerResult.data,
                                        wishlistItems = wishlistItems.data,
                                        isPreorder = productDetails?.product?.preOrderSaleable
                                            ?: false,
                                        outfitResult.data,
                                        galleryItemListener
                                    )
                                    trackOpenOutfit()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records tracking events for the loaded outfit, and only when both the screen data and the
     * outfit model load successfully. The page-view event is sent only on the outfit page; the
     * open-outfit event is sent unless trackOnlyPageView is set. It needs outfitCode to be set and
     * launches in the fragment's own lifecycle scope, not the view's.
     */
    fun trackOpenOutfit(trackOnlyPageView: Boolean = false) {
        fragment?.lifecycleScope?.launch {
            val preloadScreenModel = viewModel.getScreenData(true)
            val outfitModelResult = viewModel.getOutfitModel(this@OutfitBlock.outfitCode!!)
            if (preloadScreenModel is ViewResult.Success && outfitModelResult is ViewResult.Success) {
                if (!isInitAsPDPBlock) {
                    trackingManager.trackEvent(
                        PageViewEvent(),
                        trackingScreenData = preloadScreenModel.data
                    )
                }

                if (!trackOnlyPageView) {
                    trackingManager.trackEvent(
                        OpenOutfitEvent(outfitModelResult.data.outfit.code),
                        trackingScreenData = preloadScreenModel.data
                    )
                }
            }
        }
    }

    /**
     * Placeholder and content visibility are always switched together, so one of them is shown at
     * a time.
     */
    fun hidePlaceholder() {
        binding.content.isVisible = true
        binding.placeholder.isGone = true
    }

    fun showPlaceholder() {
        binding.content.isGone = true
        binding.placeholder.isVisible = true
    }

    /**
     * Only GONE counts as hidden, so VISIBLE and INVISIBLE both return true.
     */
    fun isContentVisible(): Boolean {
        return !(binding.content.visibility == View.GONE)
    }

    fun setOutfitListener(listener: OutfitListener) {
        this.outfitListener = listener
    }

    fun hideTitle() {
        binding.completeTheLook.isGone = true
    }

    /**
     * Hands an already fetched outfit response to the view model before loading.
     */
    fun setStartOutfitModel(outfitModel: OutfitResponse) {
        viewModel.setPreloadOutfitResponse(outfitModel)
    }

    /**
     * Only sets the flag; the next getOutfitModel call on the view model sees it.
     */
    fun invalidatedOutfitData() {
        viewModel.isInvalidated = true
    }

    /**
     * Re-reads the wishlist, passing true to the view model, then rebuilds the item models and
     * rebinds only the rows whose wishlist state changed. Each failure result is ignored, and
     * nothing runs before an outfit code is set.
     */
    fun updateWishlistButtonsState() {
        if (outfitCode != null) {
            fragment?.viewLifecycleOwner?.lifecycleScope?.launch {
                when (val wishlist = viewModel.getWishlistItems(true)) {
                    is Result.Failure -> {}

                    is Result.Success -> {
                        when (val item = viewModel.getOutfitModel(outfitCode!!)) {
                            is ViewResult.Failure -> {}

                            is ViewResult.Progress -> {}

                            is ViewResult.Success -> {
                                val indexesUpdates = mutableListOf<Int>()
                                val outfitListItemModels =
                                    viewModel.getOutfitListItemModels(item.data)

                                // Each product is checked with its selected size when there is
                                // one, so a wishlist match can depend on the chosen size.
                                outfitListItemModels.forEachIndexed { index, outfitItemViewModel ->
                                    val productDTO = outfitItemViewModel.item.product.toProduct()
                                    val added = wishlistManager
                                        .isProductAddedToWishlist(
                                            wishlistItems = wishlist.data,
                                            product = productDTO,
                                            productSize = outfitItemViewModel.selectedSize?.toProductSize()
                                        )

                                    // Only rows whose flag differs from the fresh wishlist result
                                    // are updated and recorded for rebinding.
                                    if (added != outfitItemViewModel.item.product.isAddedToWishlist) {
                                        outfitItemViewModel.item.product.isAddedToWishlist =
                                            added
                                        indexesUpdates.add(index)
                                    }
                                }

                                // The cast to a nullable adapter lets this run when the grid was
                                // never created; the new models and wishlist are stored on the
                                // adapter before the changed rows are rebound.
                                val viewAdapter = binding.productsTable.adapter as OutfitAdapter?
                                viewAdapter?.outfitItemViewModels = outfitListItemModels
                                viewAdapter?.wishlistItems = wishlist.data

                                indexesUpdates.forEach { index ->
                                    viewAdapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The outfit section can be shown only when the product details carry an outfit URL.
     */
    fun canShowSection(productDetails: ViewProductDetails): Boolean =
        productDetails.outfitUrl != null

    /**
     * Passes the back-in-stock subscription for a signed-in customer through to the view model
     * with the same callbacks.
     */
    fun subscribeToProductForCustomer(
        productCode: String,
        successCallback: (Response<SubscribeResponse>) -> Unit,
        errorCallback: ((Throwable) -> Unit)?
    ) {
        viewModel.subscribeToProductForCustomer(
            productCode,
            successCallback,
            errorCallback
        )
    }

    /**
     * Same as the customer version but also sends the guest's email.
     */
    fun subscribeToProductForGuest(
        productCode: String,
        email: String,
        successCallback: (Response<SubscribeResponse>) -> Unit,
        errorCallback: ((Throwable) -> Unit)?
    ) {
        viewModel.subscribeToProductForGuest(
            productCode,
            email,
            successCallback,
            errorCallback
        )
    }

    /**
     * Applies a size chosen on the size screen to the row whose product matches openSizeProduct.
     * It rebinds that row and recomputes the total; with no adapter or no matching row nothing
     * changes.
     */
    fun changeSelectSize(productSize: ViewProductSize) {
        val viewAdapter = adapter
        val index = viewAdapter?.outfitItemViewModels?.indexOfFirst { ouftitItem ->
            ouftitItem.item.product.code == viewModel.openSizeProduct?.code
        }
        if (index != null && index != -1) {
            val viewAdapter = adapter
            viewAdapter?.outfitItemViewModels?.get(index)
                ?.selectedSize = productSize
            viewAdapter?.notifyItemChanged(index)
            changeSelectSizeItem()
        }
    }

    /**
     * Grid column counts used by onScreenRotating: 2 on phones, 3 on tablets in portrait and 4 on
     * tablets in landscape.
     */
    companion object {
        const val PHONE_PRODUCTS_NUMBER = 2
        const val TABLET_PORTRAIT_PRODUCTS_NUMBER = 3
        const val TABLET_LANDSCAPE_PRODUCTS_NUMBER = 4
    }
}
