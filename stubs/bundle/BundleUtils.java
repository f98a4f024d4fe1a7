// Stands in for androidx.viewbinding.ViewBindings (renamed bundle.BundleUtils): finds a view among a root's descendants.
package bundle;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
