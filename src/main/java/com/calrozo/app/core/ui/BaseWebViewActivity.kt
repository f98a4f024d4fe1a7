/*
 * onCreate inflates the toolbar layout, asks getCurrentPath for the page, and places the fragment
 * from createWebViewFragment into frameContainer. openPath later forwards navigation to that same
 * fragment, found by its container id.
 */
package com.calrozo.app.core.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calrozo.app.R
import com.calrozo.app.core.ui.web.WebViewFragment
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.databinding.ActivityBaseWebviewBinding
import javax.inject.Inject

/**
 * An activity showing one web page in a WebViewFragment under a toolbar with a title and a close
 * button (popup links, login).
 */
abstract class BaseWebViewActivity : BaseActivity() {

    @Inject
    lateinit var connectionManager: ConnectionManager

    lateinit var binding: ActivityBaseWebviewBinding

    override val pageType: String = WebViewFragment.PAGE_TYPE

    override fun needShowBanners(): Boolean = false

    /**
     * The fragment that shows the page; the default opens the path in a plain WebViewFragment.
     */
    open fun createWebViewFragment(path: String): WebViewFragment =
        WebViewFragment.newInstance(path, element = this)

    fun getWebViewFragment(): WebViewFragment? =
        supportFragmentManager.findFragmentById(R.id.frameContainer) as? WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_webview)
        binding.title.text = title
        binding.closeButton.setOnClickListener { closeActivity() }
        // Skipped after recreation, because the fragment manager restores the fragment itself and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            // commitNow installs the fragment synchronously, so getWebViewFragment finds it as
            // soon as this callback returns.
            getCurrentPath { path ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameContainer, createWebViewFragment(path))
                    .commitNow()
            }
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // onTitleChanged can fire before setContentView, while binding is still unset; the title
        // is then shown by onCreate instead.
        if (::binding.isInitialized) {
            binding.title.text = title
        }
    }

    override fun getCurrentTitle(callback: (title: String) -> Unit) {
        callback(title?.toString() ?: "")
    }

    override fun getCurrentPath(callback: (path: String) -> Unit) {
        getPath(callback)
    }

    override fun openPath(path: String, params: Map<String, Any?>?) {
        // Null values are dropped so the map fits the non-null value type that
        // WebViewFragment.openPath takes; with no fragment in the container the call does nothing.
        @Suppress("UNCHECKED_CAST")
        getWebViewFragment()?.openPath(path, params?.filterValues { it != null } as Map<String, Any>?)
    }
}
