// Stands in for dagger.hilt.android.internal.managers.SavedStateHandleHolder (a = the activity's creation extras).
package rb;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class k {
  public CreationExtras a;

  public k(CreationExtras extras) {
    this.a = extras;
  }
}
