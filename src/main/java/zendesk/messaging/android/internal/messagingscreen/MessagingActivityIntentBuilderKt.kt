/*
 * Defines the Intent.credentials property used by the intent builder, stored through
 * IntentDelegate.String under the CREDENTIALS key.
 */
@file:JvmName("MessagingActivityIntentBuilderKt")

package zendesk.messaging.android.internal.messagingscreen

import android.content.Intent
import zendesk.messaging.android.internal.IntentDelegate

internal var Intent.credentials: String by IntentDelegate.String("CREDENTIALS")
