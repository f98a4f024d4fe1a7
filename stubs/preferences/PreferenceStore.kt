// Stands in for preferences.PreferenceStore (renamed app helper): writes a string into the app's "prefs" SharedPreferences.
package preferences

import android.content.Context

object PreferenceStore {
    fun put(context: Context, key: String, value: String) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
