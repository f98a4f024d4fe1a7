// Stands in for events.EventBuilders (an R8-merged static helper); putValue keeps a string in the app's "prefs" SharedPreferences.
package events

import android.content.Context

object EventBuilders {
    @JvmStatic
    fun putValue(context: Context, key: String, value: String) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
