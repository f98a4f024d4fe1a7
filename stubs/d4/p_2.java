// Stands in for dagger.hilt.EntryPoints (x = get): hands on to the real one.
package d4;

import dagger.hilt.EntryPoints;

public final class p_2 {
  private p_2() {
  }

  public static <T> T x(Class<T> entryPoint, Object component) {
    return EntryPoints.get(component, entryPoint);
  }
}
