// Stands in for androidx.core.app.ActivityCompat.requestPermissions (renamed permissionrequest.PermissionRequester): hands on to the real one.
package permissionrequest

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
