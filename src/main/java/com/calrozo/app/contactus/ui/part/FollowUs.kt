/*
 * Renders a row of tappable social-network icons from the socials list of a ViewContactUs, a row
 * that can be rebuilt on later calls. The view gets its router through Hilt field injection and
 * inflates its layout in either constructor, so init must be called after construction to fill the
 * row. For each social whose type has an entry in SOCIAL_TYPES and an existing icon resource, init
 * adds an ImageView; a tap hands the URL to the router, and a long press goes to the optional
 * callback.
 */
package com.calrozo.app.contactus.ui.part

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.contactus.ui.model.ViewContactUs
import com.calrozo.app.contactus.ui.part.followus.SocialType
import com.calrozo.app.core.AndroidResourcesHelper
import com.calrozo.app.core.util.Converter
import com.calrozo.app.databinding.FollowUsSocialsBinding
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.utils.isRTL
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FollowUs : Hilt_FollowUs {

    @Inject lateinit var router: CSRouter
    @Inject lateinit var resourceManager: ResourceManager

    private val binding: FollowUsSocialsBinding

    constructor(context: Context) : super(context) {
        binding = FollowUsSocialsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FollowUsSocialsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    fun init(contactUs: ViewContactUs, onLongClickEvent: ((url: String) -> Unit)? = null) {

        val application = context.applicationContext as CalrozoApplication
        val converter = Converter(application)

        // All icons use a 32dp square size converted to pixels, with weight 1 so they share the
        // row's spare space; one params object is reused for every icon.
        val width = converter.dpsToPixels(32)
        val height = converter.dpsToPixels(32)
        val itemParams = LayoutParams(width, height, 1f)

        // Clearing first means a repeated init call replaces the icons instead of appending
        // duplicates.
        binding.socialItemsContainer.removeAllViews()

        // Socials are shown in reverse order for right-to-left layouts
        val rtlItems = if (context.isRTL()) contactUs.socials.reversed() else contactUs.socials
        // Example: socials [facebook, myspace, youtube] in an RTL layout become [youtube, myspace,
        // facebook]; myspace has no SOCIAL_TYPES entry, so only youtube and facebook icons are
        // added.
        rtlItems
            .forEach { social ->
                val isResourceExist = AndroidResourcesHelper.isResourceExist(SOCIAL_TYPES[social.type]?.icon, context)
                // The key check also covers unknown types, for which the icon looked up just above
                // is null.
                if (SOCIAL_TYPES.keys.contains(social.type) && isResourceExist) {
                    ImageView(context).apply {
                        SOCIAL_TYPES[social.type]?.let { setImageDrawable(context.getDrawable(it.icon)) }
                        contentDescription = social.label
                        layoutParams = itemParams

                        // Without a callback no long-click listener is set, so a long press gets
                        // no custom handling.
                        if (onLongClickEvent != null) {
                            setOnLongClickListener {
                                onLongClickEvent.invoke(social.url)
                                // Returning true consumes the long press, so releasing
                                // the touch does not run the click listener below.
                                true
                            }
                        }
                        // A tap sends the social's raw URL to the router.
                        setOnClickListener { router.openPath(OpenPathConfig(social.url)) }
                        binding.socialItemsContainer.addView(this)
                    }
                }
            }
    }

    companion object {
        /**
         * Maps the type strings that socials may carry to the drawable used as their icon; any
         * type missing here is silently skipped by init.
         */
        val SOCIAL_TYPES = mapOf(
            "facebook" to SocialType(
                icon = R.drawable.ic_facebook
            ),
            "twitter" to SocialType(
                icon = R.drawable.ic_twitter
            ),
            "instagram" to SocialType(
                icon = R.drawable.ic_instagram
            ),
            "youtube" to SocialType(
                icon = R.drawable.ic_youtube
            ),
        )

    }
}
