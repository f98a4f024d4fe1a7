/*
 * Prepares a Custom Tabs launch intent on shared launcher state once the service connects. On
 * connection it stores the client and creates a session only when the launcher has none. It then
 * builds an intent tied to that session and carrying the redirect URI. On disconnection it clears
 * the client, session, session state and redirect launcher, so the next connection starts fresh.
 */
package app.redirect

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import app.callbacks.CustomTabsBuilder
import app.customtabs.ConnectionState
import app.util.SdkUtils
import b.b_2
import com.google.android.gms.wallet.s_2
import r.f_2
import r.g_2
import r.l
import r.m_2
import r.n_2

internal class CustomTabsConnection(val launcher: ItemState, val callback: (Boolean) -> Unit) :
    m_2() {

    override fun onCustomTabsServiceConnected(name: ComponentName, client: g_2) {
        launcher.client = client as l

        // Keeps an existing session; only a missing one triggers a new PREPARED state and callback
        // registration.
        if (launcher.session == null) {
            val sessionState = s_2(22, false)
            sessionState.b = ConnectionState.PREPARED
            launcher.sessionState = sessionState

            val service = client.a
            val sessionCallback = f_2(sessionState)
            // A session only exists if the service accepted the callback.
            run {
                launcher.session = try {
                    // If d returns false or the remote call throws, the session stays null and the
                    // error path below is taken.
                    if ((service as b_2).d(sessionCallback)) {
                        n_2(service, sessionCallback, client.b)
                    } else {
                        null
                    }
                } catch (e: RemoteException) {
                    null
                }
            } ?: run { launcher.session = null }
        }

        val session = launcher.session
        if (session == null) {
            SdkUtils.logError(null, "CustomTabsSession is null, cannot create intent", 6, launcher)
        } else {
            val customTabsLauncher = launcher.redirectLauncher
            if (customTabsLauncher == null) {
                SdkUtils.logError(null, "CustomTabsServiceBinding is null, cannot create intent", 6, launcher)
            } else {
                val redirectUrl = customTabsLauncher.uri
                val customTabSession = CustomTabsBuilder()
                val builderIntent = customTabSession.intent as Intent
                // Show the page title in the toolbar.
                builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                // Limits the intent to the package of the session's component, so only that
                // browser handles it.
                builderIntent.setPackage(session.c.packageName)
                val bundle = Bundle()
                // Passing the session binder lets the browser tie the tab to this session.
                bundle.putBinder("android.support.customtabs.extra.SESSION", session.b)
                builderIntent.putExtras(bundle)
                val intent = customTabSession.build()
                intent.a.setData(redirectUrl)
                launcher.customTabsIntent = intent
            }
        }
        // Reached on the success path and on both logged-error paths, so the caller is notified
        // even when no intent was built.
        callback(true)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        launcher.client = null
        launcher.session = null
        // Marks the old state DISCONNECTED before dropping it, so anything still holding that
        // object sees the change.
        launcher.sessionState?.b = ConnectionState.DISCONNECTED
        launcher.sessionState = null
        launcher.redirectLauncher = null
    }
}
