// Stands in for dagger.hilt.android.internal.managers.ViewComponentManager (another spelling of it).
package managers;

import android.view.View;

public class ComponentManager extends rb.p_2 implements components.GeneratedComponentManager {
  public ComponentManager(View view) {
    super(view);
  }
}
