/*
 * Calls updateBottomBar each time the owner reaches RESUMED and cancels it when the owner drops
 * below RESUMED. The call suspends until the owner is destroyed.
 */
package com.calrozo.app.pdp.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun showOrHideBottomBarAnimation(
    owner: LifecycleOwner,
    fragment: ProductDetailFragment,
    errorCallback: ((Throwable) -> Unit)?,
    duration: Long,
    endAnimationCallback: (() -> Unit)?,
) {
    owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        updateBottomBar(fragment, errorCallback, duration, endAnimationCallback)
    }
}
