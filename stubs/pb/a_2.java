// Stands in for dagger.hilt.android.internal.builders.ActivityComponentBuilder.
package pb;

import android.app.Activity;

public interface a_2 {
  a_2 activity(Activity activity);

  Object build();
}
