// Stands in for dagger.hilt.android.internal.builders.ServiceComponentBuilder.
package pb;

import android.app.Service;

public interface d_2 {
  d_2 service(Service service);

  Object build();
}
