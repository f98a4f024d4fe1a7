package com.calrozo.app.banner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.calrozo.app.banner.data.BannersLocalDataSource
import com.calrozo.app.banner.domain.model.Banner
import com.calrozo.app.banner.domain.model.Banners
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannersLocalDataSourceTest {

    @Test
    fun storedBannersServeOnlyTheirVersionAndAnotherVersionClearsThem() = runBlocking {
        val source = BannersLocalDataSource(ApplicationProvider.getApplicationContext())
        val banners = Banners("v1.GB", listOf(Banner("bar", "#000000", 5, "#FFFFFF", emptyList(), emptyList(), "Hi", null)))

        source.saveBanners(banners)
        assertEquals(banners, source.getBanners("v1.GB"))
        assertNull(source.getBanners("v2.GB"))
        assertNull(source.getBanners("v1.GB"))
    }
}
