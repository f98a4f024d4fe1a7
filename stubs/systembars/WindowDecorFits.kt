// Stands in for systembars.setWindowDecorFits (renamed): hands on to androidx.core's WindowCompat.setDecorFitsSystemWindows.
package systembars

import android.view.Window
import androidx.core.view.WindowCompat

fun Window.setWindowDecorFits(decorFitsSystemWindows: Boolean) =
    WindowCompat.setDecorFitsSystemWindows(this, decorFitsSystemWindows)
