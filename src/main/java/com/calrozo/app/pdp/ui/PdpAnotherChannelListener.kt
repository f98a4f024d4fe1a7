package com.calrozo.app.pdp.ui

import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP
import com.calrozo.app.router.OpenPathConfig

/**
 * Opens brand and outlet links of the another channel product detail layout.
 */
class PdpAnotherChannelListener(
    private val fragment: ProductDetailFragment
) : AnotherChannelPDP.AnotherChannelPDPListener {
    /**
     * Brand links go through openPathFromNativePage, while outlet links use plain openPath.
     */
    override fun onClickBrandName(brandUrl: String) {
        fragment.router.openPathFromNativePage(OpenPathConfig(brandUrl))
    }

    override fun onClickOpenOutlet(outletLink: String) {
        fragment.router.openPath(OpenPathConfig(outletLink))
    }
}
