/*
 * Checks two routing rules without a server. NativeRouterStrategy picks, among routes for the app
 * scheme, the one whose path shares the most segments with the URL. URLChecker treats as internal
 * only the URLs matching the configured internal patterns.
 */
package com.calrozo.app.router

import androidx.test.core.app.ApplicationProvider
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.router.strategy.NativeRouterStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.calrozo.app.AppTestRunner
import route.FragmentRoute

@RunWith(AppTestRunner::class)
class RouteMatchingTest {

    /**
     * A route with NATIVE deep-link handling for path, whose parent fragment is the path itself
     * and whose other fields are empty or false.
     */
    private fun nativeRoute(path: String) = FragmentRoute(
        pattern = "", parentFragment = path, path = path, deepLinkHandling = "NATIVE",
        needsDownloadingConfig = false, isTrackableFragment = false,
        menuItemIds = emptyList(), params = emptyMap(), containers = emptyList()
    )

    @Test
    fun nativeStrategyPicksTheRouteMatchingMostPathSegments() {
        val child = nativeRoute("menu/child")
        val group = nativeRoute("menu/child/group")
        val strategy = NativeRouterStrategy(listOf(nativeRoute("menu"), child, group), "app")

        assertEquals(group, strategy.getRouteForPath("app://menu/child/group"))
        // menu/child/women matches menu and menu/child but not menu/child/group, so the
        // two-segment route is chosen.
        assertEquals(child, strategy.getRouteForPath("app://menu/child/women"))
        // A URL with another scheme matches no route, even when its path is the same.
        assertNull(strategy.getRouteForPath("https://menu/child"))
    }

    @Test
    fun onlyUrlsOfTheInternalPatternsAreInternal() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val checker = URLChecker(AppConfig(context, ErrorHandler()))

        assertFalse(checker.isExternalUrl("http://localhost:8089/women/shoes"))
        assertFalse(checker.isExternalUrl("about:blank"))
        assertTrue(checker.isExternalUrl("https://www.example.org/page"))
    }
}
