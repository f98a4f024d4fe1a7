// Stands in for a renamed system-bars helper (systemui.SystemUiCompat): window settings for showing and hiding the system bars (API 30+).
package systemui

import android.os.Build
import android.view.Window
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.R)
object SystemUiCompat {
    fun prepareWindowForShowing(window: Window) = window.setDecorFitsSystemWindows(true)

    fun prepareWindowForHiding(window: Window) = window.setDecorFitsSystemWindows(false)

    fun applyBarsBehavior(controller: WindowInsetsController) {
        controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
