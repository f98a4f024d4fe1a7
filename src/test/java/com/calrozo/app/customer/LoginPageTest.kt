/*
 * Checks that the Account tab, for a signed-out customer, starts LoginActivity. The test then
 * builds that activity from the captured intent and reads the URL its page WebView loads, which
 * must be the backend's login form.
 */
package com.calrozo.app.customer

import android.content.Intent
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.customer.ui.LoginActivity
import com.calrozo.app.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LoginPageTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // Login page: a signed-out customer's tap on the Account tab opens LoginActivity on the site's login form.
    @Test
    fun accountTabOpensTheLoginForm() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        // Setting selectedItemId fires the bottom navigation's selection listener, as a tap would.
        main.binding.mainBottomNav.bottomNavigationView.selectedItemId = R.id.tab_account
        var intent: Intent? = null
        waitFor {
            // nextStartedActivity removes each intent as it is read. A round that finds no
            // LoginActivity intent therefore keeps the one found earlier instead of losing it.
            intent = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.component?.className == LoginActivity::class.java.name } ?: intent
            intent != null
        }
        // The captured intent, with its extras, builds the activity the way the system would have.
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // The page loads asynchronously, so the URL is null until the first load is recorded.
        waitFor { shadowOf(pageWebView(login)).lastLoadedUrl != null }
        assertEquals("http://localhost:8089/customer/account/login/", shadowOf(pageWebView(login)).lastLoadedUrl)
    }
}
