// Stands in for a renamed weak-reference holder (unregistrar.WeakReferenceHolder): the activity and its keyboard layout listener, held weakly.
package unregistrar

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

class WeakReferenceHolder {
    var activityRef: WeakReference<Activity>? = null
    var listenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener>? = null
}
