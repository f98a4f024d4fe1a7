// Stand-in for the Zendesk SDK entry class (zendesk.android.Zendesk), which no registry here serves: initialises with a channel key and holds one Messaging.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging

class Zendesk private constructor(val messaging: Messaging) {
    companion object {
        @JvmStatic
        var instance: Zendesk? = null
            private set

        /** An empty channel key fails, as the SDK rejects it; otherwise the one instance is handed on. */
        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback
        ) {
            // Unlike the Zendesk SDK, any non-blank key succeeds here and no channel settings are
            // fetched.
            if (channelKey.isBlank()) {
                failureCallback.onFailure(IllegalArgumentException("Invalid channel key"))
                return
            }
            val zendesk = instance ?: Zendesk(Messaging()).also { instance = it }
            successCallback.onSuccess(zendesk)
        }
    }
}
