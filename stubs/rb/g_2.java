// Stands in for dagger.hilt.android.internal.managers.ApplicationComponentManager: hands on to the real one.
package rb;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public final class g_2 implements tb.b_2 {
  private final ApplicationComponentManager manager;

  public g_2(h_2 componentCreator) {
    this.manager = new ApplicationComponentManager(componentCreator);
  }

  @Override
  public Object generatedComponent() {
    return manager.generatedComponent();
  }
}
