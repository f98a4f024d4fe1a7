// Stands in for the R8-merged Context helper events.setEnabled: sets the gallery's "isCustomListener" flag (read by BasePDPLayout's long-press share) in the app's preferences.
package events

import android.content.Context
import com.calrozo.app.core.util.putBoolean

fun Context.setEnabled(enabled: Boolean) = putBoolean("isCustomListener", enabled)
