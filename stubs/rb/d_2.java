// Stands in for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentViewModel (a = retained component, b = holder).
package rb;

import androidx.lifecycle.ViewModel;

/**
 * Unlike Hilt, clearing this view model never notifies the retained lifecycle's cleared listeners.
 */
public final class d_2 extends ViewModel {
  public final Object a;
  public final k b;

  public d_2(Object component, k holder) {
    this.a = component;
    this.b = holder;
  }
}
