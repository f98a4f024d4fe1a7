/*
 * Routes a view click to one of two static handlers on VideoGalleryItemFragment. It passes along
 * the fragment, a mutable boolean holder shared with that fragment, and the clicked view.
 */
package com.calrozo.app.pdp.ui.gallery

import android.view.View
import kotlin.jvm.internal.Ref

// mode 0 dispatches to toggleControllerClick, any other value to toggleVolumeClick
class VideoGalleryItemClickListener private constructor(
    val mode: Int,
    val videoItemFragment: VideoGalleryItemFragment,
    val controllerState: Ref.BooleanRef
) : View.OnClickListener {

    /**
     * The order of the arguments picks the handler: fragment first gives mode 1, the volume
     * toggle.
     */
    constructor(videoItemFragment: VideoGalleryItemFragment, controllerState: Ref.BooleanRef) :
        this(1, videoItemFragment, controllerState)

    /**
     * Holder first gives mode 0, the controller toggle.
     */
    constructor(controllerState: Ref.BooleanRef, videoItemFragment: VideoGalleryItemFragment) :
        this(0, videoItemFragment, controllerState)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> VideoGalleryItemFragment.toggleControllerClick(videoItemFragment, controllerState, view)
            else -> VideoGalleryItemFragment.toggleVolumeClick(videoItemFragment, controllerState, view)
        }
    }
}
