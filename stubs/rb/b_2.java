// Stands in for dagger.hilt.android.internal.managers.ActivityComponentManager (d = the activity-retained manager).
package rb;

import android.app.Activity;

public class b_2 implements tb.b_2 {
  /** Entry point of the activity-retained component that builds activity components. */
  public interface a {
    pb.a_2 activityComponentBuilder();
  }

  public final f_2 d;
  protected final Activity activity;
  private volatile Object component;
  private final Object lock = new Object();

  public b_2(Activity activity) {
    this.activity = activity;
    this.d = new f_2((W4.a_2) activity);
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          // Unlike Hilt, this stub does not check that the application is a Hilt component holder
          // before building.
          component = ((a) d.generatedComponent()).activityComponentBuilder().activity(activity).build();
        }
      }
    }
    return component;
  }
}
