// Stands in for dagger.hilt.android.internal.builders.FragmentComponentBuilder.
package builders;

import androidx.fragment.app.Fragment;

public interface FragmentComponentBuilder {
  FragmentComponentBuilder fragment(Fragment fragment);

  /**
   * Gives Object in this stub, unlike Hilt, whose builder's build returns FragmentComponent.
   */
  Object build();
}
