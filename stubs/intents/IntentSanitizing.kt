// Stands in for the Klarna Mobile SDK's intent check (renamed intents.sanitize): hands on to androidx's IntentSanitizer; a browser's view intent with a hierarchical URL passes, anything more fails.
package intents

import android.content.Intent
import android.provider.Browser
import androidx.core.content.IntentSanitizer

fun Intent.sanitize(): Result<Unit> = runCatching {
    IntentSanitizer.Builder()
        .allowAnyComponent()
        .allowAction(Intent.ACTION_VIEW)
        .allowCategory(Intent.CATEGORY_BROWSABLE)
        .allowCategory(Intent.CATEGORY_DEFAULT)
        .allowData { it.isHierarchical }
        .allowHistoryStackFlags()
        .allowExtra(Browser.EXTRA_APPLICATION_ID, String::class.java)
        .build()
        .sanitizeByThrowing(this)
    Unit
}
