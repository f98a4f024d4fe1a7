/*
 * Signs a customer up through the social registration repository, then starts the app. It checks
 * that Klaviyo receives the customer's id and email as its profile, along with the "Active on App"
 * event.
 */
package com.calrozo.app.klaviyo

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.appComponent
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.SocialLoginType
import com.calrozo.app.customer.data.api.request.auth.SocialRegistrationRequest
import com.calrozo.app.customerManager
import com.calrozo.app.waitFor
import com.klaviyo.analytics.Klaviyo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class KlaviyoProfileTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // Klaviyo: a signed-in customer's start gives Klaviyo the customer's profile, and the splash's
    // "Active on App" event reaches it.
    @Test
    fun startGivesKlaviyoTheCustomersProfileAndTheAppsEvent() {
        // Loads the session first, because the registration request depends on the session and its
        // CSRF token.
        await { customerManager.getCustomer() } // the session and its CSRF token
        // Registers "k1" as a Google account with the token "token-k1", so the backend creates a
        // signed-in customer with that email.
        await { appComponent.socialLoginRepository().registerViaSocial(SocialRegistrationRequest("k1", "k1@example.com", "Kim",
            null, null, null, null, SocialLoginType.Google, "token-k1", null), "rc") }
        // reload = true fetches the customer that registration signed in, whose customerId the
        // profile must match.
        val customer = (await { customerManager.getCustomer(reload = true) } as Result.Success).data
        Start.launch(null) { it is MainActivity }
        // The launch sends the event asynchronously, so the test waits for it before reading the
        // profile.
        waitFor { Klaviyo.events.any { it.metric == "Active on App" } }

        // Compares the profile's external id with the customer's id as a string, and its email
        // with the one registered.
        assertEquals(customer.customerId.toString() to "k1@example.com", Klaviyo.profile.externalId to Klaviyo.profile.email)
    }
}
