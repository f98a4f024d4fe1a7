/*
 * Handles the result of a redirect lookup for the outfit screen. On success it hides the loader.
 * If the router lets this fragment open the new URL itself, a hidden fragment only stores the path
 * and params, while a visible one reloads at once. Otherwise the router opens the path on the UI
 * thread. On error it hides the loader and shows a generic error toast.
 */
package com.calrozo.app.outfit.ui

import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig

internal class OutfitRedirectListener 
(private val activity: FragmentActivity?, private val fragment: OutfitFragment) : ErrorHandler.RedirectHandlerListener {
    override fun onSuccess(newUrl: String, params: Map<String, Any>?) {
        (activity as? BaseActivity)?.hideLoaderDialog()
        if (fragment.router.canOpenPathInElement(fragment, newUrl)) {
            if (fragment.isHidden) {
                fragment.needUpdateUIConfig = UpdateUIConfig.Builder().build()
                fragment.startPath = newUrl
                // Null params leave the previously set params in place.
                params?.let {
                    fragment.params = it
                }
            } else {
                // post defers initUI to the view's main-thread queue, because this callback may
                // run off the UI thread, as the runOnUiThread below suggests.
                fragment.binding.root.post { reloadWithStartPath(fragment, newUrl, params) }
            }
        } else {
            activity?.runOnUiThread { openPathInElement(fragment, newUrl) }
        }
    }

    override fun onError(exception: Throwable) {
        (activity as? BaseActivity)?.let {
            it.hideLoaderDialog()
            it.showSomethingWentWrongToast()
        }
    }

    companion object {
        private fun reloadWithStartPath(fragment: OutfitFragment, newPath: String, newPathParams: Map<String, Any>?) {
            fragment.startPath = newPath
            newPathParams?.let {
                fragment.params = it
            }
            fragment.initUI()
        }

        private fun openPathInElement(fragment: OutfitFragment, newPath: String) {
            fragment.router.processNewPathForNativeElement(fragment, OpenPathConfig(newPath))
        }
    }
}
