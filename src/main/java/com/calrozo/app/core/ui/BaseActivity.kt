/*
 * Base for the app's Activities. On creation it draws content edge to edge with padding taken from
 * system bar and keyboard insets, registers one activity-result launcher whose handler is swapped
 * in through a setter, and saves the push token if none is stored yet. Permission results for
 * location, phone calls and notifications are routed by request code to stored callbacks or to the
 * push-subscription managers. A loader dialog is shown and hidden on the UI thread; its tag is
 * saved across recreation, and any removal that had to be deferred is finished in onResume. A flag
 * set when a live chat opens blocks a second opening until the next onResume clears it.
 */
package com.calrozo.app.core.ui

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calrozo.app.R
import com.calrozo.app.core.ui.part.LoaderDialog
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.recommend.RecommendManager
import com.calrozo.app.zendesk.ZendeskManager
import com.calrozo.app.zendesk.ui.part.ZendeskButton
import com.google.firebase.messaging.FirebaseMessaging
import com.dalmetec.sdk.Recommend
import com.dalmetec.sdk.messaging.data.model.MessagingPushSubscriptionStatus
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Base class of the app's Activities. This class provides base set up for all those Activities.
 * */

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Callers must pass these request codes to requestPermissions so that
     * onRequestPermissionsResult can route the results. REQUEST_PERMISSION_CALL_PHONE_NUMBER is
     * the contextStorage key for the number to dial once call permission is granted.
     */
    companion object {
        const val GEO_PERMISSION_REQUEST_CODE = 1001
        const val CALL_PERMISSION_REQUEST_CODE = 1002
        const val POST_NOTIFICATION_PERMISSION_REQUEST_CODE = 1003
        const val REQUEST_PERMISSION_CALL_PHONE_NUMBER = "REQUEST_PERMISSION_CALL_PHONE_NUMBER"

        const val KEY_PAYMENT_TYPE = "payment_type"
        const val LOADER_DIALOG_TAG = "loader_dialog"
        /**
         * Bundle key under which onSaveInstanceState stores the loader dialog's fragment tag, so
         * that onCreate can find the restored fragment again.
         */
        const val SAVED_INSTANCE_LOADER_DIALOG_TAG = "LOADER_DIALOG_TAG "
    }

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var contextStorage: ContextStorage

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var recommendManager: RecommendManager

    @Inject
    lateinit var klaviyoManager: KlaviyoManager

    @Inject
    lateinit var zendeskManager: ZendeskManager

    /**
     * Assigned once in onCreate. The callback is read only when a result arrives, so whichever
     * callback was set last receives it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var resultLauncherCallback: ((result: ActivityResult) -> Unit)? = null

    private var loaderDialog: LoaderDialog? = null
    /**
     * Set when hideLoaderDialog has to remove a fragment whose dialog was not yet showing.
     * onResume then runs hideLoaderDialog again and clears the flag.
     */
    private var hideLoaderDialog: Boolean = false

    // Flag to bypass navigating to another activity if there is already a navigation in progress.
    private var blockOpeningNewActivity: Boolean = false

    /**
     * Callers set these three before requesting GEO_PERMISSION_REQUEST_CODE. Each callback is
     * invoked once and then set back to null.
     */
    var geoLocationRequestOrigin: String? = null
    var geoLocationWebViewCallback: GeolocationPermissions.Callback? = null
    var geoLocationCallback: ((status: Boolean) -> Unit)? = null

    var uploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Reading this before onCreate has run throws, because resultLauncher is lateinit.
     */
    fun getGoogleResultLauncher(): ActivityResultLauncher<Intent> = resultLauncher

    /**
     * Only one callback is held at a time, so overlapping launches all deliver to the latest one.
     */
    fun setGoogleResultLauncherCallback(callback: (result: ActivityResult) -> Unit) {
        resultLauncherCallback = callback
    }

    fun setDefaultScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the system bars, and the inset listener below pads it back into
        // view. Light status bars means the status bar icons are dark.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true

        // The listener runs again whenever the insets change, for example when the keyboard opens,
        // so the padding follows those changes.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(android.R.id.content)
        ) { content, insets ->
            applyWindowInsetsPadding(content, insets)
        }

        // After recreation the fragment manager restores the LoaderDialog itself. Looking it up by
        // the saved tag lets hideLoaderDialog still dismiss it.
        savedInstanceState?.getString(SAVED_INSTANCE_LOADER_DIALOG_TAG)?.let {
            loaderDialog = supportFragmentManager.findFragmentByTag(
                it
            ) as LoaderDialog
        }
        // Registering here, before the activity starts, is required by the result API. If no
        // callback has been set, the result is dropped.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                resultLauncherCallback?.invoke(result)
            }

        // The token arrives asynchronously. It is saved only when no id is stored yet, so an
        // existing id is kept on later onCreate calls.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (klaviyoManager.getFirebaseId().isEmpty()) {
                klaviyoManager.saveFirebasePushTokenAndDeviceId(token!!)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Request codes not listed here are ignored once super has handled them.
        when (requestCode) {
            GEO_PERMISSION_REQUEST_CODE -> {
                val originCallback = geoLocationWebViewCallback
                val locationCallback = geoLocationCallback
                // Only the first grant result is checked. An empty array, which Android returns
                // when the request is interrupted, counts as denied.
                val status =
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        true
                    } else {
                        false
                    }
                // Both callbacks may be set, and each receives the same status. The final true
                // asks the WebView to remember the decision for that origin.
                if (originCallback != null) {
                    originCallback.invoke(geoLocationRequestOrigin, status, true)
                    geoLocationWebViewCallback = null
                }
                if (locationCallback != null) {
                    locationCallback.invoke(status)
                    geoLocationCallback = null
                }
            }

            CALL_PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The number must have been stored earlier under the key. If the permission is
                    // denied or the number is null, nothing is dialed.
                    if (contextStorage.hasItem(REQUEST_PERMISSION_CALL_PHONE_NUMBER)) {
                        val number = contextStorage.getItem(
                            REQUEST_PERMISSION_CALL_PHONE_NUMBER
                        ) as String?
                        number?.let {
                            val intent = Intent(Intent.ACTION_CALL).apply {
                                data = Uri.parse("tel:$number")
                            }
                            startActivity(intent)
                        }
                    }
                }
            }

            POST_NOTIFICATION_PERMISSION_REQUEST_CODE -> {
                val status = if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    true
                } else {
                    false
                }

                // The user's choice is always recorded. The pending-report flag is set only on a
                // grant.
                klaviyoManager.saveUserSubscribeStatus(status)

                if (status) {
                    klaviyoManager.saveSubscribeStatus(true)
                }

                // A report is sent only when the pending flag is set and a Firebase id exists. The
                // flag is cleared before sending, so each flag produces at most one report. For
                // example, a grant with a saved id sets the flag, then clears it and sends true.
                lifecycleScope.launch {
                    if (klaviyoManager.getSubscribeStatus() && klaviyoManager.getFirebaseId() != ""
                    ) {
                        klaviyoManager.saveSubscribeStatus(false)

                        klaviyoManager.sendSubscribeStatusToSite(status)
                    }
                }

                // When the token arrives, it is passed to zendeskManager, saved if no id exists
                // yet, and used to set the subscription status to match the grant.
                FirebaseMessaging.getInstance().token.addOnSuccessListener { result ->
                    result?.let { token ->
                        zendeskManager.updatePushToken(token)

                        if (klaviyoManager.getFirebaseId().isEmpty()) {
                            klaviyoManager.saveFirebasePushTokenAndDeviceId(token)
                        }

                        Recommend.getMessagingService().setSubscriptionStatus(
                            if (status) MessagingPushSubscriptionStatus.SUBSCRIBED else MessagingPushSubscriptionStatus.UNSUBSCRIBED,
                            token
                        )
                    }
                }
                // This runs at once, before the asynchronous token listener above fires.
                zendeskManager.updatePushToken()
            }
        }
    }

    /**
     * Collect the flow while the lifecycle is at least in the given state.
     */
    fun <T> collectOnLifecycle(
        flow: Flow<T>,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        collect: FlowCollector<T>
    ) {
        // Collection is cancelled when the lifecycle drops below state and restarted when it
        // returns. The whole loop ends when lifecycleScope is cancelled on destroy.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state) {
                flow.collect(collect)
            }
        }
    }

    fun blockOpeningNewActivity() {
        blockOpeningNewActivity = true
    }

    fun isBlockOpeningNewActivity(): Boolean {
        return blockOpeningNewActivity
    }

    fun openLiveChat(
        zendeskButton: ZendeskButton? = null,
        onOpenCallback: (() -> Unit)? = null,
        onBlockOpeningCallback: (() -> Unit)? = null
    ) {
        // The first call sets the flag and opens the chat. Any later call before the next onResume
        // gets onBlockOpeningCallback instead.
        if (!isBlockOpeningNewActivity()) {
            blockOpeningNewActivity()
            zendeskManager.openLiveChat(this) {
                onOpenCallback?.invoke()
            }
        } else {
            onBlockOpeningCallback?.invoke()
        }
    }

    /**
     * Show simple alert with a message.
     * @param message Alert message.
     */
    fun showAlertWithMessage(message: String) {
        // The dialog can be cancelled with back or by tapping outside it, and OK also cancels it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(message).setCancelable(true)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    @Synchronized
    fun showLoaderDialog() {
        runOnUiThread {
            // Calls made while a dialog is already tracked, or before the activity is resumed, are
            // dropped, which avoids stacking dialogs.
            if (loaderDialog == null && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                loaderDialog = LoaderDialog()
                loaderDialog!!.show(supportFragmentManager, LOADER_DIALOG_TAG)
            }
        }
    }

    @Synchronized
    fun hideLoaderDialog() {
        runOnUiThread {
            // A showing dialog is dismissed directly. Otherwise the fragment is removed by a
            // transaction and the flag makes onResume repeat the removal.
            loaderDialog?.let { dialog ->
                if (dialog.dialog?.isShowing == true) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
                    hideLoaderDialog = true
                }

                loaderDialog = null
            } ?: kotlin.run {
                getSupportFragmentManager().findFragmentByTag(LOADER_DIALOG_TAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Show toast with default "Something went wrong!" message.
     */
    fun showSomethingWentWrongToast() {
        // The message is built from two string resources joined by a space and is shown only if
        // errorHandler allows API error messages.
        showToastWithAPIErrorMessage(getString(R.string.common_something) + " " + getString(R.string.common_wrong))
    }

    fun showToastWithMessage(message: String) {
        // runOnUiThread lets background threads call this. applicationContext keeps the toast from
        // holding on to the activity.
        runOnUiThread {
            val toast = Toast.makeText(
                applicationContext, message, Toast.LENGTH_LONG
            )
            toast.show()
        }
    }

    fun showToastWithAPIErrorMessage(message: String) {
        // When this flag is false, every API error toast is suppressed.
        if (errorHandler.showApiErrorMessages) {
            showToastWithMessage(message)
        }
    }

    fun showNoInternetConnectionToast() {
        showToastWithAPIErrorMessage(getString(R.string.common_no_internet))
    }

    /**
     * Get the locale of the current language.
     */
    fun getLocale(): Locale {
        return getCurrentLanguage()
    }

    override fun onResume() {
        super.onResume()
        // Finishes a loader removal that was deferred while the dialog was not showing.
        if (hideLoaderDialog) {
            hideLoaderDialog()
            hideLoaderDialog = false
        }
        // Returning to this screen allows navigation again, including another live chat opening.
        blockOpeningNewActivity = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the tag is saved, because the fragment manager restores the fragment itself.
        if (loaderDialog != null && loaderDialog?.tag != null) {
            outState.putString(SAVED_INSTANCE_LOADER_DIALOG_TAG, loaderDialog?.tag)
        }

        super.onSaveInstanceState(outState)
    }

    private fun applyWindowInsetsPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        // Apply system bars padding to all sides (bottom uses keyboard height when it is visible).
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // The bottom padding uses the keyboard inset in place of the navigation bar inset, not
        // both added together. With a 48px bar and an 800px keyboard the padding is 800; with the
        // keyboard hidden it is 48.
        val keyboardInsets =
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // If the keyboard is visible, pad the bottom by the keyboard height,
        // else keep content away from the device's navigation and gesture bar.
        val bottomPadding =
            if (keyboardInsets > 0) {
                keyboardInsets
            } else {
                systemBarsInsets.bottom
            }
        view.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            bottomPadding,
        )

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
