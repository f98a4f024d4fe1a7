// Stands in for a renamed keyboard-visibility helper (keyboardvisibility.KeyboardLayoutListener): reports when the soft keyboard opens or closes.
package keyboardvisibility

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardLayoutListener(
    private val activity: Activity,
    private val onVisibilityChanged: (open: Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var open = false

    override fun onGlobalLayout() {
        val root = activity.window.decorView.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // The keyboard is taken to be open when it covers more than 15% of the screen height.
        val isOpen = root.height - visible.bottom > root.height * 0.15
        if (isOpen != open) {
            open = isOpen
            onVisibilityChanged(isOpen)
        }
    }
}
