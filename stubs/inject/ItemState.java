// Stands in for dagger.internal.DoubleCheck (provider): hands on to the real DoubleCheck.
package inject;

import dagger.internal.DoubleCheck;
import ub.h_2;

public final class ItemState {
  private ItemState() {
  }

  public static <T> h_2<T> provider(h_2<T> delegate) {
    dagger.internal.Provider<T> checked = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
    return checked::get;
  }
}
