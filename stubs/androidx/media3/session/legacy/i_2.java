// Stands in for dagger.hilt.android.flags.FragmentGetContextFix (z = isFragmentGetContextFixDisabled): hands on to the real one.
package androidx.media3.session.legacy;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Forwards the context to Hilt's FragmentGetContextFix check unchanged.
 */
public final class i_2 {
  private i_2() {
  }

  public static boolean z(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
