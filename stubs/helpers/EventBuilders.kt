// Stands in for helpers.EventBuilders (an R8-merged static helper): keeps the screen on while a video plays and stores the player volume in the app's "prefs" SharedPreferences.
package helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

object EventBuilders {
    @JvmStatic
    fun setScreenAwake(context: Context, awake: Boolean) {
        var current: Context? = context
        while (current is ContextWrapper && current !is Activity) current = current.baseContext
        val window = (current as? Activity)?.window ?: return
        if (awake) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun saveVolume(context: Context, volume: Float) {
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putFloat("volume_position", volume).apply()
    }
}
