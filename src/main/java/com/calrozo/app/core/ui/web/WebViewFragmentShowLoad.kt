/*
 * Hides the loading background after the given delay in milliseconds.
 */
package com.calrozo.app.core.ui.web

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun WebViewFragment.showLoadAfterDelay(duration: Long){
    delay(duration)
    binding.bgLoad.visibility = View.GONE
}
