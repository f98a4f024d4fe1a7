// Stands in for a renamed string-resource helper (lookup.StringValues.get): reads a string resource by its name.
package lookup

import android.content.Context

object StringValues {
    fun get(context: Context, key: String): String =
        context.getString(context.resources.getIdentifier(key, "string", context.packageName))
}
