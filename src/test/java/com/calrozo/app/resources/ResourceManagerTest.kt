/*
 * Checks that ResourceManager loads the customer's resources from the local backend, and that a
 * manager built fresh, as at the next app start, reuses the stored resources. The server starts
 * when each test instance is built and is stopped after each test. The second test writes a
 * LocalResources entry straight into the manager's shared preferences with a chosen app version
 * code, then builds a manager over that entry.
 */
package com.calrozo.app.resources

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.appComponent
import com.calrozo.app.await
import com.calrozo.app.customerManager
import com.calrozo.app.resourceManager
import com.calrozo.app.core.data.model.system.LocalResources
import com.calrozo.app.core.data.model.system.StaticLink
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ResourceManagerTest {
    private val server = BackendServer.start(8089)
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /** A ResourceManager as the app builds it at its next start. */
    private fun nextStart() = ResourceManager(context, appComponent.resourcesRepository(), ErrorHandler())

    // Resources: loaded for the customer's resources version (static links, disabled trackings), stored,
    // and at the next start taken from the store for the same version without the server.
    @Test
    fun loadsTheCustomersResourcesAndReusesThemAtTheNextStart() {
        val customer = (await { customerManager.getCustomer() } as Result.Success).data
        val manager = resourceManager
        assertEquals(listOf("Matomo", "Rakuten"), (await { manager.getResources(customer) } as Result.Success).data.disabledTrackings)
        assertEquals("Delivery & Returns", manager.deliveryAndReturnsLink?.label)
        // With the server stopped before nextStart, the second manager's login link can only come
        // from the store.
        server.stop()
        val next = nextStart()
        await { next.getResources(customer) }
        assertEquals("Sign in", next.loginPageLink?.label)
    }

    // Rule: resources kept by this app version are used from the start; those kept by another version are not.
    @Test
    fun keptResourcesAreUsedOnlyFromTheSameAppVersion() {
        fun startedOver(versionCode: Int): ResourceManager {
            val link = StaticLink("http://localhost:8089/customer/account/login/", "Sign in", "Sign in")
            // The kept entry holds only the login page link under LOGIN_PAGE_LINK_RESOURCE, and
            // its last argument is the app version code it was kept by.
            val kept = LocalResources("7.en", "en", mapOf(ResourceManager.LOGIN_PAGE_LINK_RESOURCE to link), emptyList(), versionCode)
            // commit writes synchronously, so the entry is saved before nextStart reads the
            // preferences.
            context.getSharedPreferences(ResourceManager.SHARED_PREFERENCES_RESOURCES, Context.MODE_PRIVATE).edit()
                .putString(ResourceManager.SHARED_PREFERENCES_RESOURCES_DATA, JsonHelper.toJson(kept)).commit()
            return nextStart()
        }
        // An entry kept with version code 393 is used and one kept with 392 is not, so this test
        // depends on the running app's version code being 393.
        assertEquals("Sign in", startedOver(393).loginPageLink?.label)
        assertNull(startedOver(392).loginPageLink)
    }
}
