/*
 * Builds the product page shown when a product cannot be bought in the customer's country. Each
 * constructor inflates the binding into this view, and the host then calls init once with the
 * product, customer, view model and a listener. The init method chooses the restriction title and
 * text, wires the gallery, price, matching items, colour swatches, product details and
 * description, and forwards user actions to the listener and the injected router. The flag
 * fullScreenVideoIsOpen is set by the gallery's full-screen callbacks and read by
 * onHolderConfigurationChanged, which re-applies the full-screen gallery height after a
 * configuration change.
 */
package com.calrozo.app.pdp.ui.part.type

import android.content.Context
import android.content.res.Configuration
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.calrozo.app.R
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpRestrictedCountryBinding
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.ui.adapter.ProductDescriptionAdapter
import com.calrozo.app.pdp.ui.gallery.TransitionImage
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.Description
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.dto.toMediaGallery
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RestrictedCountryPDPLayout : Hilt_RestrictedCountryPDPLayout, BasePDP, PDPGallerySupport, PDPHolderStateChangedSupport,
    PDPMatchingItemsSupport {

    companion object {

        /**
         * Path used when the customer's language is "en"; it has no language segment.
         */
        private const val PATCH_ENG_CONTACT_US = "app://contact-us/contact-us/"

        /**
         * Template whose %s becomes the language code, as the middle path segment.
         */
        private const val PATCH_CONTACT_US = "app://contact-us/%s/contact-us/"

        /**
         * Formats the language into the template as given, with no check on its value.
         */
        fun getContactUsPatch(lang: String) = PATCH_CONTACT_US.format(lang)
    }

    /**
     * The binding is a val with no initializer and there is no primary constructor, so every
     * constructor must assign it; attachToRoot true adds the inflated views as children of this
     * layout.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpRestrictedCountryBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PdpRestrictedCountryBinding.inflate(inflater, this, true)
    }

    /**
     * This layout never shows the bottom bar.
     */
    override fun canShowBottomBar(): Boolean = false

    /**
     * Injected by Hilt; it is used by the contact-us link, brand clicks and description links.
     */
    @Inject
    lateinit var router: CSRouter
    /**
     * Returns whichever fragment the gallery's page-change callback reports as its current item.
     */
    override fun getCurrentGalleryFragment(): Fragment =
        binding.gallery.onPageChangeCallback.currentItem

    override fun getMatchingItemsView(): View = binding.matchingItems

    /**
     * True between the gallery's enter and exit full-screen callbacks; it tells
     * onHolderConfigurationChanged whether the gallery height must be re-applied.
     */
    private var fullScreenVideoIsOpen: Boolean = false
    private val binding: PdpRestrictedCountryBinding

    /**
     * Callbacks the host implements; init forwards gallery, swatch, description, share,
     * matching-item, price and brand events to them.
     */
    interface RestrictedCountryPDPListener {

        val galleryItemListener: GalleryItemListener

        fun onChangeCurrentColorSwatch(item: PDPColorSwatchItem, color: ViewProductColor)

        fun onClickDescriptionVideoLink(videoUrl: String)

        fun onClickDescriptionLink(link: ViewLink)

        fun onClickOpenZoomView(imageView: ImageView, image: GalleryImage)

        fun onDescriptionBlockToggle(isExpand: Boolean, description: View)

        fun onClickOpenShareView(url: String)

        fun onClickMatchingItem(product: ViewMatchingItem, matchingItem: MatchingItem)

        fun onGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment)

        fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment)

        fun onPriceInited(displaySalePrice: Double, currency: String, environment: Environment)

        fun onSomethingWentWrong()

        fun onBrandNameClick(brandUrl: String)
    }

    /**
     * Assigned at the start of init; reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pdpListener: RestrictedCountryPDPListener

    /**
     * Nothing depends on the holder's hidden state here.
     */
    override fun onHolderHiddenChanged(hidden: Boolean) {
    }

    override fun onHolderConfigurationChanged(newConfig: Configuration) {
        // Only while a video is full screen is the height reset to ScreenHelper's current screen
        // height; post defers the change to the view's message queue.
        if (fullScreenVideoIsOpen) {
            binding.root.post {
                binding.gallery.layoutParams.height = ScreenHelper.getScreenHeight(context)
            }
        }
    }

    fun init(
        productDetailFragment: Fragment,
        pdpViewModel: PDPViewModel,
        productDetails: ViewProductDetails,
        customer: Customer,
        pdpListener: RestrictedCountryPDPListener,
        transitionImage: TransitionImage? = null
    ) {
        this.pdpListener = pdpListener

        // There is no else branch, so when neither flag is set the title and description keep
        // their layout values; if both are set, isRestricted wins.
        when {
            productDetails.isRestricted -> {
                binding.restrictedTitle.text = context.getString(R.string.restricted_country_pdp_title)
                binding.restrictedDescription.text = context.getString(R.string.restricted_country_pdp_description)
            }

            productDetails.isExclusiveProductDisallowed -> {
                // Caps are turned off only in this branch, so the restricted branch keeps the
                // layout's caps setting.
                binding.restrictedTitle.isAllCaps = false
                binding.restrictedTitle.text = context.getString(R.string.custom_order_country_restriction_title)
                val customDescription = context.getString(R.string.custom_order_country_restriction_description)
                // The text between '#' markers becomes a link to the contact-us page
                val regex = "#(.*?)#".toRegex()
                // find returns only the first match, and the lazy group stops at the nearest
                // closing '#', so only the first marked phrase becomes a link.
                val matchResult = regex.find(customDescription)

                if (matchResult != null) {
                    val link = matchResult.groupValues[1]
                    // Every '#' is removed, not just the matched pair; for "Please #contact us#
                    // now", title is "Please contact us now", link is "contact us", start is 7 and
                    // end is 17.
                    val title = customDescription.replace("#", "")
                    // indexOf takes the first occurrence, so if the link words also appear earlier
                    // in the text, the span lands on that earlier copy.
                    val start = title.indexOf(link)
                    val end = start + link.length

                    val spannableString = SpannableString(title)
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens the contact-us page for the customer's language, using the
                            // path without a language segment for "en".
                            router.openPath(
                                OpenPathConfig(
                                    if (customer.environment.language == "en") {
                                        PATCH_ENG_CONTACT_US
                                    } else {
                                        getContactUsPatch(customer.environment.language)
                                    }
                                )
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Calling super first keeps the default link styling before the
                            // underline and accent colour are applied.
                            super.updateDrawState(ds)
                            ds.isUnderlineText = true
                            ds.color = context.getColor(R.color.accent)
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.restrictedDescription.text = spannableString
                    // Without LinkMovementMethod the span is drawn but taps never reach its
                    // onClick.
                    binding.restrictedDescription.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    // With no '#' markers the text is shown as it is, with no link.
                    binding.restrictedDescription.text = customDescription
                }
            }
        }

        // Media is converted for the gallery, zoom taps go straight to the listener, and the two
        // lambdas handle entering and leaving full-screen video.
        binding.gallery.init(
            productDetailFragment,
            productDetails.mediaGallery.toMediaGallery(),
            pdpListener::onClickOpenZoomView,
            { videoFragment ->
                fullScreenVideoIsOpen = true
                // The flag is set before the listener call and the posted layout change, so a
                // configuration change arriving in between still re-applies the full height.
                pdpListener.onGalleryEnterFullScreen(videoFragment)
                binding.root.post {
                    // Entering full screen hides the rest of the page and stretches the gallery to
                    // the screen height; the exit callback reverses both, with WRAP_CONTENT.
                    binding.mainLayout.isVisible = false
                    binding.gallery.layoutParams.height = ScreenHelper.getScreenHeight(context)
                }
            },
            { videoFragment ->
                fullScreenVideoIsOpen = false
                pdpListener.onGalleryExitFullScreen(videoFragment)
                binding.root.post {
                    binding.mainLayout.isVisible = true
                    binding.gallery.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            },
            transitionImage = transitionImage
        )
        // A long press on the gallery opens the share view with the product URL; returning true
        // consumes the long press.
        binding.gallery.binding.galleryLayout.setOnLongClickListener {
            pdpListener.onClickOpenShareView(productDetails.product.url)
            true
        }
        // The price comes from the view model's selected size when one is set, otherwise from the
        // product.
        initPrice(productDetails, customer, pdpListener, pdpViewModel.selectedProductSize)

        // The matching items block is hidden when the product has none.
        if (productDetails.matchingItems.isNotEmpty()) {
            binding.matchingItems.isVisible = true
            binding.matchingItems.init(
                productDetails.matchingItems,
                { product, view ->
                    pdpListener.onClickMatchingItem(product, view)
                })
        } else {
            binding.matchingItems.isVisible = false
        }

        // There is no else branch, so when the swatch section cannot show, its visibility stays as
        // set in the layout.
        if (binding.colorSwatchCollection.canShowSection(productDetails)) {
            binding.colorSwatchCollection.isVisible = true
            binding.colorSwatchCollection.init(productDetails.productColors)
            binding.colorSwatchCollection.setColorClickListener { view, color ->
                pdpListener.onChangeCurrentColorSwatch(view, color)
            }
        }

        binding.productDetails.init(productDetails)
        // A brand click first opens the brand path through the router, then tells the listener.
        binding.productDetails.setOnBrandNameClickListener { _, brandUrl ->
            router.openPathFromNativePage(OpenPathConfig(brandUrl))
            pdpListener.onBrandNameClick(brandUrl)
        }

        // The description is set up only when its section can show and the product is not sold
        // out; otherwise it keeps its layout visibility.
        if (binding.description.canShowSection(productDetails) && !productDetails.isSoldOut) {
            binding.productDescriptionRv.layoutManager = LinearLayoutManager(context)
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // If the drawable cannot be loaded, the divider keeps its default drawable.
            ContextCompat.getDrawable(context, R.drawable.bg_divider_gray)?.let {
                divider.setDrawable(it)
            }
            binding.productDescriptionRv.addItemDecoration(divider)
            binding.productDescriptionRv.adapter = ProductDescriptionAdapter(
                items = productDetails.viewProductDetailsDescription.productDescriptionSections,
                productCode = productDetails.product.code,
                productDescription = productDetails.viewProductDetailsDescription.productDescription
            )

            binding.description.init(productDetails, customer.environment, object : Description.DescriptionListener {
                override fun onExpandCollapse(expand: Boolean, descriptionBlock: View) {
                    pdpListener.onDescriptionBlockToggle(expand, descriptionBlock)
                }

                override fun onClickVideoLink(videoUrl: String?) {
                    // A null video URL becomes an empty string, both for the listener and for the
                    // VIDEO_URL parameter passed to the router.
                    pdpListener.onClickDescriptionVideoLink(videoUrl.orEmpty())
                    router.openPath(
                        OpenPathConfig(
                            path = RouterHelper.createUrlFromPrefixUrl(context.getString(R.string.open_video), "video"),
                            params = mapOf("VIDEO_URL" to videoUrl.orEmpty())
                        )
                    )
                }

                override fun onClickLink(viewLink: ViewLink) {
                    pdpListener.onClickDescriptionLink(viewLink)
                    router.openPathFromNativePage(OpenPathConfig(viewLink.url))
                }
            })
            binding.description.isVisible = true
        }
    }

    /**
     * Chooses where the price fields come from; for a selected size with displayPrice 50.0 and
     * displaySalePrice 40.0, those values are shown and 40.0 goes to the listener, ignoring the
     * product's own prices.
     */
    private fun initPrice(
        productDetails: ViewProductDetails,
        customer: Customer,
        pdpListener: RestrictedCountryPDPLayout.RestrictedCountryPDPListener,
        selectSize: ViewProductSize? = null
    ) {
        val isSale: Boolean
        val currentPrice: Double
        val salePrice: Double

        if (selectSize == null) {
            isSale = productDetails.product.isSale
            currentPrice = productDetails.product.displayPrice
            salePrice = productDetails.product.displaySalePrice
        } else {
            isSale = selectSize.isSale
            currentPrice = selectSize.displayPrice
            salePrice = selectSize.displaySalePrice
        }

        binding.price.initUI(
            isSale,
            currentPrice,
            salePrice,
            productDetails.isPriceIncludesTax,
            productDetails.currency,
            customer.environment,
            productDetails.product.preOrderSaleable,
            productDetails.product.saleRatio
        )
        // The listener gets the sale price even when isSale is false.
        pdpListener.onPriceInited(salePrice, productDetails.currency, customer.environment)
    }
}
