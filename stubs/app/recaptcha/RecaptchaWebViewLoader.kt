// Stand-in for the app's reCAPTCHA loader under its renamed name (app.recaptcha.RecaptchaWebViewLoader): Google's reCAPTCHA service is not reachable here, so attaching stores a fresh one-time token where the app reads it ("prefs" KEY_TOKEN).
package app.recaptcha

import android.content.Context
import android.view.ViewGroup
import java.util.UUID

/**
 * attach leaves the container untouched; it only saves a random UUID.
 */
class RecaptchaWebViewLoader(val context: Context) {
    fun attach(container: ViewGroup) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
            .putString("KEY_TOKEN", UUID.randomUUID().toString()).apply()
    }
}
