/*
 * Pairs a redirect URI with a Context exposed through a DependencyContainerDelegate built from the
 * launcher activity.
 */
package app.redirect

import android.content.Context
import android.net.Uri
import app.delegate.DependencyContainerDelegate
import com.selviren.mobile.sdk.activity.KlarnaRedirectLauncherActivity

internal class RedirectLauncher(context: KlarnaRedirectLauncherActivity, val uri: Uri) {
    val context: Context? by DependencyContainerDelegate(context)
}
