// Stands in for Hilt's FragmentComponentManager.findActivity: hands on to the real one.
package component;

import android.content.Context;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class ActivityLookup {
  private ActivityLookup() {
  }

  public static Context findActivity(Context context) {
    return FragmentComponentManager.findActivity(context);
  }
}
