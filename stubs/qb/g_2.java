// Stands in for dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl: hands on to the real one.
package qb;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class g_2 implements lb.a_2, lb.b_2 {
  private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

  @Override
  public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    lifecycle.addOnClearedListener(listener);
  }

  @Override
  public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    lifecycle.removeOnClearedListener(listener);
  }

  public void dispatchOnCleared() {
    lifecycle.dispatchOnCleared();
  }
}
