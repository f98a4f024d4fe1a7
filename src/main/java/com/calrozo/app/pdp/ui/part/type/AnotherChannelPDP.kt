/*
 * A product page variant for items offered through another channel. It shows the brand, an image
 * and a built description, plus a button that passes the channel URL to the listener. Hilt injects
 * its dependencies and the binding is inflated at construction, but init must be called before the
 * view shows any product data. The image loads through Glide with a spinning placeholder, and on
 * failure a fallback image is chosen from the root cause. canShowBottomBar returns false for this
 * type.
 */
package com.calrozo.app.pdp.ui.part.type

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrozo.app.R
import com.calrozo.app.core.util.Converter
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.PdpAnotherChannelBinding
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.router.CSRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

@AndroidEntryPoint
class AnotherChannelPDP @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BasePDP, Hilt_AnotherChannelPDP(context, attrs) {
    /**
     * Passed to PDPHelper to build the description text.
     */
    @Inject
    lateinit var converter: Converter

    @Inject
    lateinit var router: CSRouter

    /**
     * Assigned in the init block, so it is ready before init(...) is called.
     */
    lateinit var binding: PdpAnotherChannelBinding

    init {
        binding = PdpAnotherChannelBinding.inflate(
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                    LayoutInflater), this, true
        )
    }

    @SuppressLint("StringFormatInvalid")
    fun init(
        productDetails: ViewProductDetails,
        environment: Environment,
        listener: AnotherChannelPDPListener
    ) {
        // The button label and all click handlers are set on every init call, replacing any
        // earlier ones.
        binding.channelButton.setText(resources.getString(R.string.pdp_another_channel_open_outlet_button))
        binding.brandName.text = productDetails.product.brand
        binding.brandName.setOnClickListener {
            // Brand taps are ignored when brandUrl is null.
            productDetails.brandUrl?.let {
                listener.onClickBrandName(it)
            }
        }
        // A spinner shown as the placeholder while the product image loads.
        val circularProgressDrawable = CircularProgressDrawable(getContext())
        circularProgressDrawable.strokeWidth = 5F
        circularProgressDrawable.start()
        Glide
            .with(getContext())
            .load(productDetails.product.mediumImageUrl)
            .centerCrop()
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    glideException: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The fallback load runs in the view tree's lifecycle scope, so if the view
                    // has no lifecycle owner no fallback image is loaded.
                    this@AnotherChannelPDP.findViewTreeLifecycleOwner()?.let {
                        it.lifecycleScope.launch(Dispatchers.Main) {
                            var throwable: Throwable? = null
                            glideException?.let {
                                // Only the first root cause is checked, and a missing exception or
                                // cause falls through to the generic placeholder.
                                throwable = it.rootCauses.firstOrNull()
                            }
                            if (throwable is SocketTimeoutException) {
                                Glide.with(context)
                                    .load(R.drawable.ic_network_connection_error_image)
                                    .into(binding.imageProduct)
                            } else {
                                Glide.with(context)
                                    .load(R.drawable.ic_placeholder_menu)
                                    .into(binding.imageProduct)
                            }
                        }
                    }
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's default behaviour of setting the loaded
                    // drawable on the target.
                    return false
                }
            })
            .placeholder(circularProgressDrawable)
            .into(binding.imageProduct)
        val descriptionText = PDPHelper.getDescriptionBuilder(
            productDetails, environment, converter
        )
        binding.description.text = descriptionText
        binding.description.isVisible = true
        binding.channelButton.setOnClickListener {
            listener.onClickOpenOutlet(productDetails.channelUrl)
        }
    }

    override fun canShowBottomBar(): Boolean {
        return false
    }

    /**
     * Implemented by the host to handle outlet and brand navigation.
     */
    interface AnotherChannelPDPListener {

        fun onClickOpenOutlet(outletLink: String)

        fun onClickBrandName(brandUrl: String)
    }

}
