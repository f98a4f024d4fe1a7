// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule.
package sb;

import android.content.Context;

public class a_2 extends context.ContextHolder {
  public a_2(Context applicationContext) {
    super(applicationContext);
  }
}
