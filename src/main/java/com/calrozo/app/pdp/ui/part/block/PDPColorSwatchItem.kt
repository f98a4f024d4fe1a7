/*
 * Shows one colour option as a 56 dp square image inside a container whose background acts as a
 * selection border. init sets the border from the colour's active flag, stores the colour and
 * builds a fresh ImageView loaded by Glide, with a spinning placeholder while loading and a
 * fallback drawable on failure. reloadImage repeats that build for the stored colour. Each build
 * replaces the previous image view, and the imageView property always points to the latest one.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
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
import com.calrozo.app.databinding.PdpColorSwatchItemBinding
import com.calrozo.app.pdp.ui.model.ViewProductColor

import java.net.SocketTimeoutException
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PDPColorSwatchItem : LinearLayout {
    var binding: PdpColorSwatchItemBinding
    /**
     * Set by init; reloadImage checks isInitialized, so it does nothing before the first init.
     */
    lateinit var productColor: ViewProductColor

    var imageView: ImageView? = null
        private set

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        binding = PdpColorSwatchItemBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )
    }

    private fun createImageView(productColor: ViewProductColor) {
        // Removing earlier children keeps reloads from stacking images in the container.
        binding.itemContainer.removeAllViews()

        val converter = Converter(context)

        val imageView = ImageView(context).also {
            val imageWidth: Int = converter.dpsToPixels(56)
            val imageHeight: Int = converter.dpsToPixels(56)
            it.layoutParams = FrameLayout.LayoutParams(imageWidth, imageHeight)
            it.setPadding(
                converter.dpsToPixels(1),
                converter.dpsToPixels(1),
                converter.dpsToPixels(1),
                converter.dpsToPixels(1)
            )
            binding.itemContainer.addView(it)
        }
        this.imageView = imageView

        // Appending a random UUID gives every image view its own transition name, even for the
        // same colour or after a reload.
        ViewCompat.setTransitionName(
            imageView,
            context.getString(R.string.pdp_product_image_transition_name) + UUID.randomUUID()
        )

        val circularProgressDrawable = CircularProgressDrawable(context).also {
            it.strokeWidth = 5f
            it.start()
        }

        Glide.with(context).load(productColor.smallImageUrl)
            .centerCrop()
            .dontAnimate()
            .addListener(object : RequestListener<Drawable?> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the loaded drawable into the target as usual.
                    return false
                }

                override fun onLoadFailed(
                    loadException: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The fallback runs in the view's lifecycle scope, so it is skipped when no
                    // lifecycle owner is found for this view. It also starts on the main thread
                    // after this callback returns, not inside it.
                    this@PDPColorSwatchItem.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                        // Only the first root cause is checked: a socket timeout gets the network
                        // timeout drawable, and anything else, including a null exception, gets
                        // the default product image.
                        val error = loadException?.rootCauses?.firstOrNull()
                        Glide.with(this@PDPColorSwatchItem.context).load(
                            if (error is SocketTimeoutException) {
                                R.drawable.bg_network_timeout
                            } else {
                                R.drawable.bg_product_default
                            }
                        ).into(imageView)
                    }
                    return false
                }
            })
            .placeholder(circularProgressDrawable)
            .into(imageView)
    }

    public fun init(productColor: ViewProductColor) {
        // The border is set before the image is built; toggleItem can also be called later to
        // change the selection without reloading the image.
        this.toggleItem(productColor.isActive)
        this.productColor = productColor
        this.createImageView(productColor)
    }

    public fun reloadImage() {
        if (this::productColor.isInitialized) {
            this.createImageView(productColor)
        }
    }

    public fun toggleItem(isShowBorder: Boolean) {
        if (isShowBorder) {
            binding.itemContainer.setBackgroundResource(R.drawable.item_color_swatch)
        } else {
            binding.itemContainer.background = null
        }
        // Requests a new layout so the changed background is measured and drawn.
        this.requestLayout()
    }

}
