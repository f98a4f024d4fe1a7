// Stands in for dagger.hilt.android.internal.managers.ViewComponentManager: builds the view component from the hosting activity's component.
package rb;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class p_2 implements tb.b_2 {
  /** Entry point of the activity component that builds view components. */
  public interface a {
    builders.ViewComponentBuilder viewComponentBuilder();
  }

  private final View view;
  private volatile Object component;
  private final Object lock = new Object();

  public p_2(View view) {
    this.view = view;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          // Unlike Hilt's ViewComponentManager, this stub has no fragment-bindings mode, so the
          // view component always comes from the activity component.
          Context context = view.getContext();
          while (!(context instanceof tb.b_2) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
          }
          Sb.l.U(context instanceof tb.b_2, "Hilt view must be attached to an @AndroidEntryPoint Activity.");
          Object activityComponent = ((tb.b_2) context).generatedComponent();
          component = ((a) activityComponent).viewComponentBuilder().view(view).build();
        }
      }
    }
    return component;
  }
}
