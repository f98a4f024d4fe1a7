// Stands in for androidx.viewbinding.ViewBindings (renamed util.BundleUtils): finds a view among a root's descendants.
package util;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
