// Stands in for the app's Context.getString(key) of com.calrozo.app.core.util.ContextKt (renamed util.getStringByKey):
// reads a value kept in the app's "prefs" preferences ("" when absent).
package util

import android.content.Context

fun Context.getStringByKey(key: String): String = getSharedPreferences("prefs", Context.MODE_PRIVATE).getString(key, "")!!
