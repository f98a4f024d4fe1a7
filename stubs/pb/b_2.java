// Stands in for dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder.
package pb;

public interface b_2 {
  b_2 savedStateHandleHolder(rb.k savedStateHandleHolder);

  Object build();
}
