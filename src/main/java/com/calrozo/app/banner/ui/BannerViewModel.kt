/*
 * Picks which banners_first_bar banner to show for a page and cycles through them. Every call
 * refetches all banners through the use case and filters them by page type and area. It then
 * publishes the banner at nextIndex to bannerData and advances the index with wrap-around. Call
 * initViewModel first to set the page type.
 */
package com.calrozo.app.banner.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calrozo.app.banner.domain.model.Banner
import com.calrozo.app.banner.domain.usecase.GetBannersUseCase
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class BannerViewModel(
    private val getBannersUseCase: GetBannersUseCase,
    private val errorHandler: ErrorHandler
) : ViewModel() {

    companion object{
        const val FIRST_INFO_BAR = "banners_first_bar"
    }

    /**
     * Position in the filtered list of the banner to show next; initViewModel resets it.
     */
    private var nextIndex: Int = 0

    /**
     * Starts as Progress and is only ever set to Success, so a failed fetch leaves the last value
     * in place.
     */
    private val _bannerData = MutableStateFlow<ViewResult<Banner>>(ViewResult.Progress())
    val bannerData: StateFlow<ViewResult<Banner>> = _bannerData

    /**
     * Page type used by showNextBanner; it stays empty until initViewModel sets it.
     */
    private var pageType: String = ""

    private fun setNextBannerIndex() {
        viewModelScope.launch {
            // Fetches and filters the list again to learn its size; with three matches the index
            // steps 0, 1, 2, 0.
            when(val filterBanners = getFilterBanners(pageType)) {
                is Result.Success -> {
                    // wrap around after the last banner
                    if (nextIndex + 1 == filterBanners.data.size) {
                        nextIndex = 0
                    } else {
                        nextIndex += 1
                    }
                }
                else -> Unit
            }
        }
    }

    private suspend fun getFilterBanners(pageType:String):Result<List<Banner>>{
        val banners = getBannersUseCase.invoke()
        return when (banners) {
            is Result.Success -> Result.Success(banners.data.banners.filter { banner ->
                if (banner.showOnPageTypes.isNotEmpty()) {
                    banner.showOnPageTypes.contains(pageType)
                } else {
                    !banner.hideOnPageTypes.contains(pageType)
                }
            }.filter { it.area == FIRST_INFO_BAR })
            is Result.Failure -> Result.Failure(banners.e)
        }
    }

    fun initViewModel(pageType: String){
        this.pageType = pageType
        nextIndex = 0
    }

    /**
     * Filters with the given page type, not the stored one, and treats a failed fetch as nothing
     * to show.
     */
    suspend fun needShowBanner(pageType: String): Boolean {
        return when (val banners = getFilterBanners(pageType)) {
            is Result.Success -> banners.data.isNotEmpty()
            else -> false
        }
    }
    fun showNextBanner() {
        viewModelScope.launch {
            when (val filterBanners = getFilterBanners(pageType)) {
                is Result.Success -> {
                    // If the list has shrunk below nextIndex, nothing is published and the index
                    // is not advanced.
                    if (nextIndex < filterBanners.data.size) {
                        val banner = filterBanners.data[nextIndex]
                        _bannerData.value = ViewResult.Success(banner)
                        setNextBannerIndex()
                    }
                }
                else -> Unit
            }
        }
    }
}
