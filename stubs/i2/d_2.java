// Stands in for the view-model factory of Hilt's ActivityRetainedComponentManager: makes the retained component of an activity.
package i2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class d_2 implements ViewModelProvider.Factory {
  private final W4.a_2 owner;

  public d_2(W4.a_2 owner, int kind) {
    this.owner = owner;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    rb.k holder = new rb.k(extras);
    Object app = ((tb.b_2) owner.getApplication()).generatedComponent();
    Object component = ((rb.f_2.a) app).retainedComponentBuilder().savedStateHandleHolder(holder).build();
    return (T) new rb.d_2(component, holder);
  }
}
