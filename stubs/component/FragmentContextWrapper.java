// Stands in for Hilt's ViewComponentManager.FragmentContextWrapper (another spelling of it).
package component;

import android.content.Context;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

public class FragmentContextWrapper extends rb.n_2 {
  public FragmentContextWrapper(Context base, Fragment fragment) {
    super(base, fragment);
  }

  public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    super(baseInflater, fragment);
  }
}
