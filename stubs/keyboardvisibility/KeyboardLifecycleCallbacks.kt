// Stands in for a renamed keyboard-visibility helper (keyboardvisibility.KeyboardLifecycleCallbacks): removes the layout listener when its activity is destroyed.
package keyboardvisibility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import unregistrar.WeakReferenceHolder

class KeyboardLifecycleCallbacks(
    private val holder: WeakReferenceHolder,
    activity: Activity
) : Application.ActivityLifecycleCallbacks {
    private val application: Application = activity.application

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === holder.activityRef?.get()) {
            holder.listenerRef?.get()?.let {
                activity.window.decorView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
            application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
