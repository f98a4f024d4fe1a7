/*
 * Handles the result of a redirect lookup for the product listing. On error, a BaseActivity host
 * hides its loader and shows a toast. On success, a path the router can open in this fragment is
 * stored on the fragment if the fragment is hidden, or reloaded on the next frame if it is
 * visible. Any other path is passed to the router on the UI thread.
 */
package com.calrozo.app.plp.ui

import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig

class ProductListingRedirectListener(
    private val activity: FragmentActivity?,
    private val fragment: ProductListingFragment,
) : ErrorHandler.RedirectHandlerListener {
    override fun onError(exception: Throwable) {
        if (activity is BaseActivity) {
            activity.hideLoaderDialog()
            activity.showSomethingWentWrongToast()
        }
    }

    override fun onSuccess(
        newUrl: String,
        params: Map<String, Any>?,
    ) {
        if (activity is BaseActivity) {
            activity.hideLoaderDialog()
        }
        if (fragment.router.canOpenPathInElement(fragment, newUrl)) {
            // A hidden fragment is not reloaded now; the new path, params and a default
            // UpdateUIConfig are only stored on it.
            if (fragment.isHidden) {
                val updateUIConfig = UpdateUIConfig.Builder().build()
                fragment.needUpdateUIConfig = updateUIConfig
                fragment.startPath = newUrl
                // Null params keep the fragment's previous params, the same as in reloadWithPath.
                if (params != null) {
                    fragment.params = params
                }
            } else {
                // post puts the reload on the main thread, after the work already queued there.
                fragment.binding.root.post {
                    reloadWithPath(fragment, newUrl, params)
                }
            }
        } else {
            // With a null activity, the safe call skips this and no path is opened.
            activity?.runOnUiThread {
                val openPathConfig = OpenPathConfig(newUrl)
                fragment.router.processNewPathForNativeElement(fragment, openPathConfig)
            }
        }
    }

    companion object {
        private fun reloadWithPath(
            fragment: ProductListingFragment,
            path: String,
            params: Map<String, Any>?,
        ) {
            // The filter is set to null before initUI, so the reload starts from the new path
            // without the old filter.
            fragment.plpViewModel.updateFilter(null)
            fragment.startPath = path
            params?.let { fragment.params = it }
            fragment.initUI()
        }
    }
}
