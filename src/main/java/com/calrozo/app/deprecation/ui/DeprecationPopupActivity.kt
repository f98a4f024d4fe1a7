/*
 * Shows an update prompt that either blocks the app or can be dismissed, depending on the DTO
 * built from the route parameter under DEPRECATION_POPUP_DATA. onCreate turns that parameter into
 * a JSON tree, parses it into DeprecationPopupDTO and reveals one of two layout sections. The
 * parsed DTO stays in a field that onKeyDown reads later, so key handling relies on onCreate
 * having run first. Both update buttons lead to openPlayMarket, which tries the store app and
 * falls back to the web store page.
 */
package com.calrozo.app.deprecation.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.calrozo.app.CalrozoApplication
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.databinding.ActivityDeprecationPopupBinding
import com.calrozo.app.deprecation.DeprecationPopupDTO
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.activity.BaseRoutableActivity
import com.calrozo.app.router.activity.RoutableActivityStaticInterface
import com.google.gson.Gson
import com.google.gson.JsonNull

class DeprecationPopupActivity : BaseActivity() {
    private lateinit var binding: ActivityDeprecationPopupBinding

    /**
     * Set once in onCreate and read again by onKeyDown to decide whether key events are swallowed.
     */
    private lateinit var deprecationPopupDTO: DeprecationPopupDTO

    companion object : RoutableActivityStaticInterface {
        const val PATH = "/deprecation-popup"
        override val isInternetDependentElement: Boolean
            get() = false
        override val classType: Class<out BaseRoutableActivity>
            get() = DeprecationPopupActivity::class.java

        const val DEPRECATION_POPUP_DATA = "DEPRECATION_POPUP_DATA"
    }

    override fun needShowBanners(): Boolean {
        return false
    }

    override val pageType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(R.style.DeprecationPopupTheme)

        super.onCreate(savedInstanceState)

        ScreenHelper.lockOrientationForPhone(this)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_deprecation_popup
            )

        val gson = Gson()
        // The raw parameter value becomes a JSON tree, and a missing entry becomes JsonNull rather
        // than null, so fromJson always receives a tree.
        val popupData =
            params[DEPRECATION_POPUP_DATA]
                ?.let { gson.toJsonTree(it) }
                ?: JsonNull.INSTANCE

        // The !! throws if parsing yields null, so the screen cannot go on without a DTO.
        deprecationPopupDTO = JsonHelper.fromJson(popupData, DeprecationPopupDTO::class.java)!!

        binding.deprecationPopupAvailableUpdateButtonUpdate.setButtonStyle(
            CTAButton.ButtonStyle.SECONDARY_GOLD
        )
        binding.deprecationPopupAvailableUpdateButtonCancel.paint.isUnderlineText = true

        // In the forced case the locale stored at app start is reapplied when it is set, and only
        // the blocking section is shown. The optional case shows the dismissable section instead.
        if (deprecationPopupDTO.isAppForceUpdateRequired) {
            (applicationContext as CalrozoApplication)
                .onStartDefaultLocale
                ?.let {
                    setLanguage(it)
                }

            binding.deprecationPopupForceUpdate.visibility = View.VISIBLE
        } else {
            // The router flag is set only for the optional popup, never for the forced one.
            router.isSoftDeprecationPopupWasShown = true

            binding.deprecationPopupAvailableUpdate.visibility = View.VISIBLE
        }

        binding.deprecationPopupAvailableUpdateButtonUpdate.setOnClickListener {
            openPlayMarket()
        }
        binding.deprecationPopupForceUpdateButton.setOnClickListener {
            openPlayMarket()
        }

        // Only the optional section has a cancel button. The forced section offers no way out
        // except the store.
        binding.deprecationPopupAvailableUpdateButtonCancel.setOnClickListener {
            closeActivity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true marks every key event as handled, so the back key cannot close a forced
        // popup. For the optional popup the default handling applies.
        if (deprecationPopupDTO.isAppForceUpdateRequired) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun getCurrentPath(callback: (path: String) -> Unit) {
        val url =
            if (application != null) {
                RouterHelper.createUrlFromPrefixUrl(
                    application.getString(R.string.url_app_host_prefix),
                    PATH
                )
            } else {
                RouterHelper.createUrlFromPrefixUrl("app://", PATH)
            }
        callback.invoke(url)
    }

    override fun getCurrentTitle(callback: (title: String) -> Unit) {
        val title = getString(R.string.screen_title_update_app)
        callback.invoke(title)
    }

    private fun openPlayMarket() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // No store app to handle the market link: open the store page in a browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun openPath(
        path: String,
        params: Map<String, Any?>?
    ) {
    }
}
