/*
 * A routable test screen that the router creates through the companion's newInstance with a tab, a
 * start path and params. It inflates a layout with three buttons. Two open the deprecation popup
 * with force update required or not, and the third shows the host activity's something-went-wrong
 * toast. The navigation hooks do nothing, back navigation is refused, and title, current path and
 * initial path are fixed strings returned through callbacks or directly.
 */
package com.calrozo.app.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.databinding.FragmentTranslateTestBinding
import com.calrozo.app.deprecation.DeprecationPopupDTO
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab

class TranslatableTestRoutableFragment : Hilt_TranslatableTestRoutableFragment() {

    /**
     * Putting the static interface on the companion lets the router create this screen and query
     * its name and web view flags without an instance. Both web view flags report false.
     */
    companion object : TabRouterFragmentStaticInterface {
        const val NAME = "TRANSLATABLE"
        const val PAGE_TYPE = "TranslatableTest"

        /**
         * apply sets tab, params and startPath on the new fragment before it is returned; params
         * and startPath may be null.
         */
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?): BaseRoutableFragment {
            return TranslatableTestRoutableFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }

        override fun getName(): String {
            return NAME
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun isHomeWebView(): Boolean {
            return false
        }
    }

    /**
     * Returning true asks to be updated on environment change, and updateUI is the entry point for
     * that.
     */
    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    /**
     * goBack, updateUI and openPath have empty bodies, and canGoBack reports false.
     */
    override fun goBack() {

    }

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {

    }

    override fun openPath(path: String, params: Map<String, Any>?) {

    }

    override fun needShowWishlistButton(): Boolean {
        return true
    }

    override fun needForceHide(): Boolean {
        return true
    }

    override fun needShowZendeskButton(): Boolean = false

    /**
     * Both callbacks run synchronously with fixed values, "Test" for the title and
     * "translate_test" for the path.
     */
    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback("Test")
    }

    override fun needShowBanners(): Boolean = false

    override fun getCurrentPath(callback: (String) -> Unit) {
        callback("translate_test")
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun getName(): String = NAME

    override val pageType: String
        get() = PAGE_TYPE

    override fun getInitPath(): String {
        return "app://menu"
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTranslateTestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it to the container, and the binding is created
        // from it afterwards in onViewCreated.
        return inflater.inflate(R.layout.fragment_translate_test, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTranslateTestBinding.bind(view)

        // true and false let both popup variants be opened from here.
        binding.openDeprecationPopupForce.setOnClickListener {
            router.showDeprecationPopup(DeprecationPopupDTO(isAppForceUpdateRequired = true))
        }
        binding.openDeprecationPopupHide.setOnClickListener {
            router.showDeprecationPopup(DeprecationPopupDTO(isAppForceUpdateRequired = false))
        }
        // requireActivity throws IllegalStateException if the fragment is detached, and the cast
        // throws ClassCastException unless the host is a BaseActivity.
        binding.showSomethingWentWrongToast.setOnClickListener {
            (requireActivity() as BaseActivity).showSomethingWentWrongToast()
        }
    }

}
