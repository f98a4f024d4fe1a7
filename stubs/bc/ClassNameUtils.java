// Stands in for dagger.internal.Preconditions: hands on to the real one.
package bc;

import dagger.internal.Preconditions;

public final class ClassNameUtils {
  private ClassNameUtils() {
  }

  public static <T> T checkNotNull(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T checkNotNull(T reference, String errorMessage) {
    return Preconditions.checkNotNull(reference, errorMessage);
  }

  public static <T> T checkNotNullFromProvides(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }

  /**
   * The class comes first here, unlike Dagger's checkBuilderRequirement(requirement, clazz), which
   * takes the requirement first; the call swaps them back.
   */
  public static <T> void checkBuilderRequirement(Class<T> clazz, T requirement) {
    Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
