/*
 * Checks Google sign-in, registration, login and unlinking as requested by the page through its
 * bridge, with a local backend on port 8089. googleAnswers plays the part of Google's sign-in
 * screen: it answers the app's pending request with an account built from an id, and the app then
 * calls the backend. Outcomes are read from the customer the backend reports, from whether the
 * login activity finishes, or from the text of the latest alert dialog.
 */
package com.calrozo.app.customer

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.customerManager
import com.calrozo.app.waitFor
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(AppTestRunner::class)
class AuthManagerTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /** Google's sign-in screen answers the pending request with this account, as its result intent carries it. */
    private fun googleAnswers(activity: Activity, id: String) {
        // Drains every activity started for a result until the shadow returns null, and keeps the
        // last SignInHubActivity request. That request's intent is the one receiveResult must
        // answer.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .last { it.intent.component?.className?.endsWith("SignInHubActivity") == true }
        val account = GoogleSignInAccount.zab("""{"id":"$id","tokenId":"token-$id","email":"$id@example.com","givenName":"Ann",
            "expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"$id","grantedScopes":[]}""")
        // The result intent carries the account and a success status under the extra keys shown
        // here, answered with RESULT_OK.
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
    }

    private fun dialogText(): String? {
        // Waits until the newest alert is actually showing before reading it. The result is null
        // when the dialog has no message.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message?.toString()
    }

    // Login page: the sign-in link opens LoginActivity titled from resources; the page's Google registration signs
    // the customer in and closes it; unlinking from the account page shows the server's answer.
    @Test
    fun loginPageRegistersWithGoogleAndTheAccountUnlinksIt() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        // as the router starts it for the login link (SPECIAL_WEBVIEW_URL)
        val intent = Intent(main, LoginActivity::class.java).putExtra("PATH", "app://login")
            .putExtra("PARAMS", """{"SPECIAL_WEBVIEW_URL":"http://localhost:8089/customer/account/login/"}""")
        // setup() takes the activity through create, start and resume, with the intent built
        // above.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The title comes from resources fetched from the backend, so it is waited for rather than
        // read at once.
        waitFor { login.title == "Sign in" }
        webBridge(login).sendMessage("SocialAccountRegistration", """{"type":"google"}""")
        googleAnswers(login, "g1")
        // The login activity finishes itself once registration succeeds.
        waitFor { login.isFinishing }
        // reload = true asks the backend again instead of reusing the customer loaded before
        // sign-in.
        assertTrue((await { customerManager.getCustomer(reload = true) } as Result.Success).data.isLoggedIn)

        webBridge(main).sendMessage("SocialAccountUnlink", """{"type":"google"}""")
        // Unlinking asks Google again, and it answers with the same "g1" account that was
        // registered.
        googleAnswers(main, "g1")
        assertEquals("Google account unlinked", dialogText())
    }

    // A Google account no customer has is refused with the server's reason.
    @Test
    fun anUnknownGoogleAccountIsRefusedWithTheServersReason() {
        // No cast is needed here: only an Activity is used to reach the bridge.
        val main = Start.launch(null) { it is MainActivity }
        webBridge(main).sendMessage("SocialAccountLogin", """{"type":"google"}""")
        googleAnswers(main, "g2")
        assertEquals("No account is linked to this Google account", dialogText())
    }
}
