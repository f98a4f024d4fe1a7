// Stands in for helper.ContextHelper (renamed app helper): reads a value kept in the app's "prefs" SharedPreferences ("" when absent).
package helper

import android.content.Context

object ContextHelper {
    fun getString(context: Context, key: String): String =
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, "")!!
}
