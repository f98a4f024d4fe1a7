/*
 * Shows an animated splash screen while loading the customer and then that customer's resources,
 * and starts MainActivity once both succeed. A connection failure pauses the animation, shows a
 * message and starts statusChecker, which polls the server each second on the main-thread handler
 * and calls loadCustomerAndResources again once the server answers. Other failures show a retry
 * button that runs the same load. After a successful load, the first run's deep link is stored or
 * cleared through SplashViewModel, unless a version popup has been shown.
 */
package com.calrozo.app.splashscreen.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.NoWebViewException
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.part.CTAButton
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.databinding.ActivitySplashScreenBinding
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.CSRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashScreenActivity : Hilt_SplashScreenActivity() {

    private lateinit var binding: ActivitySplashScreenBinding

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var connectionManager: ConnectionManager

    @Inject
    lateinit var klaviyoManager: KlaviyoManager

    private val splashViewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var router: CSRouter

    /**
     * Bound to the main looper so statusChecker's delayed reruns and their UI changes run on the
     * main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        ScreenHelper.lockOrientationForPhone(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)

        // Clears any error views and restarts the animation before loading again.
        binding.retry.setOnClickListener {
            playAnimation()
            hideAllItems()
            loadCustomerAndResources()
        }

        // Limits the animation to frames 0 through 150.
        binding.animationView.setMinAndMaxFrame(0, 150)
        playAnimation()

        loadCustomerAndResources()
    }

    override fun onDestroy() {
        // Drops any pending one-second check so it does not run after the activity is gone.
        handler.removeCallbacks(statusChecker)
        super.onDestroy()
    }

    private fun hideAllItems() {
        binding.noConnectionText.visibility = View.GONE
        binding.somethingWentWrongText.visibility = View.GONE
        binding.retry.visibility = View.GONE
    }

    /**
     * Resets the views to the loading state, then loads the customer and, only if that succeeds,
     * the resources for that customer.
     */
    fun loadCustomerAndResources() {
        playAnimation()
        binding!!.noConnectionText.visibility = View.GONE
        binding!!.somethingWentWrongText.visibility = View.GONE
        binding!!.retry.setButtonStyle(CTAButton.ButtonStyle.SECONDARY_GOLD)
        binding!!.retry.visibility = View.GONE

        // Runs in lifecycleScope, so the suspend calls are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            when (val customerResult = customerManager.getCustomer()) {
                is Result.Failure -> {
                    when (customerResult.e) {
                        is NoWebViewException -> {
                            // No retry button and no polling are started here, so the screen stays
                            // on this message.
                            binding!!.noWebViewText.visibility = View.VISIBLE
                            pauseAnimation()
                        }

                        is NoConnectionException -> {
                            pauseAnimation()
                            binding!!.noConnectionText.visibility = View.VISIBLE
                            // Checks the server at once. Each failed check posts the next one a
                            // second later.
                            statusChecker!!.run()
                        }

                        else -> {
                            pauseAnimation()
                            binding!!.somethingWentWrongText.visibility = View.VISIBLE
                            binding!!.retry.visibility = View.VISIBLE
                        }
                    }
                }

                is Result.Success -> {
                    when (val resourceResult = resourceManager.getResources(customerResult.data)) {
                        is Result.Failure -> {
                            when (resourceResult.e) {
                                is NoConnectionException -> {
                                    pauseAnimation()
                                    binding!!.noConnectionText.visibility = View.VISIBLE
                                    statusChecker!!.run()
                                }

                                else -> {
                                    pauseAnimation()
                                    binding!!.somethingWentWrongText.visibility = View.VISIBLE
                                    binding!!.retry.visibility = View.VISIBLE
                                }
                            }
                        }

                        is Result.Success -> {
                            // Stops any polling still queued from an earlier connection failure.
                            handler.removeCallbacks(statusChecker!!)
                            val intent =
                                Intent(applicationContext, MainActivity::class.java)
                            // Passes the launch intent's data URI and extras on to MainActivity,
                            // so incoming links reach it.
                            intent.data = getIntent().data
                            intent.putExtras(this@SplashScreenActivity.intent)
                            // When the version popup has been shown, MainActivity is not started
                            // here, but the splash still finishes below.
                            if (!router.versionPopupIsShowed) {
                                // On a first run the flag is saved only when the deep link loads.
                                // After a failure the next launch counts as a first run again. A
                                // loaded link with a null startUrl is saved as an empty string.
                                if (splashViewModel.isFirstRun()) {
                                    val deepLinkResult = splashViewModel.loadDeepLink()

                                    when (deepLinkResult) {
                                        is Result.Failure -> {}
                                        is Result.Success -> {
                                            splashViewModel.saveFirstRun()
                                            splashViewModel.saveDeepLink(
                                                deepLinkResult.data.startUrl ?: ""
                                            )
                                        }
                                    }
                                } else {
                                    // On later runs the stored deep link is cleared.
                                    splashViewModel.saveDeepLink("")
                                }
                                startActivity(intent)
                            }
                            // Sent on every successful load, whether or not MainActivity was
                            // started.
                            klaviyoManager.sendActiveOnAppEvent()
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun pauseAnimation(){
        binding.animationView.pauseAnimation();
        // Rewinds to frame 0 so the next playAnimation starts from the beginning.
        binding.animationView.frame = 0;
    }

    private fun playAnimation(){
        binding.animationView.playAnimation();
    }

    // Checks the server once a second until it is reachable, then reloads.
    private val statusChecker = object : Runnable {
        // Inside the callbacks, this is the Runnable itself, so each postDelayed schedules this
        // same check again.
        override fun run() {
            connectionManager.canConnectToServer(
                getString(R.string.check_connection_server_url),
                { connected ->
                    if (connected && !isDestroyed) {
                        // Polling ends here. The reload starts statusChecker again if it hits
                        // another connection failure.
                        loadCustomerAndResources()
                    } else if (!isDestroyed) {
                        handler.postDelayed(this, 1000L)
                    }
                },
                {
                    // The error callback also retries a second later, unless the activity has been
                    // destroyed.
                    if (!isDestroyed) handler.postDelayed(this, 1000L)
                })
        }
    }

}
