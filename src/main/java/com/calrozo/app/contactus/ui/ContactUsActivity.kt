/*
 * Hosts the contact-us screen inside a full-window activity with a title, a close button and an
 * optional banner. Once the path is resolved, onCreate attaches a single ContactUsFragment under
 * FRAGMENT_TAG and chooses between showing the banner or a divider. After recreation, the fragment
 * the manager restored replaces the newly built one, so setPath and later updateUI calls reach the
 * instance actually on screen. The banner click listener is added in the path callback and removed
 * in onDestroy, together with the tagged fragment.
 */
package com.calrozo.app.contactus.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.databinding.ActivityContactUsBinding
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity() {

    internal lateinit var binding: ActivityContactUsBinding
    /**
     * Created with the activity, or replaced by the restored instance, and reused by updateUI, so
     * initUI reaches the attached fragment.
     */
    private var fragment = ContactUsFragment()

    override fun needShowBanners() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenHelper.lockOrientationForPhone(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        // Makes the window fill the screen in both width and height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        getCurrentTitle { title ->
            binding.title.text = title
        }
        binding.closeButton.setOnClickListener {
            router.closeActivity(this)
        }
        // A restored fragment takes precedence, and the add transaction runs only when none
        // exists, so recreation never stacks a second fragment under the same tag;
        // commitAllowingStateLoss does not throw if state was already saved.
        getPath { path ->
            val restored = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ContactUsFragment
            if (restored != null) fragment = restored
            fragment.setPath(path)
            if (restored == null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(binding.frameContainer.id, fragment, FRAGMENT_TAG)
                transaction.setPrimaryNavigationFragment(fragment)
                transaction.commitAllowingStateLoss()
            }
            binding.banner.addOnClickBannerListener(onClickBannerListener)
            // Runs in the lifecycle's coroutine scope, which is cancelled when the activity is
            // destroyed.
            lifecycle.coroutineScope.launch {
                // Show either the banner panel or the divider line, never both
                if (binding.banner.needShowBanner(SCREEN_CODE)) {
                    binding.banner.initBanner(SCREEN_CODE)
                    binding.banner.visibility = View.VISIBLE
                    binding.horizontalLine.visibility = View.GONE
                } else {
                    binding.banner.visibility = View.GONE
                    binding.horizontalLine.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        callback(getString(R.string.contact_us))
    }

    /**
     * Reports the same path that onCreate receives through getPath.
     */
    override fun getCurrentPath(callback: (String) -> Unit) {
        getPath(callback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy has already run, so the removal also allows state loss instead of
        // throwing on saved state.
        val existingFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        if (existingFragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(existingFragment)
            transaction.commitAllowingStateLoss()
        }
        // Removes the same lambda instance that was added, because the listener is a single
        // property value.
        binding.banner.removeOnClickBannerListener(onClickBannerListener)
    }

    /**
     * A click without a path does nothing; otherwise the path is opened through the router with
     * only the path set.
     */
    private val onClickBannerListener: (String?) -> Unit = { path ->
        if (path != null) {
            router.openPath(OpenPathConfig(path = path))
        }
    }

    override fun openPath(path: String, params: Map<String, Any?>?) {
    }

    /**
     * After the base update, re-runs initUI on the fragment that is currently attached.
     */
    override fun updateUI(updateUIConfig: UpdateUIConfig) {
        super.updateUI(updateUIConfig)
        fragment.initUI()
    }

    /**
     * Reuses SCREEN_CODE, so the page type and the banner lookup share one screen key.
     */
    override val pageType = SCREEN_CODE

    /**
     * Static routing data lets the router read the activity class and its internet flag without an
     * instance.
     */
    companion object : RoutableActivityStaticInterface {
        override val classType: Class<out BaseRoutableActivity>
            get() = ContactUsActivity::class.java

        override val isInternetDependentElement = true

        const val SCREEN_CODE = "contact-us"
        /**
         * Used both to find a restored fragment in onCreate and to remove it in onDestroy.
         */
        const val FRAGMENT_TAG = "CONTACT_US"
    }
}
