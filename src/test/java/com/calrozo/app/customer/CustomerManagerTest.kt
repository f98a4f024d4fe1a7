/*
 * Checks the customer manager against a local backend on port 8089: session loading, the CSRF
 * token it stores, and switching the customer's environment. customer() reads the customer through
 * the manager, and the csrf property reads the token the app keeps in contextStorage. The
 * environment test then follows the switch into the recreated main screen and into the resources
 * loaded for the new language.
 */
package com.calrozo.app.customer

import android.webkit.CookieManager
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.contextStorage
import com.calrozo.app.customerManager
import com.calrozo.app.resourceManager
import com.calrozo.app.switchEnvironmentUseCase
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.menu.MenuSettingsSwitcherType
import com.calrozo.app.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class CustomerManagerTest {
    private val server = BackendServer.start(8089)
    /**
     * A getter, so every access re-reads the stored token and sees whatever the last load wrote.
     */
    private val csrf get() = contextStorage.getItem<String>("CSRF_TOKEN")

    @After
    fun stop() = server.stop()

    /**
     * Anything other than Result.Success fails the test with a ClassCastException.
     */
    private fun customer(reload: Boolean = false) = (await { customerManager.getCustomer(reload) } as Result.Success).data

    // Session: the customer is loaded with its CSRF token; a new `frontend` cookie is published and the customer
    // reloaded for it. (The refused token's renewal and resend: core/ApiManagerTest.)
    @Test
    fun loadsTheSessionWithItsCsrfTokenAndFollowsANewSession() {
        val token = customer().csrfToken
        assertEquals(token, csrf)

        // Dropping all cookies removes the session cookie, so the next reload starts a new session
        // with a new token.
        CookieManager.getInstance().removeAllCookies(null)
        // The collector is started on IO before the reload, so it is already waiting when the new
        // session is published. first() completes on the first emission.
        val published = CoroutineScope(Dispatchers.IO).async { customerManager.sessionFlow.first() }
        // Gives the collector time to begin collecting before the reload triggers the emission.
        Thread.sleep(100)
        customer(reload = true)
        customer()
        waitFor { published.isCompleted }
        assertNotEquals(token, csrf)
    }

    // Environment: a country switch brings its currency; a language switch recreates the main screen in
    // that language and the next resources are the language's.
    @Test
    fun switchingCountryAndLanguageChangesTheCustomerScreenAndResources() {
        val activity = Start.launch(null) { it is MainActivity } as MainActivity
        await { switchEnvironmentUseCase(SwitchEnvironmentDTO(MenuSettingsSwitcherType.Country, "FR")) }
        assertEquals("EUR", customer().environment.currency)
        await { switchEnvironmentUseCase(SwitchEnvironmentDTO(MenuSettingsSwitcherType.Language, "fr")) }
        // The language switch destroys the current main screen, and a new one replaces it.
        waitFor { activity.isDestroyed }
        // single() requires exactly one resumed MainActivity: the recreated screen.
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is MainActivity }
        assertEquals("fr", recreated.resources.configuration.locales[0].language)
        val french = customer()
        // Loads the resources for the French customer before reading the login link's label from
        // them.
        await { resourceManager.getResources(french) }
        assertEquals("Connexion", resourceManager.loginPageLink?.label)
    }
}
