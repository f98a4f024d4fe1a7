/*
 * Shows one banner at a time in this view and cycles through them on a timer. initBanner saves the
 * page type, sets up the view model for it and collects bannerData on the main thread. Each
 * success result sets the text, colors and click target, then starts a Timer that asks the view
 * model for the next banner once the banner's display time has passed. initBanner and
 * onDetachedFromWindow both cancel the shared timer and collecting job, and onAttachedToWindow
 * restarts the cycle for the last page type.
 */
package com.calrozo.app.banner.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calrozo.app.banner.domain.model.Banner
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase
import com.calrozo.app.core.ui.util.color.parseColor
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.databinding.BannerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BannersPanel : Hilt_BannersPanel {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    @Inject
    lateinit var getBannersUseCase: GetBannersUseCase

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Timer for the banner now shown; there is at most one, because every new schedule and every
     * reset cancels the old one first.
     */
    private var timer: Timer? = null
    /**
     * Holds the background color saved when the last timer fired; showBanner compares against it
     * to decide whether the background fades.
     */
    private var previousBackgroundColorHexCode: String? = null

    private val binding: BannerViewBinding =
        BannerViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    private val animatorColorText: ObjectAnimator = ObjectAnimator.ofFloat(binding.bannerText, View.ALPHA, 0f, 1f)

    private val animatorColorBackground: ObjectAnimator = ObjectAnimator.ofFloat(binding.banner, View.ALPHA, 0.3f, 1f)

    /**
     * Lazy, so the view model is built on first use from the two injected fields.
     */
    private val viewModel by lazy { BannerViewModel(getBannersUseCase, errorHandler) }

    private val onClickBannerListeners = arrayListOf<(String?) -> Unit>()

    private val scope = CoroutineScope(Dispatchers.Main)

    private var collectJob: Job? = null
    private var currentPageType: String? = null

    private fun invalidateBanners() {
        timer?.cancel()
        timer = null
    }

    internal fun showBanner(banner: Banner) {
        binding.bannerText.text = banner.text
        binding.bannerText.setTextColor(Color().parseColor(banner.fontColorHexCode, errorHandler))
        binding.banner.setBackgroundColor(Color().parseColor(banner.backgroundColorHexCode, errorHandler))
        // Example: when two banners in a row have the same background hex code, only the text
        // fades in.
        if (banner.backgroundColorHexCode != previousBackgroundColorHexCode) {
            animatorColorBackground.start()
        }

        animatorColorText.start()
        // This replaces any earlier click listener, so a click reports the URL of the banner on
        // screen.
        setOnClickListener { triggerOnClickBannerListeners(banner.url) }
    }

    internal fun startTimer(time: Long, banner: Banner) {
        timer?.cancel()
        timer = null
        timer = Timer(false)
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // This is saved before the next banner is requested, so the next showBanner call
                // compares against the outgoing color.
                previousBackgroundColorHexCode = banner.backgroundColorHexCode
                viewModel.showNextBanner()
            }
        }, time)
    }

    private fun triggerOnClickBannerListeners(url: String?) {
        onClickBannerListeners.forEach { callback ->
            callback.invoke(url)
        }
    }

    fun addOnClickBannerListener(listener: (String?) -> Unit) {
        onClickBannerListeners.add(listener)
    }

    suspend fun needShowBanner(pageType: String): Boolean {
        return viewModel.needShowBanner(pageType = pageType)
    }

    fun initBanner(pageType: String) {
        invalidateBanners()
        // Cancelling the old collection keeps a single collector, so banners from a previous page
        // type are not drawn.
        collectJob?.cancel()
        currentPageType = pageType
        viewModel.initViewModel(pageType = pageType)
        collectJob = scope.launch {
            viewModel.bannerData.collect { result ->
                if (result is ViewResult.Success) {
                    showBanner(banner = result.data)
                    // Example: a displayTimeInSeconds of 5 schedules the next banner after 5000
                    // ms.
                    startTimer(time = result.data.displayTimeInSeconds * 1000L, banner = result.data)
                }
            }
        }
        viewModel.showNextBanner()
    }

    fun removeOnClickBannerListener(listener: (String?) -> Unit) {
        onClickBannerListeners.remove(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null job means the view was detached or never started; currentPageType stays null
        // until initBanner runs, so nothing starts before that.
        if (collectJob == null) {
            currentPageType?.let { initBanner(it) }
        }
    }

    override fun onDetachedFromWindow() {
        invalidateBanners()
        collectJob?.cancel()
        // Cleared so the next attach restarts the cycle.
        collectJob = null
        super.onDetachedFromWindow()
    }
}
