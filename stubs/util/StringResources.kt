// Stands in for a renamed string-resource helper (util.getStringByKey): reads a string resource by its name.
package util

import android.content.Context

fun Context.getStringByKey(key: String): String =
    getString(resources.getIdentifier(key, "string", packageName))
