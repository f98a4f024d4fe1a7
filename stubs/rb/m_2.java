// Stands in for dagger.hilt.android.internal.managers.ServiceComponentManager.
package rb;

import android.app.Service;

public final class m_2 implements tb.b_2 {
  /** Entry point of the application component that builds service components. */
  public interface a {
    pb.d_2 serviceComponentBuilder();
  }

  private final Service service;
  private Object component;

  public m_2(Service service) {
    this.service = service;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      // Unlike Hilt, this stub does not check that the application is @HiltAndroidApp.
      Object app = ((tb.b_2) service.getApplication()).generatedComponent();
      component = ((a) app).serviceComponentBuilder().service(service).build();
    }
    return component;
  }
}
