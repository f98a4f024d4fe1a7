// Stands in for androidx.core.content.ContextCompat.checkSelfPermission (renamed permissioncheck.PermissionChecker): hands on to the real one.
package permissioncheck

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecker {
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
