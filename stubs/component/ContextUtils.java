// Stands in for Hilt's FragmentComponentManager.findActivity: hands on to the real one.
package component;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ContextUtils {
  private ContextUtils() {
  }

  public static Context findActivity(Context context) {
    return FragmentComponentManager.findActivity(context);
  }
}
