// Stands in for a renamed back-gesture helper (backhandling.BackInvokedCompat): registers a callback with the platform OnBackInvokedDispatcher.
package backhandling

import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

object BackInvokedCompat {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun register(dispatcher: OnBackInvokedDispatcher, onBack: () -> Unit) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) { onBack() }
    }
}
