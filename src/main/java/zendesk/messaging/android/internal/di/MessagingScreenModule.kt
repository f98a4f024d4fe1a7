/*
 * Supplies the factory for the messaging screen's view model, passing the entry-point handler, the
 * g_2 instance and the optional default arguments straight through in that order.
 */
package zendesk.messaging.android.internal.di

import N3.g_2
import android.os.Bundle
import zendesk.messaging.android.internal.MessagingEntryPointHandler
import zendesk.messaging.android.internal.messagingscreen.MessagingScreenViewModelFactory

internal class MessagingScreenModule {

    fun providesMessagingScreenViewModelFactory(
        messagingEntryPointHandler: MessagingEntryPointHandler,
        savedStateRegistryOwner: g_2,
        defaultArgs: Bundle?
    ): MessagingScreenViewModelFactory {
        // A new factory is made on every call.
        return MessagingScreenViewModelFactory(
            messagingEntryPointHandler,
            savedStateRegistryOwner,
            defaultArgs
        )
    }
}
