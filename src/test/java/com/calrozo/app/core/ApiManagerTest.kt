/*
 * Exercises the app's HTTP layer through CustomerManager.switchEnvironment against a backend on
 * port 8089, started per test instance and stopped in @After. One test plants a stale CSRF token
 * to drive the renew-and-resend path. The other sends an unknown currency code so the server
 * answers with its error envelope, which must come back as a Failure wrapping ApiErrorException.
 */
package com.calrozo.app.core

import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.await
import com.calrozo.app.contextStorage
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.customerManager
import com.calrozo.app.menu.MenuSettingsSwitcherType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** ApiManager's answers to the server's error envelope, through the app's CustomerManager. */
@RunWith(AppTestRunner::class)
class ApiManagerTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    private fun switchCurrency(code: String) =
        await { customerManager.switchEnvironment(SwitchEnvironmentDTO(MenuSettingsSwitcherType.Currency, code)) }

    // The app's CSRF rule: a POST refused for its token makes CustomerManager's listener reload the customer (a new
    // token) and ApiManager send the same POST again, whose answer reaches the caller.
    @Test
    fun refusedCsrfTokenIsRenewedAndThePostSentAgain() {
        // Loads the customer first so a session exists before its token is replaced.
        await { customerManager.getCustomer() }
        // With the stale token the first POST is refused, yet the call below must still end in
        // Success through the renewal and resend.
        contextStorage.addItem("CSRF_TOKEN", "stale", false, true)

        assertTrue((switchCurrency("USD") as Result.Success).data.updated)
    }

    @Test
    fun errorEnvelopeFailsWithTheServerMessage() {
        // Either cast fails the test if the result is a Success or the error is of another type.
        val error = (switchCurrency("XXX") as Result.Failure).e as ApiErrorException

        assertEquals("Unknown code: XXX", error.errorResponse.message)
    }
}
