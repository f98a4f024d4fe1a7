// Stands in for the Klarna Mobile SDK's activity extensions (renamed extensions.isCalledForResult, isMultipleTasksDetected).
package extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

val Activity.isCalledForResult: Boolean
    get() = callingActivity != null

val Activity.isMultipleTasksDetected: Boolean
    get() = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.size > 1
