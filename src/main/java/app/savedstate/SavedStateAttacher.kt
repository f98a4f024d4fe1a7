/*
 * Attaches saved-state handling to its owner exactly once, during the owner's INITIALIZED
 * lifecycle stage: it runs onAttach, hands a StateObserver built over this attacher to the owner's
 * lifecycle, and then marks itself attached.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.dispatch.DispatchFunction0
import app.observer.StateObserver
import app.owner.SavedStateOwner
import app.providers.ProviderStore
import java.util.LinkedHashMap

public class SavedStateAttacher(
    public val owner: SavedStateOwner,
    public val onAttach: DispatchFunction0,
) {
    public val providers: ProviderStore = ProviderStore(23)
    public val _pendingProviders: LinkedHashMap<String, Bundle> = LinkedHashMap()

    public var restoredState: Bundle? = null
    public var attached: Boolean = false
    public var allowRestore: Boolean = true
    public var restoreEnabled: Boolean = false

    public fun attach() {
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException(
                "Restarter must be created only during " + "owner's initialization stage",
            )
        }
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }

        onAttach.invoke()

        owner.lifecycle.a(StateObserver(this, 1))

        // This is set last, so if onAttach or the observer step throws, attached stays false and
        // attach can be called again.
        attached = true
    }
}
