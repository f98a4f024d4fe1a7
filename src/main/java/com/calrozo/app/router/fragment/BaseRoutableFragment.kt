/*
 * Base fragment for screens driven by the router. It holds the router reference, start path,
 * parameters and tab, keeps the start path and scroll-hide flag across state saves, and notifies
 * show listeners whenever it becomes visible. Subclasses supply navigation behaviour through the
 * abstract methods, while openPath with a config defers to the shared router. A deferred UI update
 * can be queued by setting needInitUI with needUpdateUIConfig; it runs once on the next unhide.
 */
package com.calrozo.app.router.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.router.BaseRoutableElement
import com.calrozo.app.router.CSRouter
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.tab.NavigationTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

abstract class BaseRoutableFragment : Hilt_BaseRoutableFragment(), BaseRoutableElement {

    // region Properties

    private var onShowListeners: MutableList<(BaseRoutableFragment) -> Unit> = mutableListOf()

    /**
     * Must be assigned before onCreate runs with a saved state, since restoreState reads it there;
     * reading it unassigned throws.
     */
    lateinit var router: CSRouter

    var params: Map<String, Any>? = null

    var startPath: String? = null

    /**
     * Config used by the deferred update in onHiddenChanged; when null, a default built config is
     * used instead.
     */
    var needUpdateUIConfig: UpdateUIConfig? = null

    var navigationTab: NavigationTab? = null

    var titleCallback: ((Boolean, String) -> Unit)? = null

    var hideBottomNavOnScroll: Boolean = false

    /**
     * When true, the next unhide runs updateUI once and resets this flag to false.
     */
    var needInitUI: Boolean = false

    // endregion

    // region Abstract Methods

    abstract fun goBack()

    abstract fun canGoBack(): Boolean

    abstract fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)? = null)

    abstract fun needUpdateOnEnvironmentChange(): Boolean

    abstract fun getName(): String

    abstract fun getInitPath(): String

    abstract fun needShowWishlistButton(): Boolean

    abstract fun needShowZendeskButton(): Boolean

    // endregion

    // region Open Methods

    open fun openPath(config: OpenPathConfig) {
        this.router.openPath(config)
    }

    open fun needShowBottomBar(): Boolean = true

    open fun needInitBanners(): Boolean = true

    // endregion

    // region Init Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when a saved bundle is passed back on recreation, not on first creation.
        savedInstanceState?.let(::restoreState)
    }

    open fun restoreState(savedInstanceState: Bundle) {
        // The tab is not stored in the bundle, so it is looked up from the router; a null result
        // keeps the current value.
        val tab = this.router.getTabForFragment(this)
        if (tab != null) {
            this.navigationTab = tab
        }
        this.startPath = savedInstanceState.getString(SAVED_INSTANCE_START_PATH)
        this.hideBottomNavOnScroll = savedInstanceState.getBoolean(SAVED_INSTANCE_HIDE_BOTTOM_NAV_ON_SCROLL)
    }

    open fun onBeforeShow(openPath: String?, params: Map<String, Any>?) {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            triggerOnShowListeners(this as BaseRoutableFragment)
        }
        // Listeners are triggered before the deferred update is started.
        if (!hidden && this.needInitUI) {
            this.needInitUI = false
            this.updateUI(this.needUpdateUIConfig ?: UpdateUIConfig.Builder().build())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Covers the first show, since onHiddenChanged is only called when the hidden state
        // changes.
        if (!this.isHidden) {
            triggerOnShowListeners(this as BaseRoutableFragment)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are read back under the same keys in restoreState.
        outState.putString(SAVED_INSTANCE_START_PATH, this.startPath)
        outState.putBoolean(SAVED_INSTANCE_HIDE_BOTTOM_NAV_ON_SCROLL, this.hideBottomNavOnScroll)
        super.onSaveInstanceState(outState)
    }

    // endregion

    // region OnShowListeners

    fun addOnShowListeners(listener: (BaseRoutableFragment) -> Unit) {
        this.onShowListeners.add(listener)
    }

    fun removeOnShowListeners(listener: (BaseRoutableFragment) -> Unit) {
        this.onShowListeners.remove(listener)
    }

    fun removeAllFragmentsListeners() {
        // Replaces the list with a new empty one rather than clearing it in place.
        this.onShowListeners = mutableListOf()
    }

    fun triggerOnShowListeners(fragment: BaseRoutableFragment) {
        if (this.onShowListeners.isNotEmpty()) {
            this.onShowListeners.forEach { listener ->
                listener.invoke(fragment)
            }
        }
    }

    // endregion

    // region Common Methods

    open fun isInitPath(path: String): Boolean {
        return RouterHelper.isEqualPath(path, this.getInitPath())
    }

    open fun needForceHide(): Boolean = false

    abstract fun openPath(path: String, params: Map<String, Any>? = null)

    open fun dropNavigationStack() {}

    fun getParam(name: String): Any? {
        val params = this.params
        // Returns null both when no params are set and when the key is absent.
        return params?.get(name)
    }

    fun removeParamByName(name: String) {
        // Builds a copy without the key and swaps it in, leaving the previously assigned map
        // untouched. For example, {a=1, b=2} minus a gives {b=2}. Nothing happens when params is
        // null.
        this.params?.let {
            val newParams = it.toMutableMap()
            newParams.remove(name)
            this.params = newParams
        }
    }

    open fun canShowTitle(callback: (Boolean, String) -> Unit) {
        // By default this reports that no title is shown, passing an empty string.
        callback(false, "")
    }

    // endregion

    // region Logic

    fun <T> Fragment.collectOnLifecycle(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        collect: FlowCollector<T>,
    ) {
        // Uses the view lifecycle, so call it only while the view exists. Collection restarts each
        // time that lifecycle reaches state and is cancelled when it drops below it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                flow.collect(collect)
            }
        }
    }

    // endregion

    companion object {

        // region Properties

        const val SAVED_INSTANCE_START_PATH = "START_PATH"

        const val SAVED_INSTANCE_HIDE_BOTTOM_NAV_ON_SCROLL = "HIDE_BOTTOM_NAV_ON_SCROLL"

        const val DONT_RELOAD_PAGE = "DONT_RELOAD_PAGE"

        // endregion

    }
}
