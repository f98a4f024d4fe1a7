/*
 * Shows web content and titles the screen with the label of whichever known resource link matches
 * the page. On creation it loads resources and, on success, matches the path from getPath against
 * the delivery-and-returns, terms and privacy links; a failed load leaves the title unchanged.
 * Every finished page load in the web view repeats the match against that page's URL.
 */
package com.calrozo.app.popuplink.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.Result
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.resources.usecase.GetResourcesUseCase
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PopupLinkActivity : Hilt_PopupLinkActivity() {

    companion object : RoutableActivityStaticInterface {
        override val classType: Class<out BaseRoutableActivity> = PopupLinkActivity::class.java
        /**
         * Declares this screen as dependent on internet access.
         */
        override val isInternetDependentElement: Boolean = true

        const val DELIVERY_AND_RETURNS_URL = "delivery-returns"
        const val TERMS_AND_CONDITIONS_URL = "terms"
        const val PRIVACY_POLICY_URL = "privacy"
    }

    @Inject
    lateinit var getResourcesUseCase: GetResourcesUseCase

    @Inject
    lateinit var resourceManager: ResourceManager


    /**
     * Null links are skipped, and later matches overwrite earlier ones, so the last matching link
     * in list order sets the title.
     */
    private fun setTitleByURL(url: String) {
        listOf(
            resourceManager.deliveryAndReturnsLink,
            resourceManager.termsAndConditionsLink,
            resourceManager.privacyAndPolicyLink
        ).forEach { link ->
            if (link != null && RouterHelper.isEqualPath(link.url, url, true)) {
                title = link.label
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            when (getResourcesUseCase()) {
                is Result.Success -> {
                    getPath { path ->
                        listOf(
                            resourceManager.deliveryAndReturnsLink,
                            resourceManager.termsAndConditionsLink,
                            resourceManager.privacyAndPolicyLink
                        ).forEach { link ->
                            if (link != null && RouterHelper.isEqualPath(link.url, path, true)) {
                                title = link.label
                            }
                        }
                    }
                }

                is Result.Failure -> {}
            }
        }
        // The listener is registered at once rather than after the resource load, so the title
        // also follows later page loads; when getWebViewFragment returns null, no listener is
        // added.
        getWebViewFragment()?.addOnPageFinishedListener { view ->
            view.url?.let {
                setTitleByURL(it)
            }
        }
    }
}
