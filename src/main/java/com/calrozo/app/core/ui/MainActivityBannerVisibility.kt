package com.calrozo.app.core.ui

import android.view.View
import android.view.ViewGroup

import com.calrozo.app.router.fragment.BaseRoutableFragment

/**
 * Updates banner visibility and the container's top margin for the current route.
 */
internal suspend fun MainActivity.updateBannerVisibility(pageType: String, baseFragment: BaseRoutableFragment) {
    // The banner shows only when both the banner view and the fragment allow it.
    val show = binding.banner.needShowBanner(pageType) && baseFragment.needShowBanners()
    if (show) {
        // When the fragment doesn't ask for init, the banner keeps its current content.
        if (baseFragment.needInitBanners()) {
            binding.banner.initBanner(pageType)
        }
        binding.banner.visibility = View.VISIBLE
        binding.horizontalLine.visibility = View.GONE
    } else {
        binding.banner.visibility = View.GONE
        // These pages drop the separator and the container's top margin. This code never restores
        // that margin.
        when (pageType) {
            "WebViewFragment", "zoom-image", "ChildGroupMenuFragment",
            "WebView", "SearchFragment", "SelectSize", "MenuFragment", "ChildMenuFragment" -> {
                binding.horizontalLine.visibility = View.GONE
                val fragmentContainerParams =
                    binding.frameContainer.layoutParams as? ViewGroup.MarginLayoutParams
                fragmentContainerParams?.topMargin = 0
                binding.frameContainer.layoutParams = fragmentContainerParams
            }
            else -> {
                binding.horizontalLine.visibility = View.VISIBLE
            }
        }
    }
}
