// Stands in for dagger.hilt.android.internal.managers.FragmentComponentManager (b = findActivity).
package rb;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class j_2 implements tb.GeneratedComponentManager {
  /** Entry point of the activity component that builds fragment components. */
  public interface a {
    builders.FragmentComponentBuilder fragmentComponentBuilder();
  }

  private final Fragment fragment;
  private volatile Object component;
  private final Object lock = new Object();

  public j_2(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          Sb.l.U(fragment.getHost() != null, "Hilt Fragments must be attached before creating the component.");
          // Unlike Hilt, this stub casts the activity without first checking that it is an
          // @AndroidEntryPoint component holder.
          Object activityComponent = ((tb.b_2) fragment.getActivity()).generatedComponent();
          component = ((a) activityComponent).fragmentComponentBuilder().fragment(fragment).build();
        }
      }
    }
    return component;
  }

  public static Context b(Context context) {
    return FragmentComponentManager.findActivity(context);
  }
}
