// Stands in for dagger.hilt.android.internal.builders.ViewComponentBuilder.
package builders;

import android.view.View;

public interface ViewComponentBuilder {
  ViewComponentBuilder view(View view);

  /**
   * Gives Object in this stub, unlike Hilt, whose builder's build returns ViewComponent.
   */
  Object build();
}
