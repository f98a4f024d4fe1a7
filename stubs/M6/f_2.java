// Stands in for R8-merged static helpers (M6.f_2; m = androidx.viewbinding.ViewBindings.findChildViewById): hands on to the real one.
package M6;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
