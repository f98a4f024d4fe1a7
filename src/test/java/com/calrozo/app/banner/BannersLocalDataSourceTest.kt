/*
 * Checks the version rule of the injected banners store with no server. Saved banners come back
 * only for their own version, and a read for another version clears them. The suspending calls run
 * with runBlocking on the test thread.
 */
package com.calrozo.app.banner

import com.calrozo.app.AppTestRunner
import com.calrozo.app.banner.domain.model.Banner
import com.calrozo.app.banner.domain.model.Banners
import com.calrozo.app.bannersLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BannersLocalDataSourceTest {

    @Test
    fun storedBannersServeOnlyTheirVersionAndAnotherVersionClearsThem() = runBlocking {
        val source = bannersLocalDataSource
        val banners = Banners("v1.GB", listOf(Banner("bar", "#000000", 5, "#FFFFFF", emptyList(), emptyList(), "Hi", null)))

        source.saveBanners(banners)
        assertEquals(banners, source.getBanners("v1.GB"))
        // The "v2.GB" read returns null and also clears the "v1.GB" banners, so the following
        // "v1.GB" read finds nothing.
        assertNull(source.getBanners("v2.GB"))
        assertNull(source.getBanners("v1.GB"))
    }
}
