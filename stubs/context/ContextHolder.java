// Stands in for dagger.hilt.android.internal.modules.ApplicationContextModule (a = the application context).
package context;

import android.content.Context;

public class ContextHolder {
  public final Context a;

  public ContextHolder(Context applicationContext) {
    this.a = applicationContext;
  }
}
