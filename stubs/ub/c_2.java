// Stands in for dagger.internal.DoubleCheck (b = provider): hands on to the real DoubleCheck.
package ub;

import dagger.internal.DoubleCheck;

public final class c_2 {
  private c_2() {
  }

  public static <T> h_2<T> b(h_2<T> delegate) {
    dagger.internal.Provider<T> checked = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
    return checked::get;
  }
}
