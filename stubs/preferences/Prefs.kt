// Stands in for the renamed app helpers preferences.prefs/getPreferences/saveVolume/saveVideoPosition/saveExoPlayerPosition: the app's "prefs" SharedPreferences and the video player values kept there.
package preferences

import android.content.Context
import android.content.SharedPreferences

val Context.prefs: SharedPreferences
    get() = getSharedPreferences("prefs", Context.MODE_PRIVATE)

fun getPreferences(context: Context): SharedPreferences = context.prefs

fun saveVolume(context: Context, volume: Float) {
    context.prefs.edit().putFloat("volume_position", volume).apply()
}

fun saveVideoPosition(position: Long, context: Context) {
    context.prefs.edit().putLong("exo_player_position", position).apply()
}

fun saveExoPlayerPosition(position: Long, context: Context) {
    context.prefs.edit().putLong("exo_player_position", position).apply()
}
