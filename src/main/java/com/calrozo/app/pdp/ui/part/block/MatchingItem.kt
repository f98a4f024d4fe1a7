/*
 * Shows one or two matching products side by side and reports taps back to the caller. Each
 * product has a name and an image that Glide loads into two stacked image views. init hides both
 * slots, fills the ones the list size calls for, and stores the items so reloadImage can repeat
 * the loads later. Each click listener first records the tapped slot's animation image in
 * imageView and then calls the callback with this view. Every load gives the animation image a
 * fresh random transition name.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.calrozo.app.core.util.Converter
import com.calrozo.app.databinding.MatchingItemBinding
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.RequestOptions
import java.util.UUID

@AndroidEntryPoint
class MatchingItem : ConstraintLayout {

    private val binding: MatchingItemBinding
    /**
     * Set only by init and read only by reloadImage; stays null until init has stored an item for
     * the slot.
     */
    private var matchingItemFirst: ViewMatchingItem? = null
    private var matchingItemSecond: ViewMatchingItem? = null

    /**
     * Animation image of the most recently tapped slot, or null before any tap; it is assigned
     * before the callback runs, so the callback can read it from the MatchingItem it receives.
     */
    var imageView: ImageView? = null
        private set

    constructor(context: Context) : super(context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MatchingItemBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MatchingItemBinding.inflate(layoutInflater, this, true)
    }

    fun init(
        matchingItem: List<ViewMatchingItem>, onClickProduct: (ViewMatchingItem, MatchingItem) -> Unit
    ): View {
        // Both slots are hidden first, so a list of size 0 or of 3 or more leaves nothing shown.
        binding.layoutFirst.setVisibility(View.GONE)
        binding.layoutSecond.setVisibility(View.GONE)

        when (matchingItem.size) {
            1 -> {
                matchingItemFirst = matchingItem[0]
                binding.layoutFirst.setVisibility(View.VISIBLE)
                // INVISIBLE, unlike GONE, keeps the empty second slot taking up its space in the
                // layout.
                binding.layoutSecond.setVisibility(View.INVISIBLE)

                binding.textViewNameFirst.setText(matchingItem[0].name)
                loadImage(
                    matchingItem[0].smallImageUrl, binding.imageViewProductFirst, binding.imageViewAnimationFirst
                )

                binding.layoutFirst.setOnClickListener {
                    imageView = binding.imageViewAnimationFirst
                    onClickProduct(matchingItem[0], this)
                }
            }

            2 -> {
                matchingItemFirst = matchingItem[0]
                matchingItemSecond = matchingItem[1]
                binding.layoutFirst.setVisibility(View.VISIBLE)
                binding.layoutSecond.setVisibility(View.VISIBLE)

                binding.textViewNameFirst.setText(matchingItem[0].name)
                binding.textViewNameSecond.setText(matchingItem[1].name)

                loadImage(
                    matchingItem[0].smallImageUrl, binding.imageViewProductFirst, binding.imageViewAnimationFirst
                )
                loadImage(
                    matchingItem[1].smallImageUrl, binding.imageViewProductSecond, binding.imageViewAnimationSecond
                )

                // Each listener captures its own item and image, so a tap on either slot reports
                // that slot's product.
                binding.layoutFirst.setOnClickListener {
                    imageView = binding.imageViewAnimationFirst
                    onClickProduct(matchingItem[0], this)
                }
                binding.layoutSecond.setOnClickListener {
                    imageView = binding.imageViewAnimationSecond
                    onClickProduct(matchingItem[1], this)
                }
            }

            else -> {
                binding.getRoot()
            }
        }

        // The same binding root is returned for every list size, including the sizes that show
        // nothing.
        return binding.getRoot()
    }

    lateinit var converter: Converter

    /**
     * Skips any slot whose stored item or URL is null; after init with one item, only the first
     * slot is reloaded.
     */
    fun reloadImage() {
        val itemFirst = matchingItemFirst
        if (itemFirst?.smallImageUrl != null) {
            loadImage(
                itemFirst.smallImageUrl, binding.imageViewProductFirst, binding.imageViewAnimationFirst
            )
        }

        val itemSecond = matchingItemSecond
        if (itemSecond?.smallImageUrl != null) {
            loadImage(
                itemSecond.smallImageUrl, binding.imageViewProductSecond, binding.imageViewAnimationSecond
            )
        }

    }

    private fun loadImage(
        url: String?, productImageView: ImageView, animationImageView: ImageView
    ) {
        // A new UUID on every load means the name changes with each reload, and the two slots
        // never share one.
        ViewCompat.setTransitionName(
            animationImageView, UUID.randomUUID().toString()
        )
        // Images are center-cropped and shown without a fade, with a fixed drawable resource used
        // on error.
        val options =
            RequestOptions().centerCrop().dontAnimate().error(2131231612)
        // A new spinner is made per call and started so it animates while it stands in as the
        // placeholder.
        val progressDrawable = CircularProgressDrawable(context)
        progressDrawable.strokeWidth = 5f
        progressDrawable.start()

        val requestOptions = options.placeholder(progressDrawable)

        // The same URL and the same options are loaded twice, once into each of the slot's two
        // image views.
        Glide.with(this).load(url)
            .apply(requestOptions).into(animationImageView)

        Glide.with(this).load(url)
            .apply(requestOptions).into(productImageView)
    }
}
