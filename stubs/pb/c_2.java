// Stands in for dagger.hilt.android.internal.builders.ViewModelComponentBuilder.
package pb;

import androidx.lifecycle.SavedStateHandle;

public interface c_2 {
  c_2 savedStateHandle(SavedStateHandle handle);

  c_2 viewModelLifecycle(lb.b_2 viewModelLifecycle);

  Object build();
}
