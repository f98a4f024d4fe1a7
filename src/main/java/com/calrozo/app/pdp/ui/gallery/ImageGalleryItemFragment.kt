/*
 * Shows one gallery image, loading it with Glide and reporting taps to registered listeners. The
 * creating adapter calls setArgs, addOnImageClickListener and optionally setTransitionImageUrl
 * before the fragment is shown. onCreateView then reads the image and position from the arguments,
 * and onViewCreated builds the Glide request. With a transition image, its drawable is the
 * placeholder and its URL is loaded as a thumbnail; otherwise a spinning progress drawable is
 * shown. A failed load swaps in a timeout or generic placeholder, and a long press opens a share
 * chooser.
 */
package com.calrozo.app.pdp.ui.gallery

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrozo.app.R
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.getStringValue
import com.calrozo.app.core.util.putBoolean
import com.calrozo.app.databinding.PdpImageGalleryItemBinding
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import events.setEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class ImageGalleryItemFragment : Fragment() {

    companion object {
        const val IMAGE_ARG = "IMAGE"
        const val POSITION_ARG = "POSITION"
    }

    /**
     * Invoked in the order they were added on every tap of the image, and only when an image was
     * read from the arguments.
     */
    private val onImageClickListeners: MutableList<(ImageView, GalleryImage) -> Unit> = ArrayList()

    private fun triggerOnImageClickListeners(view: ImageView, galleryImage: GalleryImage) {
        if (onImageClickListeners.isNotEmpty()) {
            for (onImageClickListener in onImageClickListeners) {
                onImageClickListener.invoke(view, galleryImage)
            }
        }
    }

    fun addOnImageClickListener(listener: (ImageView, GalleryImage) -> Unit) {
        onImageClickListeners.add(listener)
    }

    /**
     * image and position come from the arguments bundle. transitionImage and the listeners are
     * plain fields, so they exist only on the instance they were set on.
     */
    private var image: GalleryImage? = null
    private var position: Int = 0
    private var transitionImage: TransitionImage? = null

    private lateinit var binding: PdpImageGalleryItemBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requires arguments set through setArgs before the view is created; without them this
        // line throws.
        val args = arguments!!
        image = args.getSerializable(IMAGE_ARG) as GalleryImage?
        position = args.getInt(POSITION_ARG)
        return inflater.inflate(R.layout.pdp_image_gallery_item, container, false)
    }

    override fun onResume() {
        super.onResume()
        context?.setEnabled(false)
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PdpImageGalleryItemBinding.bind(view)
        requireContext().putBoolean("isCustomListener", false)
        // Appending the position and the view's hash code gives each page its own transition name.
        binding.image.transitionName =
            getString(R.string.gallery_transition_default_name) + position + view.hashCode()
        binding.image.setOnLongClickListener {
            openShareView(requireContext().getStringValue("url_share") ?: "")
            return@setOnLongClickListener true
        }

        // A local val lets the null check below smart-cast it and gives the listener callbacks one
        // fixed value.
        val transitionImage = transitionImage
        val requestBuilder = Glide.with(requireContext())
            .asDrawable()
            .load(image?.largeUrl ?: R.drawable.got_placeholder)
        image?.let {
            if (it.isFullCellImage) {
                requestBuilder.centerCrop()
            } else {
                requestBuilder.fitCenter()
                requestBuilder.centerInside()
            }
        }

        // Both callbacks return false, so Glide still updates the target itself after they run.
        // onLoadFinished fires on success and on failure alike.
        val nonNullGlideBuilder = requestBuilder.placeholder(R.drawable.got_placeholder).listener(object : RequestListener<Drawable?> {
            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                transitionImage?.onLoadFinished?.invoke()
                return false
            }

            override fun onLoadFailed(exception: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                // The error image is loaded only while the fragment is at least resumed. A
                // SocketTimeoutException as the first root cause selects the server timeout
                // drawable, and any other failure selects the default placeholder.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        val rootCause = exception?.rootCauses?.firstOrNull()
                        val isTimeoutException = rootCause is SocketTimeoutException
                        val errorImage = if (isTimeoutException) R.drawable.gallery_placeholder_server_timeout else R.drawable.got_placeholder
                        Glide.with(requireContext()).load(errorImage).into(binding.image)
                    }
                }
                transitionImage?.onLoadFinished?.invoke()
                return false
            }
        })
        if (transitionImage != null) {
            nonNullGlideBuilder.placeholder(transitionImage.transitionImage)
                .thumbnail(
                    Glide.with(this)
                        .load(transitionImage.url)
                        .apply {
                            // The thumbnail gets the same scaling choice as the main request.
                            image?.let {
                                if (it.isFullCellImage) {
                                    centerCrop()
                                } else {
                                    fitCenter()
                                    centerInside()
                                }
                            }
                        }
                )
        } else {
            val circularProgressDrawable = CircularProgressDrawable(view.context)
            circularProgressDrawable.strokeWidth = 5.0f
            circularProgressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
            circularProgressDrawable.start()
            nonNullGlideBuilder.placeholder(circularProgressDrawable)
        }

        nonNullGlideBuilder
            .into(binding.image)

        binding.image.setOnClickListener {
            image?.let { it1 -> triggerOnImageClickListeners(binding.image, it1) }
        }
    }

    fun openShareView(productUrl: String) {
        // Does nothing unless the host activity is MainActivity; runOnUiThread lets this be called
        // from a thread other than the main one.
        with(activity) {
            if (this is MainActivity) {
                runOnUiThread {
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, productUrl)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(
                        sendIntent,
                        this@ImageGalleryItemFragment.getString(R.string.product_details_share)
                    )
                    this@ImageGalleryItemFragment.startActivity(shareIntent)
                }
            }
        }
    }

    /**
     * Removes a listener only if it equals one passed to addOnImageClickListener, so callers must
     * keep and pass the same lambda instance.
     */
    fun removeOnImageClickListener(listener: ((ImageView, GalleryImage) -> Unit)) {
        onImageClickListeners.remove(listener)
    }

    fun setArgs(args: Bundle) {
        arguments = args
    }

    fun setTransitionImageUrl(transitionImage: TransitionImage) {
        this.transitionImage = transitionImage
    }
}
