/*
 * Starts the SDK's redirect receiver activities with a browser-style intent for a redirect URL and
 * checks where each one goes. The redirect receiver forwards the URL to the launcher, and the
 * return receiver only finishes. The authentication receiver forwards nothing when the intent
 * carries an extra or has a calling activity. Every receiver must finish.
 */
package com.selviren.mobile.sdk.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.calrozo.app.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class KlarnaReceiversTest {
    private val url = Uri.parse("klarna-mobile-sdk-redirect://com.calrozo.app/return?order=1")

    // What a browser sends when the payment page redirects back to the app
    private fun redirect(receiver: String) = Intent(Intent.ACTION_VIEW, url)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setClassName(ApplicationProvider.getApplicationContext(), "com.selviren.mobile.sdk.activity.$receiver")

    /**
     * Builds the activity named by the intent's component and sets its calling activity, where
     * null means none, as from a browser. It then runs the activity to resumed with setup, so its
     * onCreate has acted before the checks.
     */
    private fun receive(intent: Intent, caller: ComponentName? = null): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .apply { shadowOf(get()).setCallingActivity(caller) }.setup().get()

    @Test
    fun redirectIsForwardedToTheLauncher() {
        val receiver = receive(redirect("KlarnaRedirectReceiverActivity"))
        val forwarded = shadowOf(receiver).nextStartedActivity
        assertEquals(KlarnaRedirectLauncherActivity::class.java.name, forwarded.component!!.className)
        assertEquals(url, forwarded.data)
        assertTrue(receiver.isFinishing)
        // The return receiver only closes
        val returned = receive(redirect("KlarnaReturnReceiverActivity"))
        assertTrue(returned.isFinishing && shadowOf(returned).nextStartedActivity == null)
    }

    // An intent carrying more than a browser's redirect fails sanitising, and a caller waiting for a result is
    // never answered: neither goes anywhere
    @Test
    fun unsanitisedOrForResultIntentIsNotForwarded() {
        val unsanitised = receive(redirect("KlarnaAuthenticationRedirectReceiverActivity").putExtra("token", "x"))
        assertNull(shadowOf(unsanitised).nextStartedActivity)
        // A calling activity is what a launch for a result would have; here the caller belongs to
        // another app.
        val forResult = receive(redirect("KlarnaAuthenticationRedirectReceiverActivity"), ComponentName("other.app", "other.app.Caller"))
        assertNull(shadowOf(forResult).nextStartedActivity)
        assertTrue(unsanitised.isFinishing && forResult.isFinishing)
    }
}
