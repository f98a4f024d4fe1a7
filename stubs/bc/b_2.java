// Stands in for dagger.internal.Preconditions (r = checkNotNullFromProvides) and a class-name helper (z = KClass qualified name).
package bc;

import dagger.internal.Preconditions;
import kotlin.reflect.KClass;

public final class b_2 {
  private b_2() {
  }

  public static <T> T r(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  public static String z(KClass<?> kClass) {
    return kClass.getQualifiedName();
  }
}
