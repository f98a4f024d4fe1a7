/*
 * Handles the outcome of an error redirect. On success it hides the loader. If the router can open
 * the new URL inside this fragment, the fragment takes the new path; otherwise the URL goes to the
 * router. On error, the loader is hidden and a toast shown only when the activity is a
 * BaseActivity.
 */
package com.calrozo.app.pdp.ui

import androidx.fragment.app.FragmentActivity
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig

internal class InitUiErrorHandler(
    private val activity: FragmentActivity,
    private val fragment: ProductDetailFragment
) : ErrorHandler.RedirectHandlerListener {

    override fun onSuccess(newUrl: String, params: Map<String, Any>?) {
        (activity as? BaseActivity)?.hideLoaderDialog()
        if (fragment.router.canOpenPathInElement(fragment, newUrl)) {
            if (!fragment.isHidden) {
                // Posting to the root view defers the reload to the main thread.
                fragment.binding.root.post {
                    fragment.startPath = newUrl
                    // Null params keep the fragment's previous params.
                    if (params != null) {
                        fragment.params = params
                    }
                    fragment.initUI()
                }
            } else {
                // A hidden fragment only stores the new state; initUI is not called on this path.
                fragment.needUpdateUIConfig = UpdateUIConfig.Builder().build()
                fragment.startPath = newUrl
                if (params != null) {
                    fragment.params = params
                }
            }
        } else {
            activity.runOnUiThread {
                fragment.router.processNewPathForNativeElement(fragment, OpenPathConfig(newUrl))
            }
        }
    }

    override fun onError(exception: Throwable) {
        if (activity is BaseActivity) {
            activity.hideLoaderDialog()
            activity.showSomethingWentWrongToast()
        }
    }
}
