// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper: a context whose inflater is bound to the fragment.
package rb;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class n_2 extends ContextWrapper {
  private final Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  /**
   * Unlike Hilt, which also null-checks the fragment, this stub checks only the base context.
   */
  public n_2(Context base, Fragment fragment) {
    super(dagger.internal.Preconditions.checkNotNull(base));
    this.fragment = fragment;
  }

  public n_2(LayoutInflater baseInflater, Fragment fragment) {
    super(dagger.internal.Preconditions.checkNotNull(baseInflater.getContext()));
    this.baseInflater = baseInflater;
    this.fragment = fragment;
  }

  public Fragment getFragment() {
    return fragment;
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
